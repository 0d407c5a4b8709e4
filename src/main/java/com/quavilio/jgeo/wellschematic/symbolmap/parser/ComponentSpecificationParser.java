/*
 * Builds a ComponentSpecification from a ComponentSpecification element. Two inner parsers,
 * registered as nested handlers, write into this outer instance: each ComponentName text is pushed
 * into a shared list, and the ComponentRegularExpression pattern is stored in a field.
 * startParsingElement clears that state. endParsingElement turns the collected names and pattern
 * into the result, choosing the constructor by whether a pattern was seen.
 */
package com.quavilio.jgeo.wellschematic.symbolmap.parser;

import com.quavilio.jgeo.wellschematic.symbolmap.ComponentSpecification;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ComponentSpecificationParser extends NestedElementParser<ComponentSpecification> {
    private static final String _NAME = "ComponentSpecification";
    
    /**
     * Reused across elements and cleared at each start, so names from one specification do not
     * leak into the next.
     */
    private ArrayList<String> _component_name_list;
    private ComponentSpecification _my_comp_spec;
    private Pattern _component_regex;
    
    public ComponentSpecificationParser() {
        _component_name_list = new ArrayList<String>();
    }
    
    public ComponentSpecification getParsedElementObject() {
        return _my_comp_spec;
    }

    protected String getElementName() {
        return _NAME;
    }

    protected void populateNestedParserList(List<AbstractElementParser> parser_list) {
        parser_list.add(new _MyComponentRegexParser());
        parser_list.add(new _MyComponentName());
    }

    protected void startParsingElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
        _my_comp_spec = null;
        _component_regex = null;
        _component_name_list.clear();
    }

    protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException {
        // Copying into a new array means the result does not share the list that the next element
        // clears; with no names, an empty array is produced.
        String[] component_names = _component_name_list.toArray(new String[0]);
        
        if (_component_regex != null) {
            _my_comp_spec = new ComponentSpecification(component_names, _component_regex);
        } else {
            _my_comp_spec = new ComponentSpecification(component_names);
        }
    }
    
    private class _MyComponentName extends ComponentNameParser {
        protected void endParseElement(String uri, String localName, String qName)
                throws SAXException {
            super.endParseElement(uri, localName, qName);
            _component_name_list.add(this.getParsedElementObject());
        }
    }

    private class _MyComponentRegexParser extends ComponentRegularExpressionParser {
        protected void endParseElement(String uri, String localName, String qName)
                throws SAXException {
            super.endParseElement(uri, localName, qName);
            // If several regular expression elements appear, each one overwrites this field, so
            // only the last is kept.
            _component_regex = super.getParsedElementObject();
        }
    }
}
