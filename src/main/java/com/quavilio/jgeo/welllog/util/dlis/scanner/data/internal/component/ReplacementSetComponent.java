/*
 * Replacement-set component reporting RSET; reading its required type and optional name is
 * inherited from SetComponentBase.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;

/**
 * This class represents replacement set.
 */
public class ReplacementSetComponent extends SetComponentBase {

	private static final ComponentType TYPE = ComponentType.RSET;

	@Override
	public ComponentType getType() {
		return TYPE;
	}
}
