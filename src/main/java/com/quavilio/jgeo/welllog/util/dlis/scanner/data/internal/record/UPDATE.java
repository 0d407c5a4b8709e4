/*
 * Defines an EFLR record subtype that permits only the UPDATE object type and parses by calling
 * the inherited loadObjects alone. The one-element set is built once in a static block and the
 * same mutable set is returned to every caller.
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

public class UPDATE
extends EFLR
{
	//~ Static fields/initializers
	
	private static final Set<ObjectType> allowableObjectTypes = new TreeSet<ObjectType>();

	static
	{
		allowableObjectTypes.add(ObjectType.UPDATE);
	}

	//~ Methods
	
	protected Set<ObjectType> getAllowableObjectTypes()
	{
		return allowableObjectTypes;
	}

	//~ Constructors
	
	public UPDATE(RecordType type, MarkableDataInput data)
	throws cgLogDataException
	{
		super(type, data);
	}

	//~ Methods
	
	public void parse(ParsingContext context)
	throws cgLogDataException
	{
		// Parsing reads nothing beyond the objects, so all record content passes through
		// loadObjects.
		loadObjects(context);
	}

}
