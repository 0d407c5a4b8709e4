/*
 * Rectangle read from SVG, with optional rounded corners, that can take any affine transformation
 * although its base form keeps only position, size and rotation. As in Ellipse,
 * applyTransformation lets the superclass move, resize and rotate the base, derives the transform
 * t that this change amounts to, and stores the remainder in _tr. Rendering and bounding boxes
 * apply _tr on top. Corner radii are kept as fractions of the width and height, so they scale with
 * the base rectangle. Transformations also reach an AbstractCarnacPaint fill so the paint follows
 * the shape.
 */
package com.quavilio.jcarnac2d.util.svg.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.RectangularShape;
import java.awt.geom.RoundRectangle2D;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Rect extends cgRectangle {

    /**
     * Corner radii as fractions of the current width and height, not absolute lengths; the
     * accessors read and write these fractions directly.
     */
    private double _rx=0, _ry=0;
    /**
     * Residual transformation from the base rectangle to the displayed one; null means none.
     */
    private cgTransformation _tr;

    public Rect() {
    }

    public Rect(double x1, double y1, double x2, double y2, double rx, double ry) {
        super(x1, y1, x2, y2);
        // Example: rx 5 on a rectangle 20 wide stores 0.25.
        _rx = rx / Math.abs(x2 - x1);
        _ry = ry / Math.abs(y2 - y1);
    }

    /**
     * Wraps the renderer in RendererX so the fill paint gets the view transform and shape fills
     * are clipped. The fill comes before the draw so the outline stays on top, and nothing is
     * drawn without an attribute.
     */
    public void render(cgShapeRenderer fp, cgRect bbox) {
        //bbox is ignored for curves
        fp = RendererX.getRenderer(fp,this);
        if ((isVisible())&& getAttribute()!=null) {
            
            fp.setAttribute(getAttribute());                
                Shape r = getRotatedShape();
                fp.fill(r);                
                fp.draw(r);
        }
    }

    public double getRadiusX() {
        return _rx;
    }

    public double getRadiusY() {
        return _ry;
    }

    public void setRadiusX(double value) {
        _rx = value;
    }

    public void setRadiusY(double value) {
        _ry = value;
    }
    
    /**
     * The superclass box covers the base rectangle; passing it through _tr makes it cover what is
     * displayed.
     */
    public cgRect getBoundingBox(cgTransformation tr) {
        cgRect r = super.getBoundingBox(tr);
                
        if(_tr!=null && r!=null) {            
            r = _tr.transformRect(r);
        }
        
        return r;
    }

    private Shape getRotatedShape() {
        RectangularShape bbox = super.getRectangle();
        Shape ret = bbox;
        // Corners are rounded only when a fraction is positive. Arc sizes are the fraction times
        // the current size: with 0.25, a width doubled from 20 to 40 makes the arc width grow from
        // 5 to 10.
        if (_rx > 0 || _ry > 0) {
            ret = new RoundRectangle2D.Double(bbox.getX(), bbox.getY(), bbox.getWidth(), bbox.getHeight(), bbox.getWidth() * this._rx, bbox.getHeight() * this._ry);
        }
        // Rotation is about the base rectangle's center, and _tr is applied to the rotated result.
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
    
    //Detect if a path (which is known to be a regular rectangle)
    //has been "skewed". 
    private boolean isSkewed(Shape path) {
        /* figure out if its a regular rect anymore */
        PathIterator pi = path.getPathIterator(new AffineTransform());
        double pts[] = new double[6];
        double c[] = new double[80];
        // ok, check each corner of rect.
        int ptNum = 0;
        // Records the coordinates of each move-to and line-to point in order. Close segments add
        // nothing, and any curve segment ends the check with false.
        while (!pi.isDone()) {

            int segType = pi.currentSegment(pts);
            switch (segType) {
                case PathIterator.SEG_MOVETO:
                    c[ptNum * 2] = pts[0];
                    c[ptNum * 2 + 1] = pts[1];
                    ptNum++;
                    break;
                case PathIterator.SEG_CLOSE:
                    break;
                case PathIterator.SEG_LINETO:
                    c[ptNum * 2] = pts[0];
                    c[ptNum * 2 + 1] = pts[1];
                    ptNum++;
                    break;
                default:
                    System.out.println("isSkewed says huh? segType is " + segType);
                    return false;
            }
            pi.next();
        }
        // Accepts four corners, or five when the path repeats its starting point; any other count
        // is treated as not skewed.
        if (ptNum != 4 && ptNum != 5) {
            System.out.println("isSkewed says huh? numPoints is unexpected " + ptNum);
            return false;
        }
        // Squared lengths of the diagonals from corner 0 to 2 and from corner 1 to 3. A
        // parallelogram with equal diagonals is a rectangle, so a difference above 1e-6 means the
        // corners are no longer right angles. Example: corners (0,0), (4,0), (4,3), (0,3) give 25
        // for both.
        double diag1Sqd = (c[0] - c[4]) * (c[0] - c[4]) + (c[1] - c[5]) * (c[1] - c[5]);
        double diag2Sqd = (c[2] - c[6]) * (c[2] - c[6]) + (c[3] - c[7]) * (c[3] - c[7]);
        if (Math.abs(diag2Sqd - diag1Sqd) > 0.000001) {
            return true;
        }
        return false;
    }

    /**
     * Records the rotation angle, rotation center and size before the superclass changes them,
     * because the residual depends on the before-and-after difference.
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
        // t reproduces the base change: rotation by the change in angle about the new center,
        // scaling by the size ratio, and a translation that brings the old center to the new one.
        // Example: old center (5,5), width and height going from 10 to 20, and new center (10,10)
        // give scale 2 and translation (0,0), so (5,5) scales to (10,10).
        t.rotate(this.getRotationAngle()-a, pt.getX(), pt.getY());
        
        // A width or height that stays zero keeps ratio 1; one that grows from zero gives an
        // infinite ratio. An infinite ratio, or a ratio of zero that makes t non-invertible, makes
        // the call fail with ArithmeticException.
        double scalex=(sx==0 && bbox.getWidth()==0) ? 1 : bbox.getWidth()/sx;
        double scaley=(sy==0 && bbox.getHeight()==0) ? 1 : bbox.getHeight()/sy;
        if(Double.isInfinite(scalex) || Double.isInfinite(scaley))
            throw new ArithmeticException("NoninvertibleTransformException: zero size rectangle cannot be scaled");
        
        t.scale(scalex,scaley);
        t.translate((pt.getX()/scalex-pt0.getX()) , 
                (pt.getY()/scaley-pt0.getY()) );        
        try {   
            tr = tr.cloneTransformation();  
            if(_tr!=null)
                tr.concatenate(_tr);
            // Composing with t's inverse takes a point of the new base back to old-base
            // coordinates, so the residual keeps only what the base change did not cover.
            tr.concatenate(t.createInverse());    
        } catch (NoninvertibleTransformException ex) {
            Logger.getLogger(Rect.class.getName()).log(Level.INFO, "NoninvertibleTransformException", ex);
            // By this point the base rectangle and the fill paint have already taken tr; only _tr
            // is left unchanged.
            throw new ArithmeticException("NoninvertibleTransformException: "+ex.getMessage());
        }
        // tr is a clone, so the caller's tr is never kept. The old remainder is applied to the
        // old base before the new transformation.
        _tr = tr;
        
        this.invalidate();
    }
    
    /**
     * Color fills are skipped silently, and other paints that are not AbstractCarnacPaint are
     * logged at FINEST. An AbstractCarnacPaint gets the caller's whole tr, not only the residual.
     */
    private void updateGradientPaint(cgTransformation tr) {
        cgAttribute attr = this.getAttribute();
        if (attr==null)
            return;
            
        Paint fill = attr.getFillColor();
        if(fill==null)
            return;
        
        if(!(fill instanceof AbstractCarnacPaint)) {
            if(!(fill instanceof Color))
                Logger.getLogger(Rect.class.getName()).log(Level.FINEST, 
                    "Cannot update gradient type: " + fill.getClass().getName());
            return;
        }

        AbstractCarnacPaint cgp = (AbstractCarnacPaint)fill;
        cgp.applyShapeTransform(tr);
    }
}
