/*
 * Turns every redraw request into a SHAPE_INVALIDATED notification to this shape's listeners, with
 * the dirty region given as two corner points, a cgRect, a shape, or this shape itself when no
 * argument is given; subclasses only supply getBoundingBox.
 */
package com.quavilio.jcarnac2d.model.shapes.abstracted;

import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeInvalidater;
import com.quavilio.jcarnac2d.model.shapes.cgAbstractShape;
import com.quavilio.jcarnac2d.util.cgRect;

public abstract class InvalidateableShape extends cgAbstractShape implements cgShapeInvalidater
{

    public final void invalidateShape(double x1, double y1, double x2, double y2)
    {
        // cgRect takes two corners here, not a width and height.
        this.notifyShapeEventListeners(cgShapeEvent.SHAPE_INVALIDATED, new cgRect(x1, y1, x2, y2));
    }

    public final void invalidateShape(cgRect bbox)
    {
        this.notifyShapeEventListeners(cgShapeEvent.SHAPE_INVALIDATED, bbox);
    }

    public final void invalidateShape()
    {
        this.invalidateShape(this);
    }

    public final void invalidateShape(cgShape shape)
    {
        this.notifyShapeEventListeners(cgShapeEvent.SHAPE_INVALIDATED, shape);
    }

    public abstract cgRect getBoundingBox();

}
