package com.quavilio.util.xmlparser.sax;

import com.quavilio.util.units.Units;
import com.quavilio.util.units.UnitsFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parses XML element tags that conform to the signature:
 * 
 * <element units="someUnitsName of type Units"> 0.###</element>
 * 
 * Where this class guarantees that the unit already exists.  Subclasses
 * only need to do something with the value and possibly the units.
 */
public abstract class UnitsDoubleValueParser <E> 
extends SimpleDoubleValueElementParser<E>
{
	// tag attribute names
	private static final String _UNITS_NAME = "units";
	
	protected final void parseElement(
		String uri,
		String localName,
		String qName,
		Attributes attributes) 
	throws SAXException 
	{
		// Looked up under the element's own namespace URI, so for a namespaced element the
		// attribute must carry that namespace too.
		String units_name = attributes.getValue(uri, _UNITS_NAME);
		if (units_name == null) {
			throw new SAXException(
				getElementName() +
				" requires the " + _UNITS_NAME + " attribute");
		}
		// Matched case-insensitively by long name or abbreviation, e.g. "CM" or "Centimeters";
		// unknown names give null.
		Units units = UnitsFactory.getUnitsInstance(units_name);
		if (units == null) {
			throw new SAXException(
				getElementName() +
				" does not recognize the following units: " + units_name);
		}
		// Reached only with non-null units. The value text arrives later, in endParsingElement.
		parseUnitsDoubleValueElement(uri, localName, qName, attributes, units);
	}
	

	/**
	 * This class implements this method that will parse the units and only will work
	 * with a valid units instance.
	 * 
	 * @param uri
	 * @param localName
	 * @param qName
	 * @param attributes
	 * @param units
	 * @throws SAXException
	 */
	protected abstract void parseUnitsDoubleValueElement(
		String uri,
		String localName,
		String qName,
		Attributes attributes,
		Units units)
	throws SAXException;
}
