/*
 * Builds the whole ComponentToSymbolMap from the document's root element. The start tag requires a
 * version attribute and logs a warning, without failing, when it differs from
 * ComponentToSymbolMap.DocumentVersionNumber. Nested parsers for the default symbol and for each
 * symbol set write into this instance's fields as their elements end. The end tag turns the
 * collected sets, in document order, into the map.
 */
package com.quavilio.jgeo.wellschematic.symbolmap.parser;

import com.quavilio.jgeo.wellschematic.symbolmap.ComponentSymbolSet;
import com.quavilio.jgeo.wellschematic.symbolmap.ComponentToSymbolMap;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ComponentToSymbolMapParser extends NestedElementParser<ComponentToSymbolMap> {
    private static final String _NAME = "ComponentToSymbolMap";
    private static final String _VERSION_ATTRIB = "version";
    
    private String _my_default_symbol;
    private String _my_version_number;
    /**
     * Document order here becomes the array order that decides priority for duplicate names and
     * patterns in ComponentToSymbolMap.
     */
    private ArrayList<ComponentSymbolSet> _temp_comp_symbol_sets;
    private ComponentToSymbolMap _my_comp_to_symbol_map;

    public ComponentToSymbolMapParser() {
        _temp_comp_symbol_sets = new ArrayList<ComponentSymbolSet>();
    }
    
    public ComponentToSymbolMap getParsedElementObject() {
        return _my_comp_to_symbol_map;
    }

    protected String getElementName() {
        return _NAME;
    }

    protected void populateNestedParserList(List<AbstractElementParser> parser_list) {
        parser_list.add(new _MyDefaultComponetSymbolParser());
        parser_list.add(new _MyComponentSymbolSet());
    }

    protected void startParsingElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
        // State is reset before the version check, so if the check throws, getParsedElementObject
        // returns null rather than a map from an earlier parse.
        _my_default_symbol = null;
        _my_comp_to_symbol_map = null;
        _temp_comp_symbol_sets.clear();
        _my_version_number = attributes.getValue(_VERSION_ATTRIB);
        if (_my_version_number == null) {
            throw new SAXException("A " + _VERSION_ATTRIB + " attribute is required for " + _NAME);
        }
        
//        Check the version numbers against each other
        if (!ComponentToSymbolMap.DocumentVersionNumber.equals(_my_version_number)) {
            String err_msg = "Document Version Mismatch: expected the " +
                "version number \"" + ComponentToSymbolMap.DocumentVersionNumber + "\" instead of \"" + 
                _my_version_number + "\"";
            ComponentToSymbolMap.getLogger().warning(err_msg);
        }
        
    }

    protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException {
        // The asserts require at least one symbol set and a default symbol, but they are checked
        // only when assertions are enabled.
        ComponentSymbolSet[] comp_symbol_sets = _temp_comp_symbol_sets.toArray(new ComponentSymbolSet[0]);
        assert comp_symbol_sets != null;
        assert comp_symbol_sets.length > 0;
        assert _my_default_symbol != null;
        
        _my_comp_to_symbol_map = new ComponentToSymbolMap(comp_symbol_sets, _my_default_symbol);
    }

    private class _MyComponentSymbolSet extends ComponentSymbolSetParser {
        protected void endParsingElement(String uri, String localName, String qName)
                throws SAXException {
            super.endParsingElement(uri, localName, qName);
            _temp_comp_symbol_sets.add(super.getParsedElementObject());
        }
    }

    private class _MyDefaultComponetSymbolParser extends DefaultComponentSymbolParser {
        protected void endParsingElement(String uri, String localName, String qName)
                throws SAXException {
            super.endParsingElement(uri, localName, qName);
            // If several default symbol elements appear, the last one to end wins.
            _my_default_symbol = super.getParsedElementObject();
        }
    }
}
