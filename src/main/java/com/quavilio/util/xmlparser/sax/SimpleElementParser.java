package com.quavilio.util.xmlparser.sax;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Base class for a simple XML element that does not contain any nested elements.
 *
 */
public abstract class SimpleElementParser<E> extends DefaultElementParser<E> 
{ 
	@Override
	protected final void startParsingElement(
		String uri,
		String localName,
		String qName,
		Attributes attributes) 
	throws SAXException 
	{
		String element_name = getElementName();
		// The element name must match this parser's own name exactly, or parsing stops.
		if(!localName.equals(element_name)) {
			throw new SAXException(
					"Expected an element of type " + element_name +
					" instead of " + localName);
		}
		// Reached only after the name check, so subclasses see attributes of their own element.
		parseElement(uri, localName, qName, attributes);
	}
	
	
	/**
	 * Provides the subclasses with access to the attributes of its associated element.
	 * This method is called during the startElement method, thus it should only be
	 * called from the SAX thread.
	 * 
	 * @param uri
	 * @param localName
	 * @param qName
	 * @param attributes
	 * 
	 * @throws SAXException
	 */
	protected void parseElement (String uri,
			 String localName,
			 String qName,
			 Attributes attributes)
		throws SAXException {}
}
