/*
 * Gathers all characters callbacks and, at the element's end, passes the text as one string to
 * parseCharacters(String), then to endParseElement.
 */
package com.quavilio.util.xmlparser.sax;

import java.io.CharArrayWriter;

import org.xml.sax.SAXException;

/**
 * Base class for a XML element that only contains a value (no other tags).
 */
public abstract class SimpleTextElementParser<E> extends SimpleElementParser<E> 
{

	private CharArrayWriter characters = new CharArrayWriter();

	protected final void parseCharacters(
		char[] chars,
		int start,
		int end) 
	throws SAXException 
	{
		// The last argument is a length, as SAX supplies it, not an end index.
		characters.write(chars, start, end);
	}

	protected void endParsingElement(String uri, String localName, String qName) throws SAXException 
	{
		String chars = characters.toString();
		// Cleared before the hooks run so the next element starts empty, even if a hook throws.
		characters.reset();
		parseCharacters(chars);
		endParseElement(uri, localName, qName);
	}

	protected void parseCharacters(String chars) throws SAXException 
	{
	}

	protected void endParseElement(String uri, String localName, String qName) throws SAXException {
	}
}
