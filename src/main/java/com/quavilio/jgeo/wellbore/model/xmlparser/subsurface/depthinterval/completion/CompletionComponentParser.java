/*
 * Builds a completion component from one CompletionComponent element. The start hook clears the
 * previous result and args, reads the required kind attribute and the optional description
 * attribute, and throws if kind is missing. The superclass supplies the depth interval and the
 * diameter measurement. At the end hook they are put into the shared args helper, and
 * getParsedCompletionComponent turns them into a GenericCompletionComponent, adding any
 * description, history and properties. getParsedElementObject returns that component only after
 * the end hook has run; between a start and its end it returns null.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.GenericCompletionComponent;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.DepthIntervalDiameterMeasurementObjectParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parser for a non-abstract implementation of {@link CompletionComponent}.
 *
 */
public class CompletionComponentParser extends DepthIntervalDiameterMeasurementObjectParser<CompletionComponent>
{
    /**
     * Name returned by getElementName for the element this parser handles.
     */
    private static final String _ELEMENT_NAME = "CompletionComponent";
    /**
     * Required attribute; when it is missing the start hook throws a SAXException before any other
     * state is read.
     */
    private static final String _KIND_ATTRIB = "kind";
    private static final String _DESCR_ATTRIB = "description";

    /**
     * Result of the last completed element; it is reset to null at each start, so a half-parsed
     * element never exposes an earlier component.
     */
    private CompletionComponent _my_completion_comp;
    private String _my_kind, _my_descr;
    private DepthInterval _my_depth_interval;
    private DiameterMeasurement _my_dia_measurement;
    /**
     * A single helper is reused for every element this parser instance handles, so it must be
     * cleared at each start to keep one element's args out of the next.
     */
    private CompletionComponentParserArgsHelper _creation_args = new CompletionComponentParserArgsHelper();

    @Override
    protected String getElementName()
    {
        return _ELEMENT_NAME;
    }

    @Override
    protected void startParsingDepthIntervalDiameterMeasurementObjectElement(String uri, String localName,
            String qName, Attributes attributes) throws SAXException
    {
        // Clearing these before reading the attributes means that if the kind check below throws,
        // no stale component or measurement from a previous element stays visible.
        _my_completion_comp = null;
        _my_depth_interval = null;
        _my_dia_measurement = null;
        _creation_args.clearAllArgs();
        // Attributes are looked up with the element's namespace URI; for example, an element
        // carrying only description="x" yields null here and parsing stops.
        _my_kind = attributes.getValue(uri, _KIND_ATTRIB);
        if (_my_kind == null)
        {
            throw new SAXException("CompletionComponent requires a kind attribute");
        }
        // Optional; stays null when absent, and the end hook then leaves the helper's description
        // unset.
        _my_descr = attributes.getValue(uri, _DESCR_ATTRIB);
    }

    @Override
    protected void endParsingDepthIntervalDiameterMeasurementElement(String uri, String localName, String qName)
            throws SAXException
    {
        // Both values come from the superclass getters; the asserts check them only when
        // assertions are enabled.
        _my_depth_interval = getDepthInterval();
        assert _my_depth_interval != null;
        _my_dia_measurement = getDiameterMeasurement();
        assert _my_dia_measurement != null;
        // Kind was checked as non-null at start, which satisfies the precondition asserted in
        // getParsedCompletionComponent.
        _creation_args.setKind(_my_kind);
        if (_my_descr != null)
        {
            _creation_args.setDescription(_my_descr);
        }
        _creation_args.setDepthInterval(_my_depth_interval);
        _creation_args.setDiameterMeasurement(_my_dia_measurement);
        // Building is delegated through the helper so that any history or properties set on it are
        // also copied onto the new component.
        _my_completion_comp = getParsedCompletionComponent(_creation_args);
    }

    /**
     * Final, so subclasses cannot change what callers receive; they hook the end method instead
     * and read this value there.
     */
    @Override
    public final CompletionComponent getParsedElementObject()
    {
        return _my_completion_comp;
    }

    /**
     * This parser registers no nested element parsers of its own.
     */
    @Override
    protected void populateDepthIntervalDiameterMeasurementNestedParserList(List<AbstractElementParser> parser_list)
    {
        // no nested parsers
    }

    /**
     * <p>
     * Similar to {@link #getParsedElementObject()}, except uses a
     * {@link CompletionComponentParserArgsHelper} and is extensible by subclasses.
     * </p>
     * 
     * @param creation_args
     *            the set of parsed component args; this implementation always generates a
     *            {@link GenericCompletionComponent} instance
     * @return the parsed component
     * @throws SAXException
     *             if the history of the args could not be added to the component
     */
    protected final CompletionComponent getParsedCompletionComponent(CompletionComponentParserArgsHelper creation_args)
            throws SAXException
    {
        // Precondition: setKind must have been called on the helper; the end hook does this before
        // calling here.
        assert creation_args.getKind() != null;
        CompletionComponent rtn_comp = null;
        // The concrete type is always GenericCompletionComponent, whatever the kind string holds.
        rtn_comp = new GenericCompletionComponent(creation_args.getKind(), creation_args.getDepthInterval(),
                creation_args.getDiameterMeasurement());
        if (creation_args.getDescription() != null)
        {
            rtn_comp.setDescription(creation_args.getDescription());
        }
        if (creation_args.getHistory() != null)
        {
            // A false result from addAll is treated as failure and aborts parsing with a
            // SAXException.
            boolean history_added = rtn_comp.getHistory().addAll(creation_args.getHistory());

            if (!history_added)
            {
                throw new SAXException("Failed to add a history for " + getClass().getName());
            }
        }

        if (creation_args.getProperties() != null)
        {
            // putAll copies every entry, replacing the value of any key already on the new
            // component.
            rtn_comp.getProperties().putAll(creation_args.getProperties());
        }
        return rtn_comp;
    }
}
// CompletionComponentParser
