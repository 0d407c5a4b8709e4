/*
 * Explicitly formatted record that accepts four dictionary-related object types: LEXICON,
 * IDENTIFIER, OPTION and BASE_DICTIONARY. The constructor hands the record type and input to the
 * EFLR base, getAllowableObjectTypes exposes the accepted set, and parse delegates entirely to the
 * inherited loadObjects with the given context.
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

public class DICT extends EFLR {
	
	/**
	 * A TreeSet, so iteration follows the natural ordering of ObjectType rather than insertion
	 * order; filled once and shared by reference.
	 */
	private final static Set<ObjectType> allowableObjectTypes = new TreeSet<ObjectType>();

	static {
		allowableObjectTypes.add(ObjectType.LEXICON);
		allowableObjectTypes.add(ObjectType.IDENTIFIER);
		allowableObjectTypes.add(ObjectType.OPTION);
		allowableObjectTypes.add(ObjectType.BASE_DICTIONARY);
	}
	
	@Override
	protected Set<ObjectType> getAllowableObjectTypes() {
		return allowableObjectTypes;
	}

	public DICT(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		loadObjects(context);
	}
	
}
