/*
 * Redundant-set component reporting RDSET; reading its required type and optional name is
 * inherited from SetComponentBase.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;

/**
 * This class represent redundant set.
 */
public class RedundantSetComponent extends SetComponentBase {

	private static final ComponentType TYPE = ComponentType.RDSET;

	@Override
	public ComponentType getType() {
		return TYPE;
	}
}
