/*
 * Wraps a parsed object component as a well reference point object, one of the two object types
 * the OLR record accepts; construction is left to the object base, and getObjectType always
 * reports WELL_REFERENCE_POINT.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class WELL_REFERENCE_POINT extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object  {

	private static final long serialVersionUID = -838018058297510779L;
	
	private static final ObjectType type = ObjectType.WELL_REFERENCE_POINT;
	
	@Override
	public ObjectType getObjectType() {
		return type;
	}
	
	public WELL_REFERENCE_POINT(ObjectComponent c) throws IllegalArgumentException {
		super(c);
	}
	
}
