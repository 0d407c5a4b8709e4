/*
 * Wraps a delegate paint so it follows both the current view and the transformations applied to
 * the shape it fills. Shapes pre-concatenate their transformations into the shape transform, and
 * the renderer sets the model-to-view transform before each fill.
 */
package com.quavilio.jcarnac2d.util.svg.shapes;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

public class AbstractCarnacPaint implements Paint {

    private Paint _paintDelegate;
    private AffineTransform _modelToView = new AffineTransform();
    private AffineTransform _shapeTransform = new AffineTransform();

    AbstractCarnacPaint(Paint delegate) {
        _paintDelegate = delegate;
    }

    @Override
    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds,
            Rectangle2D userBounds, AffineTransform xform, RenderingHints hints) {
        // The copy leaves the caller's transform untouched. The result is xform · modelToView ·
        // shapeTransform, so paint coordinates pass through the shape transform first, then
        // model-to-view, then xform.
        AffineTransform composite = new AffineTransform(xform);
        composite.concatenate(_modelToView);        
        composite.concatenate(_shapeTransform); 
        return _paintDelegate.createContext(cm, deviceBounds, userBounds, composite, hints);
    }

    @Override
    public int getTransparency() {
        return _paintDelegate.getTransparency();
    }

    public void setModelToViewTransform(AffineTransform t) {
        _modelToView = t;
    }
    
    public AffineTransform getModelToViewTransform() {
	return _modelToView;
    }

    /**
     * Keeps the given object itself, not a copy, so a later applyShapeTransform modifies it in
     * place.
     */
    public void setShapeTransform(AffineTransform t) {
        _shapeTransform = t;
    }

    public void applyShapeTransform(AffineTransform t) {
        _shapeTransform.preConcatenate(t);
    }

    public AffineTransform getShapeTransform() {
        return _shapeTransform;
    }
}
