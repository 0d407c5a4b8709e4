/*
 * Parses an OuterDiameter element that carries units and a double value.
 * parseUnitsDoubleValueElement creates the object from the units, and setDoubleValue later stores
 * the number into that same object, so the two must be called in that order.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.measurement.diameter;

import com.quavilio.jgeo.wellbore.model.measurement.diameter.OuterDiameter;
import com.quavilio.util.units.Units;
import com.quavilio.util.xmlparser.sax.UnitsDoubleValueParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class OuterDiameterParser
        extends UnitsDoubleValueParser<OuterDiameter>
{
    private static final String _ELEMENT_NAME = "OuterDiameter";

    private OuterDiameter _outer_diameter;

    public OuterDiameter getParsedElementObject()
    {
        return  _outer_diameter;
    }

    protected void parseUnitsDoubleValueElement(String uri,
                                                String localName,
                                                String qName,
                                                Attributes attributes,
                                                Units units) throws SAXException
    {
        // Each element gets a new object, replacing whatever the previous element produced.
        _outer_diameter = new OuterDiameter(units);
    }

    protected String getElementName()
    {
        return _ELEMENT_NAME;
    }

    protected void setDoubleValue(double double_value)
    {
        // This check relies on the units step having created the object first.
        assert _outer_diameter != null;
        _outer_diameter.setValue(double_value);
    }
}
