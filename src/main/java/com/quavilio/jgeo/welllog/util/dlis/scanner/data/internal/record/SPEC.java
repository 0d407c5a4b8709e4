/*
 * Explicitly formatted record that accepts eight specification-related object types, from CODE and
 * ATTRIBUTE through EFLR, IFLR and SPECIFICATION. The constructor forwards the type and input to
 * the EFLR base, and getAllowableObjectTypes exposes the accepted set. parse delegates all object
 * loading to the inherited loadObjects with the given context.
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

public class SPEC extends EFLR {
	
	/**
	 * A shared TreeSet built once, so its order is ObjectType's natural ordering rather than the
	 * order of the add calls below; the getter returns it by reference.
	 */
	private final static Set<ObjectType> allowableObjectTypes = new TreeSet<ObjectType>();
	
	static {
		allowableObjectTypes.add(ObjectType.CODE);
		allowableObjectTypes.add(ObjectType.ATTRIBUTE);
		allowableObjectTypes.add(ObjectType.OBJECT_TYPE);
		allowableObjectTypes.add(ObjectType.UNIT_SYMBOL);
		allowableObjectTypes.add(ObjectType.REPRESENTATION_CODE);
		allowableObjectTypes.add(ObjectType.EFLR);
		allowableObjectTypes.add(ObjectType.IFLR);
		allowableObjectTypes.add(ObjectType.SPECIFICATION);
	}
	
	@Override
	protected Set<ObjectType> getAllowableObjectTypes() {
		return allowableObjectTypes;
	}
	
	public SPEC(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		loadObjects(context);
	}
	
}
