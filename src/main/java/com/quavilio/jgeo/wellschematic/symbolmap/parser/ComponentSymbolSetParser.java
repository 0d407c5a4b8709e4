/*
 * Builds a ComponentSymbolSet from a ComponentSymbolSet element. The opening tag supplies the
 * required symbolfile attribute and an optional comment. A nested specification parser hands its
 * result to the outer field when its own element ends, and the closing tag combines the two.
 */
package com.quavilio.jgeo.wellschematic.symbolmap.parser;

import com.quavilio.jgeo.wellschematic.symbolmap.ComponentSpecification;
import com.quavilio.jgeo.wellschematic.symbolmap.ComponentSymbolSet;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ComponentSymbolSetParser extends NestedElementParser<ComponentSymbolSet> {
    private static final String _NAME = "ComponentSymbolSet";
    private static final String _SYM_FILE_ATTRIB = "symbolfile";
    private static final String _COMMENT_ATTRIB = "comment";
    
    private String _my_symbol_file_name;
    private ComponentSpecification _my_comp_spec;
    private ComponentSymbolSet _my_symbol_set;
    private String _my_comment;
    
    public ComponentSymbolSetParser() {
        
    }
    
    public ComponentSymbolSet getParsedElementObject() {
        return _my_symbol_set;
    }

    protected String getElementName() {
        return _NAME;
    }

    protected void populateNestedParserList(List<AbstractElementParser> parser_list) {
        parser_list.add(new _MyComponentSpecificationParser());
    }

    private class _MyComponentSpecificationParser extends ComponentSpecificationParser {
        protected void endParsingElement(String uri, String localName, String qName)
                throws SAXException {
            super.endParsingElement(uri, localName, qName);
            _my_comp_spec = super.getParsedElementObject();
        }
    }

    protected void startParsingElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
        _my_comp_spec = null;
        _my_symbol_set = null;
        // A missing symbolfile attribute aborts with a SAXException, so the file-name assertion at
        // element end holds for any element that got past the start.
        _my_symbol_file_name = attributes.getValue(_SYM_FILE_ATTRIB);
        if (_my_symbol_file_name == null) {
            throw new SAXException(_NAME + " requires a " + 
                    _SYM_FILE_ATTRIB +" attribute ");
        }
        
        // getValue returns null when the attribute is absent, which also clears any comment left
        // from an earlier element.
        _my_comment = attributes.getValue(_COMMENT_ATTRIB);
    }

    protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException {
        assert _my_comp_spec != null;
        assert _my_symbol_file_name != null;
        _my_symbol_set = new ComponentSymbolSet(_my_comp_spec, _my_symbol_file_name);
        // The comment is applied after construction because ComponentSymbolSet accepts it only
        // through setComment, and only once.
        if (_my_comment != null) {
            _my_symbol_set.setComment(_my_comment);
        }
    }
}
