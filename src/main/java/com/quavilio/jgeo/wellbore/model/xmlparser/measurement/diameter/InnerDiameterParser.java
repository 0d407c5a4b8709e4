/*
 * Parses an InnerDiameter element that carries units and a double value.
 * parseUnitsDoubleValueElement creates the object from the units, and setDoubleValue then stores
 * the number into it, so the units step must come first.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.measurement.diameter;

import com.quavilio.jgeo.wellbore.model.measurement.diameter.InnerDiameter;
import com.quavilio.util.units.Units;
import com.quavilio.util.xmlparser.sax.UnitsDoubleValueParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InnerDiameterParser
        extends UnitsDoubleValueParser<InnerDiameter>
{
    private static final String _ELEMENT_NAME = "InnerDiameter";

    private InnerDiameter _inner_diameter;

    public InnerDiameter getParsedElementObject()
    {
        return _inner_diameter;
    }

    protected void parseUnitsDoubleValueElement(String uri,
                                                String localName,
                                                String qName,
                                                Attributes attributes,
                                                Units units) throws SAXException
    {
        // Each element gets a new object, replacing the previous result.
        _inner_diameter = new InnerDiameter(units);
    }

    protected String getElementName()
    {
        return _ELEMENT_NAME;
    }

    protected void setDoubleValue(double double_value)
    {
        // This check relies on the units step having created the object first.
        assert _inner_diameter != null;
        _inner_diameter.setValue(double_value);
    }
}
