package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;

/**
 * This class is a container for invariant attribute entities.
 */
public class InvariantAttributeComponent extends AttributeComponentBase {

	private static final ComponentType TYPE = ComponentType.INVATR;

	/**
	 * Attributes inherit defaults only from a parent whose type is ATTRIB, so this type is never
	 * such a parent.
	 */
	@Override
	public ComponentType getType() {
		return TYPE;
	}
}
