package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;

import java.io.IOException;

/**
 * The implementation of a data component. Components are contained by descriptor sets and represent a piece of the
 * IMPLEMENTATION/OBJECT-SPECIFIC level of a DLIS file
 * 
 */
public abstract class Component
{
	private static final String E_COMPONENT_DESC = "Error loading component descriptor";

	/**
	 * Loads a pre-read descriptor (type and subtype information included)
	 */
	protected abstract Component load(int desc, MarkableDataInput in, ParsingContext ctx) throws cgLogDataException;

	public abstract ComponentType getType();

	/**
	 * Loads a component (reads the descriptor first) from the input stream
	 */
	public static Component load(MarkableDataInput in, ParsingContext ctx) throws cgLogDataException
	{
		try
		{
			// The descriptor byte is consumed here and passed on, so a type's load must not read
			// it again.
			int desc = in.readUnsignedByte();
			Component ct = ComponentType.getComponent(desc);
			// The component type is picked from this descriptor byte.
			return ct.load(desc, in, ctx);
		} catch (IOException e)
		{
			// Read failures reach callers only as cgLogDataException.
			throw new cgLogDataException(E_COMPONENT_DESC, e);
		}
	}

	/**
	 * True when any bit of field is set in desc, e.g. desc 0x35 with field 0x04 gives 0x04, so
	 * true.
	 */
	protected boolean exists(int desc, int field)
	{
		return ((desc & field) != 0);
	}
}
