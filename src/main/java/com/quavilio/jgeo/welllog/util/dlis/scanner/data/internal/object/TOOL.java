/*
 * Wraps a parsed object component as a tool object that reports the TOOL object type and names
 * STATUS as its only updateable attribute, while applyUpdate accepts an UPDATE object and leaves
 * this object unchanged.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.UpdateableObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class TOOL extends UpdateableObject  {

	private static final long serialVersionUID = 5056415723713463511L;

	/**
	 * Shared static array returned by reference from getUpdateableAttributes, so every TOOL
	 * instance sees the same single STATUS entry.
	 */
	private static final AttributeType[] _updateableAttributes = { AttributeType.STATUS };
	
	private static final ObjectType type = ObjectType.TOOL;
	
	@Override
	public ObjectType getObjectType() {
		return type;
	}
	
	public TOOL(ObjectComponent c) throws IllegalArgumentException {
		super(c);
	}

	/**
	 * Empty body: no attribute, STATUS included, is altered by an update passed here.
	 */
	@Override
	public void applyUpdate(UPDATE update) { }

	@Override
	protected AttributeType[] getUpdateableAttributes() {
		return _updateableAttributes;
	}
	
}
