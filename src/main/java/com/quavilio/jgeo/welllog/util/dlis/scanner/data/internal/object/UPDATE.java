/*
 * Wraps a parsed object component as an update object, the type that applyUpdate methods such as
 * TOOL's receive; construction is left entirely to the object base, and getObjectType always
 * reports UPDATE.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class UPDATE extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object  {

	private static final long serialVersionUID = -7548867901367462061L;
	
	private static final ObjectType type = ObjectType.UPDATE;
	
	@Override
	public ObjectType getObjectType() {
		return type;
	}
	
	public UPDATE(ObjectComponent c) throws IllegalArgumentException {
		super(c);
	}
	
}
