/*
 * Explicitly formatted record that accepts MESSAGE and COMMENT objects: the constructor passes the
 * record type and input to the EFLR base, getAllowableObjectTypes reports the accepted pair, and
 * parse delegates entirely to the inherited loadObjects with the parsing context.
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

public class SCRIPT extends EFLR {
	
	/**
	 * A TreeSet filled once in the static block, iterated in ObjectType natural order and returned
	 * by reference to every caller.
	 */
	private final static Set<ObjectType> allowableObjectTypes = new TreeSet<ObjectType>();
	
	static {
		allowableObjectTypes.add(ObjectType.MESSAGE);
		allowableObjectTypes.add(ObjectType.COMMENT);
	}
	
	@Override
	protected Set<ObjectType> getAllowableObjectTypes() {
		return allowableObjectTypes;
	}
	
	public SCRIPT(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		loadObjects(context);
	}
	
}
