/*
 * Explicitly formatted record that accepts ORIGIN and WELL_REFERENCE_POINT objects: the
 * constructor forwards the type and input to the EFLR base, getAllowableObjectTypes exposes the
 * two accepted types, and parse delegates to the inherited loadObjects using the context.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.EFLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

import java.util.HashSet;
import java.util.Set;

public class OLR extends EFLR {
	
	/**
	 * A HashSet, unlike the TreeSet used by the sibling records, so iteration order is
	 * unspecified; it is filled once and shared by reference.
	 */
	private final static Set<ObjectType> allowableObjectTypes = new HashSet<ObjectType>();
	
	static {
		allowableObjectTypes.add(ObjectType.ORIGIN);
		allowableObjectTypes.add(ObjectType.WELL_REFERENCE_POINT);
	}
	
	public OLR(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		loadObjects(context);
	}
	
	@Override
	protected Set<ObjectType> getAllowableObjectTypes() {
		return allowableObjectTypes;
	}
	
}
