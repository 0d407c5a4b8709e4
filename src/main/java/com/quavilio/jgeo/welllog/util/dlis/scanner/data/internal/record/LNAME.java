/*
 * Explicitly formatted record that accepts only LNAME objects: the constructor hands the type and
 * input to the EFLR base, getAllowableObjectTypes names the single accepted type, and parse
 * delegates all loading to the inherited loadObjects with the context.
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

public class LNAME extends EFLR {
	
	/**
	 * Filled once in the static block and shared across all LNAME records; the getter returns this
	 * instance directly.
	 */
	private final static Set<ObjectType> allowableObjectTypes = new TreeSet<ObjectType>();
	
	static {
		allowableObjectTypes.add(ObjectType.LNAME);
	}
	
	@Override
	protected Set<ObjectType> getAllowableObjectTypes() {
		return allowableObjectTypes;
	}
	
	public LNAME(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		loadObjects(context);
	}
	
}
