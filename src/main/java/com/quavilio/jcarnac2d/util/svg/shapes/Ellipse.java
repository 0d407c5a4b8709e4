/*
 * Ellipse read from SVG that can take any affine transformation, although its base form keeps only
 * position, size and rotation. applyTransformation lets the superclass apply what it can, works
 * out the transform t that the base change amounts to, and keeps the rest in _tr. Rendering and
 * bounding boxes then apply _tr on top of the rotated base ellipse. A fill paint that is an
 * AbstractCarnacPaint receives the full transformation, so it stays aligned with the outline.
 */
package com.quavilio.jcarnac2d.util.svg.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgEllipse;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Ellipse extends cgEllipse {

    /**
     * Residual transformation from the base ellipse to the displayed one; it is null, meaning
     * none, until the first applyTransformation.
     */
    private cgTransformation _tr;

    public Ellipse() {
    }

    public Ellipse(double centerX, double centerY, double radiusX,
            double radiusY) {
        super(centerX, centerY, radiusX, radiusY);
    }

    /**
     * Wraps the renderer in RendererX so the fill paint gets the view transform. The outline is
     * drawn after the fill so it stays on top, and nothing is drawn without an attribute.
     */
    public void render(cgShapeRenderer fp, cgRect bbox) {
        //bbox is ignored for curves
        fp = RendererX.getRenderer(fp, this);
        if (isVisible() && getAttribute() != null) {

            fp.setAttribute(getAttribute());
            Shape sh = getRotatedShape();
            fp.fill(sh);
            fp.draw(sh);
        }
    }
    
    public cgRect getBoundingBox(cgTransformation tr) {
        // The superclass box covers only the base ellipse; passing it through _tr gives the box of
        // what is displayed.
        cgRect r = super.getBoundingBox(tr);
        if(_tr!=null && r!=null)
            r = _tr.transformRect(r);
        return r;
    }
    
    /**
     * Builds the displayed outline: the base ellipse, rotated about its own center by the rotation
     * angle, then mapped by _tr.
     */
    private Shape getRotatedShape() {
        Ellipse2D.Double bbox = super.getEllipse();
        Shape ret = bbox;
        if (this.getRotationAngle() != 0) {
            cgTransformation tr = new cgTransformation();
            tr.rotate(this.getRotationAngle(), bbox.getCenterX(), bbox.getCenterY());
            ret = tr.createTransformedShape(ret);
        }
        if(_tr!=null) {
            ret = _tr.createTransformedShape(ret);
        }
        return ret;
    }

    /**
     * Records the rotation angle, rotation center and size before the superclass changes them,
     * because the residual is derived from the before-and-after difference.
     */
    public void applyTransformation(cgTransformation tr) {
        cgTransformation iTr =  new cgTransformation();
        double a = this.getRotationAngle();
        Point2D pt0 = this.getRotationCenter(iTr);        
        cgRect bbox = this.getRectangle();
        double sx = bbox.getWidth();
        double sy = bbox.getHeight();
        super.applyTransformation(tr);
        
        updateGradientPaint(tr);
        
        cgTransformation t = new cgTransformation();
        bbox = this.getRectangle();
        
        Point2D pt = this.getRotationCenter(iTr);
        // t maps the old base to the new one. It rotates by the change in angle about the new
        // center, scales by the size ratio, and translates so the old center lands on the new one.
        // Example: old center (5,5), new center (30,10) and scale 2 on both axes give a
        // translation of (10,0); (5,5) moves to (15,5), then scales to (30,10).
        t.rotate(this.getRotationAngle()-a, pt.getX(), pt.getY());
        
        // Example: width 10 becoming 20 gives scalex 2. A width that stays zero keeps ratio 1; one
        // that grows from zero gives an infinite ratio. An infinite ratio, or a ratio of zero that
        // makes t non-invertible, makes the call fail with ArithmeticException.
        double scalex=(sx==0 && bbox.getWidth()==0) ? 1 : bbox.getWidth()/sx;
        double scaley=(sy==0 && bbox.getHeight()==0) ? 1 : bbox.getHeight()/sy;
        if(Double.isInfinite(scalex) || Double.isInfinite(scaley))
            throw new ArithmeticException("NoninvertibleTransformException: zero size ellipse cannot be scaled");
        
        t.scale(scalex,scaley);
        t.translate((pt.getX()/scalex-pt0.getX()) , 
                (pt.getY()/scaley-pt0.getY()) );        
        try {  
            tr = tr.cloneTransformation();  
            if(_tr!=null)
                tr.concatenate(_tr);
            // Composing with t's inverse first takes a point of the new base back into old-base
            // coordinates, so the base change is not counted twice.
            tr.concatenate(t.createInverse());    
        } catch (NoninvertibleTransformException ex) {
            Logger.getLogger(Rect.class.getName()).log(Level.INFO, "NoninvertibleTransformException", ex);
            throw new ArithmeticException("NoninvertibleTransformException: "+ex.getMessage());
        }
        // tr is a clone, so the caller's tr is never kept. The old remainder is applied to the
        // old base before the new transformation.
        _tr = tr;
        
        this.invalidate();
    }
    
    /**
     * Color fills are skipped silently, and other paints that are not AbstractCarnacPaint are only
     * logged at FINEST. An AbstractCarnacPaint gets the caller's whole tr, not just the residual,
     * applied after its earlier shape transforms.
     */
    private void updateGradientPaint(cgTransformation tr) {
        cgAttribute attr = this.getAttribute();
        if (attr == null) {
            return;
        }

        Paint fill = attr.getFillColor();
        if (fill == null) {
            return;
        }

        if (!(fill instanceof AbstractCarnacPaint)) {
            if(!(fill instanceof Color))
                Logger.getLogger(Ellipse.class.getName()).log(Level.FINEST, 
                    "Cannot update gradient type: " + fill.getClass().getName());
            return;
        }

        AbstractCarnacPaint cgp = (AbstractCarnacPaint) fill;
        cgp.applyShapeTransform(tr);
    }
}
