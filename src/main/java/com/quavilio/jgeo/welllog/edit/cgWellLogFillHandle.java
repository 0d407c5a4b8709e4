package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;

import java.awt.Color;

/**
 * <code>cgWellLogFillHandle</code> is the visual handle of <code>cgWellLogFill</code> shape.
 * It is plugged into the standard <code>cgWellLogEditor</code>s.
 */
public class cgWellLogFillHandle extends cgWellLogVisualHandle {

    private cgWellLogCurveHandle _handle1; // Each filled area is bounded by two segments of curves
    private cgWellLogCurveHandle _handle2; // here are the handles to draw typical multisymbols along the contour
    
    public cgWellLogFillHandle(cgWellLogFill fill, cgWellLogCurveHandle handle1, cgWellLogCurveHandle handle2) {
        setVisual(fill);
        _handle1 = handle1;
        _handle2 = handle2;
        // Both curve handles follow the fill's orientation, since each uses it to choose the depth
        // axis.
        if (!fill.isHorizontal()) {
            _handle1.setHandleHorizontal(false);
            _handle2.setHandleHorizontal(false);
        } else {
            _handle1.setHandleHorizontal(true);
            _handle2.setHandleHorizontal(true);
        }
    }

    /** Returns bounding box of the visual associated with the handle. No padding is added. */
    public cgRect getBoundingBox(cgTransformation tran) {
        return _visual.getBoundingBox(tran);
    }
    
    /** Renders the two visual handles of the associated filled area object. */
    public void render(cgShapeRenderer rd, cgRect bbox) {
        if (_visual == null) return;

        // The attribute is created once, then pushed to both curve handles on every render so they
        // draw alike.
        if (getAttribute() == null) {
            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.setFillColor(Color.red);
            attr.setLineStyle(2);
            setAttribute(attr);
        }
        _handle1.setAttribute(getAttribute());
        _handle2.setAttribute(getAttribute());
        
        cgWellLogFill fill = (cgWellLogFill)_visual;
        // Copy the limit values and the reverse flag of the fill to both curves before rendering.
        if (_handle1.getVisual() instanceof cgWellLogCurve) {
            ((cgWellLogCurve)_handle1.getVisual()).setReverse(fill.getReverse());
            ((cgWellLogCurve)_handle1.getVisual()).setValueLimits(fill.getMinValue(), fill.getMaxValue());
        }
        if (_handle2.getVisual() instanceof cgWellLogCurve) {
            ((cgWellLogCurve)_handle2.getVisual()).setReverse(fill.getReverse());
            ((cgWellLogCurve)_handle2.getVisual()).setValueLimits(fill.getMinValue2(), fill.getMaxValue2());
        }

        // Limits and the reverse flag are copied before each render, so changes to the fill take
        // effect; the first curve uses min/max and the second min2/max2.
        _handle1.render(rd, bbox);
        _handle2.render(rd, bbox);
    }
    
}
