/*
 * Reads the text of a ComponentName element and returns it through getParsedElementObject.
 */
package com.quavilio.jgeo.wellschematic.symbolmap.parser;

import com.quavilio.util.xmlparser.sax.SimpleTextElementParser;

import org.xml.sax.SAXException;

/**
 * Parses a component name; the value is stored in all lowercase letters.
 */

public class ComponentNameParser extends SimpleTextElementParser<String>{
    private static final String _NAME = "ComponentName";

    private String _component_name;
    public String getParsedElementObject() {
        return _component_name;
    }

    protected String getElementName() {
        return _NAME;
    }

    protected void parseCharacters(String chars) throws SAXException {
        // Each call replaces the previously stored value rather than appending to it.
        _component_name = chars.toLowerCase();
    }
}
