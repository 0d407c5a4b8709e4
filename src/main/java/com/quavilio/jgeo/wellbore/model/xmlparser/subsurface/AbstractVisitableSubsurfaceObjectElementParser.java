package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface;

import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.subsurface.AbstractVisitableSubsurfaceObject;
import com.quavilio.jgeo.wellbore.model.xmlparser.history.HistoryParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.propertyset.PropertySetParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;
import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Provides the parsing of an AbstractVisitableSubsurfaceObject's history.
 */
public abstract class AbstractVisitableSubsurfaceObjectElementParser<E> extends NestedElementParser<E>
{
    /**
     * Static because the static nested parsers below write to them; every instance and subclass
     * in one thread shares these values.
     */
    private static final ThreadLocal<History> _my_history = new ThreadLocal<History>();
    private static final ThreadLocal<Properties> _my_props = new ThreadLocal<Properties>();
    private static final String _OPT_DESC_ATTRIB = "description";

    private String _opt_desc_attrib;

    /**
     * History and PropertySet parsers are always registered; subclasses can only add more through
     * the hook, since this method is final.
     */
    protected final void populateNestedParserList(List<AbstractElementParser> parser_list)
    {
        parser_list.add(new _HistoryParser());
        parser_list.add(new _PropertySetParser());
        populateSubsurfaceObjectElementNestedParserList(parser_list);
    }

    /**
     * Resets the shared state before the subclass hook runs. The description is null when the
     * attribute is absent.
     */
    protected final void startParsingElement(String uri, String localName, String qName, Attributes attrib) throws SAXException
    {
        _my_history.set(null);
        _my_props.set(null);
        _opt_desc_attrib = attrib.getValue(uri, _OPT_DESC_ATTRIB);
        startParsingAbstractSubsurfaceObjectElement(uri, localName, qName, attrib);
    }

    protected abstract void startParsingAbstractSubsurfaceObjectElement(String uri, String localName, String qName, Attributes attrib) throws SAXException;

    protected final String getOptionalDescriptionAttribute()
    {
        return _opt_desc_attrib;
    }

    protected final void endParsingElement(String uri, String localName, String qName) throws SAXException
    {
        // The subclass must build its object here, because the code below reads it via
        // getParsedElementObject, which must be an AbstractVisitableSubsurfaceObject for the cast
        // to hold.
        endParsingSubsurfaceObjectElement(uri, localName, qName);
        // Absent or empty sets are skipped; parsed properties override existing ones with equal
        // keys, and history entries are appended.
        if (_my_props.get() != null && !_my_props.get().isEmpty()) {
            AbstractVisitableSubsurfaceObject element = (AbstractVisitableSubsurfaceObject) getParsedElementObject();
            assert element != null;
            element.getProperties().putAll(_my_props.get());
        }

        if (_my_history.get() != null && !_my_history.get().isEmpty()) {
            AbstractVisitableSubsurfaceObject element = (AbstractVisitableSubsurfaceObject) getParsedElementObject();
            assert element != null;
            element.getHistory().addAll(_my_history.get());
        }
    }

    /**
     * Subclasses that need additional element parsers should override this method and add the
     * additional parsers to the provided list.
     * <p>
     * By default, no additional parsers are used. This implementation simply returns.
     *
     * @param parser_list list of parsers to append to.
     */
    protected void populateSubsurfaceObjectElementNestedParserList(List<AbstractElementParser> parser_list)
    {
    }

    /**
     * This method is called when the end of the element is reached, prior to the history being
     * applied to the object.
     *
     * @param uri       uri of enclosing element's namespace
     * @param localName local name of the element
     * @param qName     name of the element
     * @throws SAXException on parsing error
     */
    protected abstract void endParsingSubsurfaceObjectElement(String uri, String localName, String qName) throws SAXException;

    /**
     * Stores the parsed history once the base parser has finished the element.
     */
    private static class _HistoryParser extends HistoryParser
    {
        protected void endParsingElement(String uri, String localName, String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _my_history.set(super.getParsedElementObject());
        }
    }

    /**
     * Stores the parsed property set once the base parser has finished the element.
     */
    private static class _PropertySetParser extends PropertySetParser
    {
        protected void endParsingElement(String uri, String localName, String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _my_props.set(super.getParsedElementObject());
        }
    }
}
