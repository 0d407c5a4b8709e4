/*
 * Defines an EFLR record subtype whose parse step only calls the inherited loadObjects with the
 * given context, and which reports a fixed set of eleven object types through
 * getAllowableObjectTypes. The set is filled once in a static initializer and the same instance is
 * returned to every caller, so any change to it would affect all STATIC records.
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

public class STATIC
extends EFLR
{
	//~ Static fields/initializers
	
	private static final Set<ObjectType> allowableObjectTypes = new TreeSet<ObjectType>();

	/**
	 * Runs once at class initialisation; being a TreeSet, the set keeps the types in their natural
	 * order and a repeated add would leave it unchanged.
	 */
	static
	{
		allowableObjectTypes.add(ObjectType.ZONE);
		allowableObjectTypes.add(ObjectType.PARAMETER);
		allowableObjectTypes.add(ObjectType.EQUIPMENT);
		allowableObjectTypes.add(ObjectType.TOOL);
		allowableObjectTypes.add(ObjectType.PROCESS);
		allowableObjectTypes.add(ObjectType.COMPUTATION);
		allowableObjectTypes.add(ObjectType.CALIBRATION);
		allowableObjectTypes.add(ObjectType.CALIBRATION_MEASUREMENT);
		allowableObjectTypes.add(ObjectType.CALIBRATION_COEFFICIENT);
		allowableObjectTypes.add(ObjectType.GROUP);
		allowableObjectTypes.add(ObjectType.SPLICE);
	}

	//~ Methods
	
	protected Set<ObjectType> getAllowableObjectTypes()
	{
		return allowableObjectTypes;
	}

	//~ Constructors

	public STATIC(RecordType type, MarkableDataInput data)
	throws cgLogDataException
	{
		super(type, data);
	}

	//~ Methods

	public void parse(ParsingContext context)
	throws cgLogDataException
	{
		loadObjects(context);
	}

}
