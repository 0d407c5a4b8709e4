/*
 * Explicitly formatted record that accepts only AXIS objects: the constructor hands the record
 * type and input to the EFLR base, getAllowableObjectTypes reports the accepted type, and parse
 * does all its work through the inherited loadObjects with the given parsing context.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.EFLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

import java.util.Set;
import java.util.TreeSet;

public class AXIS extends EFLR {
	
	/**
	 * Filled once in the static block and shared by every AXIS record; the getter returns this
	 * same instance rather than a copy.
	 */
	private final static Set<ObjectType> allowableObjectTypes = new TreeSet<ObjectType>();
	
	static {
		allowableObjectTypes.add(ObjectType.AXIS);
	}
	
	@Override
	protected Set<ObjectType> getAllowableObjectTypes() {
		return allowableObjectTypes;
	}
	
	public AXIS(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		loadObjects(context);
	}
	
}
