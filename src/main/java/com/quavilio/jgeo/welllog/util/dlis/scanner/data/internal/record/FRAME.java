/*
 * Explicitly formatted record that accepts only FRAME objects; these are the frame definitions
 * that FDATA records later look up by name. The constructor forwards to the EFLR base, and parse
 * delegates to the inherited loadObjects.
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

public class FRAME extends EFLR {
	
	/**
	 * Static and shared: filled once, then returned by reference from the getter below.
	 */
	private final static Set<ObjectType> allowableObjectTypes = new TreeSet<ObjectType>();

	static {
		allowableObjectTypes.add(ObjectType.FRAME);
	}
	
	@Override
	protected Set<ObjectType> getAllowableObjectTypes() {
		return allowableObjectTypes;
	}

	public FRAME(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		loadObjects(context);
	}
	
}
