/*
 * Reads the symbolfile attribute of a DefaultComponentSymbol element and returns it as the parsed
 * value; this class reads no element text itself.
 */
package com.quavilio.jgeo.wellschematic.symbolmap.parser;

import com.quavilio.util.xmlparser.sax.DefaultElementParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parses the default component symbol; a missing symbol file attribute is
 * rejected so the parsed value can be assumed to be valid.
 */

public class DefaultComponentSymbolParser extends DefaultElementParser<String> {
    private static final String _NAME = "DefaultComponentSymbol";
    private static final String _SYM_FILE_ATTRIB = "symbolfile";
    
    private String _default_symbol_file;
    
    public DefaultComponentSymbolParser() {
        
    }
    
    public String getParsedElementObject() {
        return _default_symbol_file;
    }

    protected void startParsingElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
        // The field is overwritten at each start, so an element without the attribute leaves null
        // here rather than a previous element's value.
        _default_symbol_file = attributes.getValue(_SYM_FILE_ATTRIB);
        if (_default_symbol_file == null) {
            throw new SAXException(_NAME + " requires a " + 
                    _SYM_FILE_ATTRIB +" attribute ");
        }
    }

    protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException {
        // Only rechecks the value set at start; nothing is computed when the element closes.
        assert _default_symbol_file != null;
    }

    protected String getElementName() {
        return _NAME;
    }

}
