package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponentSet;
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
 * Parser for {@link CompletionComponentSet} and concrete implementations.
 * 
 * @param <C>
 *            the completion component set type, a {@link CompletionComponentSet} subclass
 */
public abstract class CompletionComponentSetParser<C extends CompletionComponentSet> extends NestedElementParser<C>
{
    private CompletionComponentSet _my_comp_set;
    private History _parsed_history;
    private Properties _parsed_props;
    /**
     * Static so the static nested component parser can reach it. Every instance of every subclass
     * in one thread shares this one list, which is cleared at each element start.
     */
    private static final ThreadLocal<ArrayList<CompletionComponent>> _temp_comp_list = ThreadLocal.withInitial(ArrayList::new);

    @Override
    protected final void startParsingElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException
    {
        _my_comp_set = null;
        _parsed_history = null;
        _parsed_props = null;
        _temp_comp_list.get().clear();
        // reset runs before parseElementAttributes, so values a subclass reads from attributes are
        // not wiped by its own reset.
        reset();
        parseElementAttributes(uri, attributes);
    }

    /**
     * Parse the element attributes, setting as fields where appropriate.
     * 
     * @param uri
     *            the current namespace URI
     * @param attributes
     *            non-<code>null</code> attributes
     */
    protected void parseElementAttributes(String uri, Attributes attributes)
    {
        // by default does nothing
    }

    /**
     * Reset the parsed fields of subclass before parsing each new <code>CompletionSet</code>
     */
    protected void reset()
    {
        // by default does nothing
    }

    @Override
    protected void endParsingElement(String uri, String localName, String qName) throws SAXException
    {
        // Checked before createCompletionComponentSet, so a set with no components is never
        // created.
        if (_temp_comp_list.get().size() == 0)
        {
            throw new SAXException("At least one completion component is required for a " + getElementName());
        }
        _my_comp_set = createCompletionComponentSet();
        // Components are added before history and properties. Any false result from addAll aborts
        // with a SAXException.
        boolean added_completion_comps = _my_comp_set.addAll(_temp_comp_list.get());
        if (!added_completion_comps)
        {
            throw new SAXException("Failed to add all completion components");
        }

        if (_parsed_history != null)
        {
            boolean added_history = _my_comp_set.getHistory().addAll(_parsed_history);
            if (!added_history)
            {
                throw new SAXException("Failed to add history to " + getClass().getName());
            }
        }
        if (_parsed_props != null)
        {
            _my_comp_set.getProperties().putAll(_parsed_props);
        }
    }

    @Override
    protected final void populateNestedParserList(List<AbstractElementParser> parser_list)
    {
        parser_list.add(new _CompletionComponentParser());
        parser_list.add(new _HistoryParser());
        parser_list.add(new _PropertySetParser());
    }

    /**
     * Subclass should instantiate, populate, and return its non-<code>null</code>
     * completion component set.
     * 
     * @return a non-<code>null</code> instance
     */
    protected abstract CompletionComponentSet createCompletionComponentSet();

    /**
     * A static nested class, unlike the other two, so it reaches the enclosing parser's state only
     * through the static list.
     */
    private static class _CompletionComponentParser extends CompletionComponentParser
    {
        @Override
        protected void endParsingDepthIntervalDiameterMeasurementElement(String uri, String localName, String qName)
                throws SAXException
        {
            super.endParsingDepthIntervalDiameterMeasurementElement(uri, localName, qName);
            // Components are collected in document order as each nested element closes.
            boolean added_ok = _temp_comp_list.get().add(super.getParsedElementObject());
            if (!added_ok)
            {
                throw new SAXException("Failed to add \"" + localName + "\" to " + getElementName());
            }
        }
    }

    /**
     * Inner class that writes the enclosing instance's fields. If several History elements appear,
     * the last one wins.
     */
    private class _HistoryParser extends HistoryParser
    {
        @Override
        protected void endParsingElement(String uri, String localName, String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _parsed_history = super.getParsedElementObject();
        }
    }

    private class _PropertySetParser extends PropertySetParser
    {
        @Override
        protected void endParsingElement(String uri, String localName, String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _parsed_props = super.getParsedElementObject();
        }
    }
}
// CompletionComponentSetParser
