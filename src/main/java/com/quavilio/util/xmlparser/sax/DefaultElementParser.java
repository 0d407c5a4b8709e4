package com.quavilio.util.xmlparser.sax;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Provides base implementation of methods that are not always used when parsing
 * a single XML element
 */
public abstract class DefaultElementParser<E> extends AbstractElementParser<E> {

	/**
	 * No-op defaults, so subclasses override only the stages they need. Character data is dropped
	 * unless parseCharacters is overridden.
	 */
	@Override
	protected void startParsingElement(String uri, String localName, String qName, Attributes attributes) 
		throws SAXException {
	}

	@Override
	protected void endParsingElement(String uri, String localName, String qName) 
		throws SAXException {
	}

	@Override
	protected void parseCharacters(char[] chars, int start, int length)
		throws SAXException {
	}
}
