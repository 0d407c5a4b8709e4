/*
 * An abstract named DLIS object that is itself a linked list of Attribute entries and wraps an
 * ObjectComponent, which supplies its name, id, origin and copy number. Attribute lookups scan
 * that list in insertion order. Subclasses give the object type and may override the apply and
 * onCommitDocument hooks, which do nothing here. Each instance gets a cookie from a counter shared
 * by all instances.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

import java.util.LinkedList;

public abstract class Object extends LinkedList<Attribute> 
{
	////////////////////////////////////////////////////////////////
	// Error message
	////////////////////////////////////////////////////////////////
	private static final String E_OBJECT = "Object component must be non-null";
	
	public abstract ObjectType getObjectType();

	public void apply (ParsingContext ctx) throws cgLogDataException {	};

	public void onCommitDocument (DLISDocumentInternal doc) throws cgLogDataException {	};

	public Object(ObjectComponent o) throws IllegalArgumentException {
		// Rejecting null here keeps every getter that delegates to object from failing later.
		if (o == null) throw new IllegalArgumentException(E_OBJECT);
		object = o;
	}

	public String getObjectName() {
		return object.toString();
	}

	/**
	 * Returns the values of the first attribute whose label matches the given type
	 * @param at the attribute type
	 * @return the values, or null if not found
	 */
	public DataItem[] getByType(AttributeType at) 
	{
		String t = at.getType();
		for (Attribute a : this) 
		{
			// The match ignores case and the first hit wins, so a later attribute with the same
			// label is never returned.
			if (a.getLabel().equalsIgnoreCase(t)) return a.getValues();
		}
		return null;
	}

	public int getCopyNumber() {
		return object.copyNumber();
	}

	public String getId() {
		return object.getId();
	}

	public int getOrigin() {
		return object.getOrigin();
	}
	
	public int getCookie() {
		return cookie;
	}

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = -983539434586896727L;

	/**
	 * Field initializers run before the constructor body, so each construction takes the current
	 * value and then increments it: the first object gets 0, the next 1, even when the null check
	 * then throws.
	 */
	private static int lastCookie = 0;

	protected ObjectComponent object = null;
	protected int cookie = lastCookie++;
}
