/*
 * Wraps one shape with a transformation and a slightly enlarged bounding box. Rendering first
 * clips the renderer to that box, unless clipping is off or the wrapped shape is a perforation
 * shape. It then concatenates the transformation onto the renderer's, maps the requested area back
 * into the wrapped shape's own coordinates and draws. Last, it restores the renderer's clipping
 * and transformation. applyTransformation changes the transformation and the box together, so the
 * two stay in the same space. The repetition position is handed to repeat-sensitive shapes on
 * every render.
 */
package com.quavilio.jgeo.jwellschematic.shapes.deviated;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgAbstractShape;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.composite.ShapeComposite;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.RepeatSensitiveObject;
import com.quavilio.jgeo.jwellschematic.shapes.perforation.PerforationSchematicShape;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

public final class TransformedShape extends ShapeComposite {
    /**
     * Maps the wrapped shape's coordinates into the coordinates of this composite. render
     * concatenates it onto the renderer, and applyTransformation pre-concatenates onto it.
     */
    private cgTransformation _transformPcsToIcs;
    private cgAbstractShape _shape;
    private boolean _applyClipping = true;

    /**
     * Enlarged copy of the clipping box given at construction. It is used both as the reported
     * bounding box and as the clip area during render.
     */
    private cgRect _bbox;
    private cgGeneralPath _clipPath = new cgGeneralPath();
    private double[] _clipX = new double[4], _clipY = new double[4];
    /**
     * Both repetition fields are -1 until setRepetitionPosition is called. The copy constructor
     * resets them to -1 as well.
     */
    private int repetitionPosition;
    private int repetitionTotal;


    public TransformedShape(cgAbstractShape shape,
                            cgTransformation  modelToShape,
                            cgRect            clippingBox,
                            boolean applyClipping) {
        init(shape, modelToShape, clippingBox, applyClipping);
        repetitionPosition = -1;
        repetitionTotal = -1;
    }
    /**
     * The values are only stored here. render passes them to the wrapped shape when that shape is
     * a RepeatSensitiveObject.
     */
    public void setRepetitionPosition(int position, int total)
    {
        this.repetitionPosition = position;
        this.repetitionTotal = total;
    }

    private final void init(cgAbstractShape shape, cgTransformation  modelToShape, cgRect boundingBox, boolean applyClipping) {
        if (shape == null)
            throw new IllegalArgumentException("cgAbstractShape shape is null");
        // A null transformation is replaced by a default-constructed cgTransformation, so render
        // and applyTransformation never see null.
        if (modelToShape == null)
            modelToShape = new cgTransformation();

        _shape = shape;
        _transformPcsToIcs = modelToShape;

        // The box is enlarged by 0.01 and the caller's rectangle is not kept, so later edits to
        // the caller's rectangle do not reach this shape.
        _bbox = grow(boundingBox, 0.01);
        _applyClipping = applyClipping;
    }


    /**
     * The wrapped shape is shared by reference with the other instance. The box and the
     * transformation are copied, so applyTransformation on one instance leaves the other
     * unchanged.
     */
    public TransformedShape(TransformedShape other) {
        _shape = other._shape;
        _applyClipping = other._applyClipping;
        _bbox   = new cgRect(other._bbox);
        if (other._transformPcsToIcs != null)
           _transformPcsToIcs = new cgTransformation(other._transformPcsToIcs);
        repetitionPosition = -1;
        repetitionTotal = -1;
    }
    /**
     * Returns the stored box whatever transformation is passed in. The caller gets the same object
     * that applyTransformation updates in place.
     */
    public cgRect getBoundingBox(cgTransformation transformation) {
        return _bbox;
    }

    public cgRect getBoundingBox() {
        return _bbox;
    }

    public void render(cgShapeRenderer renderer, cgRect bbox) {
        if (renderer == null)
            throw new IllegalArgumentException("cgTransformation --> renderer is null");
        if (bbox == null)
            throw new IllegalArgumentException("cgRect --> bbox is null");

        Graphics2D g2 = renderer.getGraphics();
        AffineTransform trans = (g2 == null) ? new AffineTransform() : g2.getTransform();
        // The renderer's transformation is snapshotted before anything is concatenated onto it.
        // The final setTransform relies on this copy to undo the concatenation.
        cgTransformation oldTr = renderer.getTransformation().cloneTransformation();
        Rectangle rendererClippingRect = renderer.getClipping();

        boolean isPerforationShape = _shape instanceof PerforationSchematicShape;

        // Clipping needs a current clip on the renderer to restore afterwards. Perforation shapes
        // are always drawn unclipped.
        boolean applyClipping = _applyClipping && rendererClippingRect != null && ! isPerforationShape;

        cgRect oldClipping = null;
        if(applyClipping) {
            oldClipping = new cgRect(rendererClippingRect);
            // The box is transformed while the renderer still holds only the outer transformation.
            // That is why this step comes before the concatenate call.
            renderer.setClipping(renderer.getTransformation().transformRect(_bbox));
        }

        renderer.getTransformation().concatenate(_transformPcsToIcs);

        cgRect undeviatedBBox = null;
        try {
            // The requested area is in the outer coordinates. The wrapped shape expects its own,
            // so the area goes through the inverse of the shape transform.
            undeviatedBBox = _transformPcsToIcs.inverseTransformRect(bbox, null);
        } catch (NoninvertibleTransformException nit) {
            // A non-invertible transform leaves undeviatedBBox null. The wrapped shape is then
            // skipped, but clipping and transformation are still restored below.
            nit.printStackTrace();
        }

        if (_shape instanceof RepeatSensitiveObject) {
            ((RepeatSensitiveObject)_shape).setRepetitionPosition(repetitionPosition, repetitionTotal);
        }
        if (undeviatedBBox != null)
            _shape.render(renderer, undeviatedBBox);


        if(applyClipping) {
            // The saved clip is rounded to whole pixels before it is restored. For example, minX
            // 10.4 becomes 10 and maxX 20.6 becomes 21.
            int minx = (int)Math.round(oldClipping.getMinX());
            int miny = (int)Math.round(oldClipping.getMinY());
            int maxx = (int)Math.round(oldClipping.getMaxX());
            int maxy = (int)Math.round(oldClipping.getMaxY());

            renderer.setClipping(minx, miny, maxx, maxy);
        }


        // Restoring the snapshot undoes the concatenation, so later shapes drawn with the same
        // renderer are not affected.
        renderer.getTransformation().setTransform(oldTr);
    }
    public void applyTransformation(cgTransformation tr) {
        if (tr == null)
            throw new IllegalArgumentException("transformation cannot be null");

        // Pre-concatenating applies tr after the existing mapping, so the new transformation acts
        // on the outer coordinates.
        _transformPcsToIcs.preConcatenate(tr);
        // The box is transformed in place with the same tr, which keeps it in the same space as
        // the updated transformation.
        tr.transformRect(_bbox, _bbox);
    }
    public void setAttribute(cgAttribute a) {
        _shape.setAttribute(a);
    }
    public cgAttribute getAttribute() {
         return _shape.getAttribute();
    }

    private boolean isSkewed() {
        cgRect bbox = _shape.getBoundingBox(new cgTransformation());
        Point2D.Double    P0 = new Point2D.Double(bbox.x, bbox.y),
                        P1 = new Point2D.Double(bbox.x+bbox.getWidth(), bbox.y),
                        P2 = new Point2D.Double(bbox.x+bbox.getWidth(), bbox.y+bbox.getHeight()),
                        P3 = new Point2D.Double(bbox.x, bbox.y+bbox.getHeight());

        if (isSkewed(P0,P2,P1,P3))
            return true;

        _transformPcsToIcs.transform(P0, P0); _transformPcsToIcs.transform(P1, P1);
        _transformPcsToIcs.transform(P2, P2); _transformPcsToIcs.transform(P3, P3);

        return isSkewed(P0,P2,P1,P3);
    }
    private boolean isSkewed(Point2D.Double P0, Point2D.Double P2, Point2D.Double P1, Point2D.Double P3) {
        double diag1Sqd = (P0.x-P2.x)*(P0.x-P2.x) + (P0.y-P2.y)*(P0.y-P2.y);
        double diag2Sqd = (P1.x-P3.x)*(P1.x-P3.x) + (P1.y-P3.y)*(P1.y-P3.y);

        if (Math.abs(diag2Sqd-diag1Sqd) > 1e-6)
            return true;
        else
            return false;
    }



    /**
     * With val 0.01 and r at x=10, width=5, the first and third values passed are 9.98 and 15.01;
     * y and height go the same way.
     */
    private static cgRect grow(cgRect r, double val) {
        cgRect retval = new cgRect(r.x-2*val, r.y-2*val, r.x+r.width+val, r.y+r.height+val);
        return retval;
    }


    /**
     * Returns a copy built by the copy constructor, so the wrapped shape is shared and the
     * repetition position is reset.
     */
    public Object clone() {
        return new TransformedShape(this);
    }

    private static double getSegmentLength(Point2D p1, Point2D p2) {
        double dx = p2.getX() - p1.getX();
        double dy = p2.getY() - p1.getY();
        double length = Math.sqrt((dx * dx) + (dy * dy));

        return length;
    }
    public cgAbstractShape getWrappedShape() {
        return _shape;
    }
}
