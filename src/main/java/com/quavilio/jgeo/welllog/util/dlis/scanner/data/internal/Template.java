package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.AttributeComponentBase;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.exception.EndOfObjectException;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Representation of an object's template
 */
public class Template {
	/**
	 * "Error loading template"
	 */
	private static final String E_TPL_LOAD = "Error loading template";

	/**
	 * "Wrong template"
	 */
	private static final String E_TEMPLATE = "Wrong template";

	/**
	 * "Object component not found"
	 */
	private static final String E_OBJECT = "Object component not found";

	/**
	 * Attribute components of the template
	 */
	private List<AttributeComponentBase> attribs = null;

	/**
	 * Returns the attributes
	 * 
	 * @return Attribute components of the template
	 */
	public final List<AttributeComponentBase> getAttributes() {
		return this.attribs;
	}

	/**
	 * Constructor
	 * 
	 * @param in
	 *            Source data
	 * @param ctx
	 *            Parsing Context
	 * @throws cgLogDataException
	 *             "Error loading template"
	 */
	private Template(MarkableDataInput in, ParsingContext ctx) throws cgLogDataException {
		// Reads attribute components until the first object component. A template whose first
		// component is an object has no attributes.
		this.attribs = new ArrayList<AttributeComponentBase>();

		try {
			MarkableDataInput.Position p;
			while (true) {
				// Marked before each component so that an object component can be pushed back.
				p = in.mark();

				Component c = Component.load(in, ctx);

				ComponentType type = c.getType();

				if (type == ComponentType.OBJECT) {
					// Rewinds so that loadObject reads this object component itself.
					in.reset(p);
					break;
				}

				// Only ATTRIB and INVATR components may appear before the first object.
				if (type != ComponentType.ATTRIB && type != ComponentType.INVATR) {
					throw new cgLogDataException(E_TEMPLATE);
				}

				this.attribs.add((AttributeComponentBase) c);
			}
		} catch (IOException e) {
			// Running out of input before any object is reached also ends here, as E_TPL_LOAD.
			throw new cgLogDataException(E_TPL_LOAD, e);
		}
	}

	/**
	 * Structure loader
	 * 
	 * @param in
	 *            Source data
	 * @param setType
	 *            Object type
	 * @return Object instance
	 * @throws cgLogDataException
	 *             "Object component not found"
	 */
	public Object loadObject(MarkableDataInput in, ObjectType setType, ParsingContext ctx) throws cgLogDataException {
		// First read object definition
		Component c = Component.load(in, ctx);

		// The next component must be an object. Anything else is E_OBJECT.
		if (c.getType() != ComponentType.OBJECT) {
			throw new cgLogDataException(E_OBJECT);
		}

		// create generic Object
		Object o = setType.createObject((ObjectComponent) c);

		// iterate over template
		for (int i = 0; i < this.attribs.size(); i++) {
			AttributeComponentBase attr = this.attribs.get(i);

			// Invariant attributes take the template value without reading input. Other attributes
			// are read in template order, and a null result adds nothing.
			if (attr.getType() == ComponentType.INVATR) {
				o.add(attr.getAttribute());
			} else {
				try {
					Attribute a = attr.loadAttribute(in, ctx);
					if (a != null) {
						o.add(a);
					}
				} catch (EndOfObjectException e) {
					// The object ended early: attribute i and every later attribute
					// take their template values.
					setObjectAttributesFromTemplate(this.attribs, o, i);
					return o;
				} catch (cgLogDataException lde) {
					Throwable rootCause = lde.getCause();
					// Only a data error caused by end of input is treated as an early end of the
					// object. Any other error propagates.
					if (rootCause != null && rootCause instanceof EOFException) {
						//We've already read all the data we're going to read in this object
						setObjectAttributesFromTemplate(this.attribs, o, i);
						return o;
					} else {
						throw lde;
					}
				}
			}
		}

		// return loaded object
		return o;
	}

	/**
	 * Sets the attributes in the attribs template into the object starting from
	 * position attrNum (which is also set into the object). Stops automatically
	 * when it reaches the end of the list.
	 * @param templateAttributes - The attributes for this object
	 * @param o - The object we're setting the values into
	 * @param attrNum - Tells us which attribute failed
	 */
	private static void setObjectAttributesFromTemplate(List<AttributeComponentBase> templateAttributes, Object o, int attrNum) {
		//We've got to load the None values
		for (int i = attrNum ; i < templateAttributes.size() ; i++) {
			// Starts at attrNum. With 5 attributes and attrNum 2, attributes 2, 3 and 4 are
			// added. If attrNum is the last index, only that attribute is added.
			o.add(templateAttributes.get(i).getAttribute());
		}
	}

	/**
	 * Factory for Template <br>
	 * <br>
	 * Used at first time when the template is encountered during file parsing.
	 * 
	 * @param in
	 *            Source data
	 * @return Template instance
	 * @throws cgLogDataException
	 *             "Error loading template"
	 */
	public static Template load(MarkableDataInput in, ParsingContext ctx) throws cgLogDataException {
		return new Template(in, ctx);
	}
}
