/*
 * Holds the two drawing attribute sets a label uses, one for the label text and its background and
 * one for the tether line joining label and shape. The no-argument constructor builds both sets: a
 * black label and a red tether line. The second constructor takes both sets from the caller, and
 * the setters replace them later.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

import java.awt.Color;

public class DefaultLabelAttributes
    implements LabelAttributes
{
    /**
     * Attribute set for the label text and background, read through getLabelAttributes.
     */
    private cgAttribute _label_attributes;
    /**
     * Attribute set for the tether line between label and shape, read through getTetherAttributes.
     */
    private cgAttribute _tether_attributes;

    public DefaultLabelAttributes()
    {
        //create default attributes for label text and background
        _label_attributes = new cgGraphicAttribute();

        _label_attributes.setFillColor(Color.black);
        _label_attributes.setFillStyle(1);
        _label_attributes.setLineColor(Color.black);
        _label_attributes.setLineStyle(1);

        //create default attributes for the label tether
        _tether_attributes = new cgGraphicAttribute();
        //the line must be drawn as red
        _tether_attributes.setLineColor(Color.red);
        // fill style of the tether
        _tether_attributes.setFillStyle(2);
    }

    /**
     * Stores both references as given, with no copy and no check, so a null argument comes back as
     * null from the matching getter.
     */
    public DefaultLabelAttributes(cgAttribute labelAttributes,
                                  cgAttribute tetherAttributes)
    {
        _label_attributes = labelAttributes;
        _tether_attributes = tetherAttributes;
    }

    /**
     * Returns the stored object itself, so changes a caller makes to it are seen by every later
     * reader of this instance.
     */
    public cgAttribute getLabelAttributes()
    {
        return _label_attributes;
    }

    public void setLabelAttributes(cgAttribute labelAttributes)
    {
        _label_attributes = labelAttributes;
    }

    public cgAttribute getTetherAttributes()
    {
        return _tether_attributes;
    }

    public void setTetherAttributes(cgAttribute tetherAttributes)
    {
        _tether_attributes = tetherAttributes;
    }
}
