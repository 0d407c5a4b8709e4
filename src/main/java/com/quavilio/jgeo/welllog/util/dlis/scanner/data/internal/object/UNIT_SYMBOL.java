/*
 * Wraps a parsed object component as a unit symbol object; the component goes straight to the
 * shared object base, whose constructor is declared to throw IllegalArgumentException, and
 * getObjectType always reports UNIT_SYMBOL.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class UNIT_SYMBOL extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object  {

	private static final long serialVersionUID = -4266621486377718983L;
	
	private static final ObjectType type = ObjectType.UNIT_SYMBOL;
	
	@Override
	public ObjectType getObjectType() {
		return type;
	}
	
	public UNIT_SYMBOL(ObjectComponent c) throws IllegalArgumentException {
		super(c);
	}
	
}
