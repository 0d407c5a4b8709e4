/*
 * Compiles the text of a ComponentRegularExpression element into a Pattern that the enclosing
 * specification parser picks up.
 */
package com.quavilio.jgeo.wellschematic.symbolmap.parser;

import com.quavilio.util.xmlparser.sax.SimpleTextElementParser;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.xml.sax.SAXException;

public class ComponentRegularExpressionParser extends SimpleTextElementParser<Pattern> {
    private static final String _NAME = "ComponentRegularExpression";

    private Pattern _regex_pattern;
    
    public Pattern getParsedElementObject() {
        return _regex_pattern;
    }

    /**
     * Drops the compiled pattern so that a previous element's pattern is not returned for the next
     * one.
     */
    public void clearInternalState() {
        _regex_pattern = null;
    }

    protected String getElementName() {
        return _NAME;
    }

    protected void parseCharacters(String chars) throws SAXException {
        try {
            _regex_pattern = Pattern.compile(chars);
        }
        catch(PatternSyntaxException pat_ex) {
            throw new SAXException("The regular expression \"" + chars + "\" is illegal");
        }
    }

}
