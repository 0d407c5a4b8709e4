package com.quavilio.jcarnac2d.edit.manipulator.palette;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

import java.awt.Color;

/**
 * The attributes the manipulators draw their feedback with: the rubber band is a dashed
 * grey line without fill.
 */
public class cgManipulatorAttributePalette {

    private final cgGraphicAttribute _rubberBand = new cgGraphicAttribute();

    public cgManipulatorAttributePalette() {
        _rubberBand.setLineColor(Color.GRAY);
        _rubberBand.setLineStyle(3);
        _rubberBand.setFillColor(null);
    }

    /**
     * The attribute of rubber bands, shared by the manipulators that use this palette.
     */
    public cgAttribute getRubberBandAttribute() {
        return _rubberBand;
    }
}
