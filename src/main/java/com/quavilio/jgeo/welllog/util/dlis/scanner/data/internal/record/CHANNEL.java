/*
 * Explicitly formatted record that accepts only CHANNEL objects: the EFLR base receives the record
 * type and input from the constructor, getAllowableObjectTypes names the single accepted type, and
 * parse delegates wholly to the inherited loadObjects using the supplied parsing context.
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

public class CHANNEL extends EFLR {
	
	/**
	 * Built once in the static block and shared across all CHANNEL records; the getter hands out
	 * this instance itself, not a copy.
	 */
	private final static Set<ObjectType> allowableObjectTypes = new TreeSet<ObjectType>();
	
	static {
		allowableObjectTypes.add(ObjectType.CHANNEL);
	}
	
	@Override
	protected Set<ObjectType> getAllowableObjectTypes() {
		return allowableObjectTypes;
	}
	
	public CHANNEL(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		loadObjects(context);
	}
	
}
