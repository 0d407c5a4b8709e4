/*
 * Builds a DiameterMeasurement from an element whose OuterDiameter and InnerDiameter children are
 * handled by the two inner parsers registered in populateNestedParserList. When each inner parser
 * finishes its child, it stores the result in this instance's _od or _id field.
 * startParsingElement clears those fields. endParsingElement then requires the outer diameter, and
 * applies the inner one only if it was seen. getParsedElementObject returns null until an element
 * has ended successfully.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.measurement.diameter;

import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.InnerDiameter;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.OuterDiameter;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DiameterMeasurementParser extends NestedElementParser<DiameterMeasurement>
{

    private DiameterMeasurement _dia_measurement;
    private static final String _NAME = "DiameterMeasurement";
    private OuterDiameter _od;
    private InnerDiameter _id;

    protected String getElementName()
    {
        return _NAME;
    }


    protected void startParsingElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        // Clearing all three fields keeps diameters from an earlier element parsed by this same
        // instance out of the next one.
        _dia_measurement = null;
        _od = null;
        _id = null;
    }

    protected void endParsingElement(String uri, String localName, String qName) throws SAXException
    {
        // DiameterMeasurement is constructed from the outer diameter, so without one parsing stops
        // with a SAXException.
        if (_od == null) {
            throw new SAXException(getClass().getName() + " requires an OuterDiameter element");
        }
        _dia_measurement = new DiameterMeasurement(_od);
        if (_id != null) {
            _dia_measurement.setInnerDiameter(_id);
        }
    }

    protected void populateNestedParserList(List<AbstractElementParser> parser_list)
    {
        parser_list.add(new _OuterDiameterParser());
        parser_list.add(new _InnerDiameterParser());
    }

    public final DiameterMeasurement getParsedElementObject()
    {
        return _dia_measurement;
    }

    /**
     * A non-static inner class, so it can write the enclosing parser's _od. The superclass end
     * step runs first, so the diameter is complete before it is captured.
     */
    private class _OuterDiameterParser extends OuterDiameterParser
    {
        protected void endParsingElement(String uri,
                String localName,
                String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _od = super.getParsedElementObject();
        }
    }

    private class _InnerDiameterParser extends InnerDiameterParser
    {
        protected void endParsingElement(String uri,
                String localName,
                String qName) throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _id = super.getParsedElementObject();
        }
    }
}
