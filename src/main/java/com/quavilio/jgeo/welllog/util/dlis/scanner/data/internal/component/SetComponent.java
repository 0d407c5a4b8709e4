/*
 * Simple-set component reporting SET; reading its required type and optional name is inherited
 * from SetComponentBase.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;

/**
 * This class represents simple set
 */
public class SetComponent extends SetComponentBase {

	private static final ComponentType TYPE = ComponentType.SET;

	@Override
	public ComponentType getType() {
		return TYPE;
	}
}
