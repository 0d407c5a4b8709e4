/*
 * Parses a SubsurfaceCompletion element. The start hook clears all collected state and reads the
 * optional description. Four nested parsers, one each for History, PropertySet, the wellbore
 * component set and completion strings, are inner classes. Each overrides endParsingElement to
 * store its result in this parser's fields; completion strings are appended to a list. The end
 * hook requires at least one completion string, then builds the SubsurfaceCompletion and copies
 * the description, wellbore components, strings, history and properties into it. The result is
 * null until that end hook has finished.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.WellboreCompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.xmlparser.history.HistoryParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.propertyset.PropertySetParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parser for {@link SubsurfaceCompletion}.
 * <p>
 * Parses description, wellbore CompletionComponentSet, a list of completion strings,
 * History, and PropertySet.
 * </p>
 * <p>
 * This implementation requires at least one completion string.
 * </p>
 */
public class SubsurfaceCompletionParser extends NestedElementParser<SubsurfaceCompletion>
{
    private static final String _ELEMENT_NAME = "SubsurfaceCompletion";
    private static final String _DESCR_ATTRIB = "description";
    private SubsurfaceCompletion _my_subsurface_comp;
    private History _parsed_history;
    private Properties _parsed_props;
    private String _my_descr;
    private WellboreCompletionComponentSet _wb_completion_comp_set;
    /**
     * Collected across the element's children in the order they occur, then cleared at the next
     * start.
     */
    private ArrayList<CompletionString> _my_comp_strings = new ArrayList<CompletionString>();

    @Override
    protected String getElementName()
    {
        return _ELEMENT_NAME;
    }

    @Override
    protected void startParsingElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException
    {
        _my_subsurface_comp = null;
        _parsed_history = null;
        _parsed_props = null;
        _wb_completion_comp_set = null;
        // Reused rather than replaced, so each string added by the nested parser lands in the list
        // this end hook reads.
        _my_comp_strings.clear();
        _my_descr = attributes.getValue(uri, _DESCR_ATTRIB);
    }

    @Override
    protected void endParsingElement(String uri, String localName, String qName) throws SAXException
    {
        // For example, an element whose only child is a wellbore component set throws here.
        if (_my_comp_strings.size() == 0)
        {
            throw new SAXException("SubsurfaceCompletion requires at least one completion string");
        }
        // A new object for each element, so completions returned earlier are never altered.
        _my_subsurface_comp = new SubsurfaceCompletion();
        if (_my_descr != null)
        {
            _my_subsurface_comp.setDescription(_my_descr);
        }
        if (_wb_completion_comp_set != null)
        {
            // Components are copied into the completion's own wellbore set rather than replacing
            // that set.
            _my_subsurface_comp.getWellboreCompletionComponentSet().addAll(_wb_completion_comp_set);
        }
        // A false result aborts parsing, and the completion is left unfinished in the field.
        boolean added_comp_strings = _my_subsurface_comp.addAll(_my_comp_strings);
        if (!added_comp_strings)
        {
            throw new SAXException("Failed to add one or more completion strings");
        }

        // Only the last History child is kept, because each nested end overwrites this field.
        if (_parsed_history != null)
        {
            boolean added_history = _my_subsurface_comp.getHistory().addAll(_parsed_history);

            if (!added_history)
            {
                throw new SAXException("Failed to add histories");
            }
        }
        if (_parsed_props != null)
        {
            _my_subsurface_comp.getProperties().putAll(_parsed_props);
        }
    }

    @Override
    protected void populateNestedParserList(List<AbstractElementParser> parser_list)
    {
        // Each nested parser writes its result into this outer instance's fields when its element
        // ends.
        parser_list.add(new _HistoryParser());
        parser_list.add(new _PropertySetParser());
        parser_list.add(new _WellboreCompletionComponentSetParser());
        parser_list.add(new _CompletionStringParser());
    }

    @Override
    public final SubsurfaceCompletion getParsedElementObject()
    {
        return _my_subsurface_comp;
    }

    private class _WellboreCompletionComponentSetParser extends WellboreCompletionComponentSetParser
    {
        @Override
        protected void endParsingElement(String uri, String localName, String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            CompletionComponentSet comp_set = super.getParsedElementObject();
            // The components are copied into a fresh set, so what is stored here does not depend
            // on the nested parser's own set object.
            _wb_completion_comp_set = new WellboreCompletionComponentSet();
            for (CompletionComponent comp : comp_set.getCompletionComponents())
            {
                _wb_completion_comp_set.add(comp);
            }
        }
    }

    private class _CompletionStringParser extends CompletionStringParser
    {
        @Override
        protected void endParsingElement(String uri, String localName, String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            CompletionString comp_string = super.getParsedElementObject();
            // Strings are appended in document order; the end hook checks that at least one was
            // collected.
            _my_comp_strings.add(comp_string);
        }
    }

    private class _HistoryParser extends HistoryParser
    {
        @Override
        protected void endParsingElement(String uri, String localName, String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            // A later History element replaces an earlier one.
            _parsed_history = super.getParsedElementObject();
        }
    }

    private class _PropertySetParser extends PropertySetParser
    {
        @Override
        protected void endParsingElement(String uri, String localName, String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            // As with history, a later PropertySet element replaces an earlier one.
            _parsed_props = super.getParsedElementObject();
        }
    }
}
// SubsurfaceCompletionParser
