/*
 * Defines the black, filled and outlined shoe symbol attached to a casing; drawing is left to a
 * CasingShoeSymbolPainter, which receives the repetition info.
 */
package com.quavilio.jgeo.jwellschematic.shapes.casing;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.DynamicSubsurfaceSymbol;
import com.quavilio.jgeo.jwellschematic.shapes.RepeatSensitiveObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

import java.awt.Color;

public class CasingShoeSymbol extends DynamicSubsurfaceSymbol implements RepeatSensitiveObject
{

    private Color _line_color = Color.black;
    private Color _fill_color = Color.black;

    public CasingShoeSymbol(SubsurfaceDepthIntervalObject subsurface_obj, cgRect symbol_bounds)
    {
        super(subsurface_obj, symbol_bounds);   
        cgGraphicAttribute attribs = new cgGraphicAttribute();
        attribs.setFillColor(_fill_color);
        attribs.setFillStyle(1);
        attribs.setLineColor(_line_color);
        attribs.setLineStyle(1);
        setAttribute(attribs);
    }

    public void setRepetitionPosition(int position, int total)
    {
        // The cast holds because createSymbolPainter only builds CasingShoeSymbolPainter; if the
        // painter is null, the values are dropped and not stored.
        CasingShoeSymbolPainter painter = (CasingShoeSymbolPainter) getSymbolPainter();
        if (painter != null)
            painter.setRepetitionPosition(position, total);
    }

    /**
     * symbol_bounds is unused here; the painter reads the shape's bounding box when it draws.
     */
    @Override
    protected cgSymbolPainter createSymbolPainter(cgRect symbol_bounds)
    {
        CasingShoeSymbolPainter shoe_painter = new CasingShoeSymbolPainter();
        return shoe_painter;
    }

   
}
