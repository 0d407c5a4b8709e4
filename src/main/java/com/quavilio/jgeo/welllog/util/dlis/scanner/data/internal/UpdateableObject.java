package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.UPDATE;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;

/**
 * Base class for dlis object that can be updated 
 *
 */
public abstract class UpdateableObject extends Object {

	/** Serial version unique identifier */
	private static final long serialVersionUID = 7185656808679930656L;

	/**
	 * 
	 * Constructor for an Updateable object.
	 * 
	 * @param  o Object Component to init this from
	 * @throws IllegalArgumentException    Illegal argument exception
	 */
	public UpdateableObject(ObjectComponent o) throws IllegalArgumentException {
		// Object here is the DLIS object class from this package, not java.lang.Object. Subclasses
		// list their updateable attribute types and apply UPDATE records themselves.
		super(o);
	}

	/**
	 * Provides which attributes can ever be updated
	 * @return The attribute types that we can update
	 */
	protected abstract AttributeType[] getUpdateableAttributes();
	
	/**
	 * Applies the update passed to this object if possible
	 * @param update - The information that we want to apply to this object
	 */
	public abstract void applyUpdate(UPDATE update);
}
