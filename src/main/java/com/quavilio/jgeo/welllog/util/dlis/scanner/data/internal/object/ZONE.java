/*
 * Wraps a parsed object component as a zone object; the constructor only forwards the component to
 * the object base, which is declared to throw IllegalArgumentException, and getObjectType always
 * reports ZONE.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class ZONE extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object  {

	private static final long serialVersionUID = -6965244926255549404L;
	
	private static final ObjectType type = ObjectType.ZONE;
	
	@Override
	public ObjectType getObjectType() {
		return type;
	}
	
	public ZONE(ObjectComponent c) throws IllegalArgumentException {
		super(c);
	}
	
}
