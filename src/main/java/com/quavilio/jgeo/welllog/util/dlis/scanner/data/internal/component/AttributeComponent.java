package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;

/**
 * This class is a container for regular attribute entities.
 */
public class AttributeComponent extends AttributeComponentBase {

	private static final ComponentType TYPE = ComponentType.ATTRIB;

	/**
	 * Only components reporting ATTRIB act as parents that supply defaults to the attributes that
	 * follow.
	 */
	@Override
	public ComponentType getType() {
		return TYPE;
	}
}
