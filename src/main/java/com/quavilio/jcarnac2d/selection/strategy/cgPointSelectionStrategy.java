package com.quavilio.jcarnac2d.selection.strategy;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;

/**
 * This is a base class for selection strategies that test 
 * for selection at a given point.
 * <p>
 * This class makes it easier to create selection strategy for things
 * like symbols.  You can specify a specific point (in either model or device space)
 * and specify a confidence level (i.e. error radius) in both dimenions.
 * The resulting pick then tests shapes against the area around the point.
 * This is a little crude, but works for things like symbols where a more
 * accurate selection would require too much performance.
 * 
 * <p>
 * Subclasses of cgPointSelectionStrategy should use the following pattern:
 * 1) call setDevicePoint or setModelPoint as needed to set the center point
 * of the pick point,
 * 2) call pick as needed after calling step 1.
 * </p>
 *
 * @see		cgSelectionStrategy
 */	


public class cgPointSelectionStrategy extends cgAbstractSelectionStrategy
{

//////////////////// private fields.

    private Point2D _pointModel;
    /**
     * The caller sets one point and radius pair; setTransformation derives the other pair from it,
     * so both pairs are valid only after that call.
     */
    private Point2D _pointDevice;
    private double _radiusDeviceX, _radiusDeviceY;  // radii in device units before transform
    private double _radiusModelX, _radiusModelY;

    /**
     * These values are only compared for equality and record which pair the caller supplied.
     */
    private static final int USERSPEC_MODEL = 2;
    private static final int USERSPEC_DEVICE = 3;
    private static final int USERSPEC_UNDEFINED = 4;

    /**
     * Starting undefined makes setTransformation, pick and getPickingBoundingBox throw until
     * setDevicePoint or setModelPoint has been called.
     */
    private int _spec = USERSPEC_UNDEFINED;

//////////////////// public methods

    public cgPointSelectionStrategy()
    {
        // Both points start at the origin so neither field is null before the first set call.
        _pointModel = new Point2D.Double (0.0, 0.0);
        _pointDevice = new Point2D.Double (0.0, 0.0);
    }
 

    /** 
     * This method sets the point in Device coordinates about
     * which selections are made.  The size of the pick area
     * is given by xradius, yradius, where the pick area is an
     * oblong of size 2xradius,2yradius centered at the pick point.
     * If the two radii are the same then this defines a circular 
     * area, otherwise it is an elliptical area.
     * All measures are in units of device space.
     *
     * @param pointDevice the center of the pick point, in device coordinates.
     * @param xradius the horizontal pick radius in device pixels.
     * @param yradius the vertical pick radius in device pixels.
     * @param tr the current view transformation or rendering context.
     */
    public void setDevicePoint (Point2D pointDevice,
                                double xradius, double yradius,
                                cgTransformation tr)
    {
        // A zero radius is accepted; if both radii end up zero, the static pick returns false for
        // every shape.
        if (xradius < 0.0)
            throw (new IllegalArgumentException("xradius cannot be negative"));
        if (yradius < 0.0)
            throw (new IllegalArgumentException("yradius cannot be negative"));
        // The caller's Point2D object is stored as is, so changing it later moves the device pick
        // point without re-deriving the model point.
        _pointDevice = pointDevice;
        _radiusDeviceX = xradius;
        _radiusDeviceY = yradius;
        // _spec must be set before setTransformation, which throws while it is undefined and uses
        // it to choose which pair to derive.
        _spec = USERSPEC_DEVICE;
        // This derives the model point and radii right away from the given transformation.
        setTransformation (tr);
    }


    /**
     * This method sets the point in Model coordinates about
     * which selections are made.  The size of the pick area
     * is given by xradius, yradius, where the pick area is an
     * oblong of size 2xradius,2yradius centered at the pick point.
     * If the two radii are the same then this defines a circular 
     * area, otherwise it is an elliptical area.
     * All measures are in units of model space.
     *
     * @param pointModel the center of the pick point, in model coordinates.
     * @param xradius the horizontal pick radius in model units.
     * @param yradius the vertical pick radius in model units.
     * @param tr the current view transformation or rendering context.
     */
    public void setModelPoint (Point2D pointModel,
                               double xradius, double yradius,
                               cgTransformation tr)
    {
        if (xradius < 0.0)
            throw (new IllegalArgumentException("xradius cannot be negative"));
        if (yradius < 0.0)
            throw (new IllegalArgumentException("yradius cannot be negative"));
        _pointModel = pointModel;
        _radiusModelX = xradius;
        _radiusModelY = yradius;
        _spec = USERSPEC_MODEL;
        setTransformation (tr);
    }


    /**
     * This method sets the view transformation (or context) for
     * this object.  This should be called before using the object
     * for selecting things in a scene.
     * <p>
     * A typical view transformation is a combination 
     * of a translation, rotation, and scaling operation, or the
     * inverse of those same transformations (conversion from model
     * units to device units or the game in reverse).  But any
     * invertible transformation can be used.
     * </p>
     *
     * @param tr the current view transformation or rendering context.
     */
    @Override
    public void setTransformation (cgTransformation tr)
    {
        // This check also catches a call made before either set method, when there is nothing yet
        // to derive.
        if (_spec == USERSPEC_UNDEFINED)
            throw new IllegalStateException ("Must call either setModelPoint or "
                                             + "setDevicePoint before setTransformation");

        // The transformation is stored before the derived values are computed; pick reads it back
        // through getTransformation.
        super.setTransformation (tr);

        if (_spec == USERSPEC_DEVICE) 
        {
            // if you are concerned about performance, you can caculate the
            // model coordinates of our defining point at setDevicePoint time.
            // if you want to handle multiple transformations efficiently, you
            // can calculate the point at any time and cache results.


            try
            {
                // A singular transformation throws here, and the catch below turns that into a
                // null model point.
                AffineTransform inv = tr.createInverse();
                _pointModel = inv.transform (_pointDevice, null);

                // Each radius axis is mapped on its own with translation ignored, and the model
                // radii are the half extents of the mapped box. For example, an inverse that halves
                // both axes maps (4, 6) to (2, 3). A 90-degree rotation gives model radii (6, 4).
                // Taking abs of each matrix entry keeps the radii non-negative, as the axis
                // comparisons in pickLineByPoint need.
                _radiusModelX = Math.abs(inv.getScaleX()) * _radiusDeviceX
                              + Math.abs(inv.getShearX()) * _radiusDeviceY;
                _radiusModelY = Math.abs(inv.getShearY()) * _radiusDeviceX
                              + Math.abs(inv.getScaleY()) * _radiusDeviceY;
            }
            catch (NoninvertibleTransformException e)
            {
                // if the transform is not invertible there is no model point;
                // picking then falls back to device space.
                _pointModel = null;
                // pick checks for a null _pointModel and then tests model-space shapes in device
                // space, so these zero radii go unused.
                _radiusModelX = 0.0;
                _radiusModelY = 0.0;
            }
        }
        else if (_spec == USERSPEC_MODEL)
        {
            // Only the forward transformation is used in this branch, so it needs no inverse and
            // cannot raise NoninvertibleTransformException.
            _pointDevice = tr.transform (_pointModel, null);

            // As in the device branch, the radii are the half extents of the mapped box, and abs
            // keeps them non-negative after rotation or reflection.
            _radiusDeviceX = Math.abs(tr.getScaleX()) * _radiusModelX
                           + Math.abs(tr.getShearX()) * _radiusModelY;
            _radiusDeviceY = Math.abs(tr.getShearY()) * _radiusModelX
                           + Math.abs(tr.getScaleY()) * _radiusModelY;
        }
    }


    /**
     * This method returns true if the given shape is picked.
     * <p>
     * The shapeInModelSpace parameter tells us which coordinate
     * space the shape is defined.  Normally you would just define
     * a shape in model coordinates and then worry about the 
     * transformation outside the scope of the shape, but for some
     * simple drawing elements you can positively define them in
     * device space skipping a transformation step.
     * </p>
     *
     * @param shape the shape to test in model or device units.
     * @param shapeInModelSpace true if the shape is in model units,
     * false if the shape is in device units
     * @return true if the object should be selected.
     */
    @Override
    public boolean pick (Shape shape, boolean shapeInModelSpace)
    {
        // The point and radii are meaningless until a set method has run.
        if (_spec == USERSPEC_UNDEFINED)
            throw new IllegalStateException ("Must call either setModelPoint or "
                                             + "setDevicePoint before pick");

        // Half the stroke width widens the pick area, so a hit on the drawn edge of a stroke
        // counts. For example, a width of 4 adds 2 to each radius.
        double halfLineWidth = lineWidth()/2.0;

        Point2D point = null;
        double radiusx = 0.0, radiusy = 0.0;
        // This is the transformation from the last setTransformation call; it is not passed in per
        // pick.
        cgTransformation tr = getTransformation();

        // the problem is that the shape can be in Device or Model units, and
        // that our point could be given in Model or Device units as well.
        // with 4 possible combinations this code almost can't be written to 
        // handle everything in an optimal manner.

        boolean doSelectionInDevice = true;
        // A device-space shape is always tested against the device point. A model-space shape is
        // tested in model space only while a model point exists.
        if (shapeInModelSpace)
        {
            if (_pointModel == null)
            {
                // The shape is reassigned to its device-space copy, so the containment test in the
                // static pick also sees device coordinates.
                shape = tr.createTransformedShape(shape);
            }
            else 
            {
                doSelectionInDevice = false;
            }
        }

        // scale may be zero.
        // Note that the shape doesn't know how wide its line is and it is
        // not going to grow or shrink when it is transformed.  So its fatness
        // may have to be checked in numerous transformed spaces.
        double xLineScaleFactor = 1.0;
        double yLineScaleFactor = 1.0;
        // In model space the device-unit half line width must be divided by the transformation's
        // scale to get model units.
        if (!doSelectionInDevice) 
        {
            xLineScaleFactor = getLineXScaleFactor (tr);
            yLineScaleFactor = getLineYScaleFactor (tr);

            // A factor near zero would make the division below blow up, so such transformations
            // skip the model-space branch.
            if ((xLineScaleFactor < 1.0e-12) || (yLineScaleFactor < 1.0e-12))
            {
                // divergence (the transform is not invertable)
                doSelectionInDevice = true;
            }
        }

        if (doSelectionInDevice)
        {
            point = _pointDevice;
            // Example: device radius 3 and line width 2 give a radius of 4 pixels.
            radiusx = _radiusDeviceX + halfLineWidth;
            radiusy = _radiusDeviceY + halfLineWidth;
        }
        else 
        {
            point = _pointModel;
            // Example: model radius 1.5, line width 2 and an x factor of 2 give 1.5 + 1/2 = 2
            // model units.
            radiusx = _radiusModelX + halfLineWidth/xLineScaleFactor;
            radiusy = _radiusModelY + halfLineWidth/yLineScaleFactor;
        }

        // isFilled() decides whether a point inside a closed outline counts as a hit, not only a
        // point near the outline.
        return pick(shape, point.getX(), point.getY(), radiusx, radiusy, isFilled());
    }


//////////////////// private methods


    private static double getLineXScaleFactor(cgTransformation tr)
    {
        // this method should consider only the scale and sheer magnitudes
        // in the transform.  Translation should not count.
        // we just add them up.  something more sophisticated would be
        // take the greatest eigan value of the transform matrix.
        double scale, shear;

        // Only the linear part is read. For example, scaleX 2 and shearX -0.5 give a factor of
        // 2.5, whatever the translation.
        scale = tr.getScaleX();
        shear = tr.getShearX();

        return (scale > 0 ? scale : -scale) + (shear > 0 ? shear : -shear);
    }


    /**
     * This is the same sum for the second row: |scaleY| + |shearY|.
     */
    private static double getLineYScaleFactor(cgTransformation tr)
    {
        // this method should consider only the scale and sheer magnitudes
        // in the transform.  Translation should not count.
        // we just add them up.  something more sophisticated would be
        // take the greatest eigan value of the transform matrix.
        double scale, shear;
        scale = tr.getScaleY();
        shear = tr.getShearY();

        return (scale > 0 ? scale : -scale) + (shear > 0 ? shear : -shear);
    }


    /**
     * Returns true at the first outline segment within the radii, or, when contains is true, when
     * a closed subpath holds the point. Radii are in the shape's coordinate space.
     */
    protected static boolean pick (Shape shape, 
                            double px, double py,
                            double radiusx, double radiusy,
                            boolean contains)
    {
        // The smaller radius sets the flattening tolerance, so curves are resampled finely enough
        // for the tighter axis.
        double minRadius = (radiusx < radiusy ? radiusx : radiusy);

        // With one radius zero, the smaller one cannot serve as the flatness.
        if (minRadius == 0.0)
        {
            // if one of the radii is exactly zero, then we have a line
            // in the plane.  if both of the radii are exactly zero then
            // we have a point instead, and nothing is picked.

            if ((radiusx == 0.0) && (radiusy == 0.0))
                return (false);

            // Example: radii (0, 4) use 4 here, which gives a flatness of 2.
            minRadius = (radiusx < radiusy ? radiusy : radiusx);
        }
            

        // this is a flattening factor, and defines how 'round' the
        // curves become after they are flattened (resampled).
        PathIterator pit = shape.getPathIterator (null, (minRadius * 0.5));

        // Six slots hold the three coordinate pairs of a cubic segment. With a flatness argument
        // the iterator yields only move, line and close segments, so the curve cases are reached
        // only if a shape's iterator still emits curves.
        double coords[] = new double[6];
        // (x, y) is the current pen position; (xc, yc) is the start of the current subpath, which
        // SEG_CLOSE returns to.
        double x=0, y=0, xc=0, yc=0;

        while (!pit.isDone ()) 
        {
            switch (pit.currentSegment (coords)) 
            {
                case PathIterator.SEG_CLOSE:
                {
                    // This tests the implicit closing edge from the current point back to the
                    // subpath start.
                    if (pickLineByPoint (px, py, x, y, xc, yc, radiusx, radiusy))
                        return (true);

                    // Interior hits are tested only at a close, so open subpaths never count as
                    // containing the point.
                    if (contains)
                    {
                        if (shape.contains (px, py))
                            return (true);
                    }
                }
                break;

                case PathIterator.SEG_MOVETO:
                {
                    // The subpath start is remembered here for a later SEG_CLOSE.
                    x = xc = coords[0];
                    y = yc = coords[1];
                }
                break;

                case PathIterator.SEG_LINETO:
                {
                    if (pickLineByPoint (px, py, x, y, coords[0], coords[1], radiusx, radiusy))
                        return (true);
                    x = coords[0];
                    y = coords[1];
                }
                break;

                case PathIterator.SEG_QUADTO:
                {
                    // A quadratic is tested by its two control-polygon legs, which enclose the
                    // curve.
                    if (pickLineByPoint (px, py, x, y, coords[0], coords[1], radiusx, radiusy))
                        return (true);

                    if (pickLineByPoint (px, py, coords[0], coords[1], coords[2], coords[3], radiusx, radiusy))
                        return (true);
	
                    x = coords[2];
                    y = coords[3];
                }
                break;
                case PathIterator.SEG_CUBICTO:
                {
                    // A cubic is tested by its three control-polygon legs.
                    if (pickLineByPoint (px, py, x, y, coords[0], coords[1], radiusx, radiusy))
                        return (true);

                    if (pickLineByPoint (px, py, coords[0], coords[1], coords[2], coords[3], radiusx, radiusy))
                        return (true);

                    if (pickLineByPoint (px, py, coords[2], coords[3], coords[4], coords[5], radiusx, radiusy))
                        return (true);
	
                    x = coords[4];
                    y = coords[5];
                }
                break;
                default:
                break;
            }
            pit.next ();
        }

        // No edge came within the radii and no closed interior held the point.
        return (false);
    }



    /**
     * Pick objects that touch a given line segment.
     * Returns false if the line (a1x, a1y, a2x, a2y) does not pick the
     * segment with respect to a selection area of radii
     * radiusx, radiusy centered at point (px, py).
     */
    static boolean pickLineByPoint (double px, double py,
                                    double a1x, double a1y, 
                                    double a2x, double a2y, 
                                    double radiusx, double radiusy)
    {
        // for calculation convenience we need a small constant here
        // later on in the line finder routine because of divide-by-zero
        // issues and comparisons against minRadius.

        double minRadius = (radiusx < radiusy ? radiusx : radiusy);

        // the problem with two dimensions is that lines may be in either 
        // orientation (horizontal or vertical), so some of these comparisons
        // have to crudely flip flop for the two choices.

        double segAbsDelX = (a2x > a1x ? a2x-a1x : a1x-a2x);
        // Absolute extents of the segment and the point offsets, so the tests below do not depend
        // on the segment's direction.
        double segAbsDelY = (a2y > a1y ? a2y-a1y : a1y-a2y);

        double pa1AbsDelX = (px > a1x ? px-a1x : a1x-px);
        double pa1AbsDelY = (py > a1y ? py-a1y : a1y-py);

        // The endpoint test uses an axis-aligned box, not an ellipse, with strict bounds. For
        // example, radii (2, 2) accept an offset of (1.5, 1) but not (2, 0).
        if ((pa1AbsDelY < radiusy) && (pa1AbsDelX < radiusx))
            return (true);

        // The squared length is compared against a length. For example, minRadius 2 gives a
        // threshold of 0.2, so a segment of length 0.4 (0.16 squared) returns false unless its
        // first endpoint already hit.
        double segmentLengthSquared = segAbsDelX*segAbsDelX + segAbsDelY*segAbsDelY;

        // this is helpful for short segments and segments that are really a
        // nearly zero geometry (one or two coordinate pairs) segment.
        if (segmentLengthSquared < (minRadius*0.1))
            return (false);

        // The second endpoint is checked only after the degenerate-segment test.
        double pa2AbsDelX = (px > a2x ? px-a2x : a2x-px);
        double pa2AbsDelY = (py > a2y ? py-a2y : a2y-py);

        if ((pa2AbsDelY < radiusy) && (pa2AbsDelX < radiusx))
            return (true);

        double radius = 0.0;
        boolean useYdistance;

        // the distance is measured along the axis in which the segment is
        // flatter, relative to the pick radii.

        if ((segAbsDelY * radiusx) < (segAbsDelX * radiusy)) 
        {
            // Horizontal Line

            radius = radiusy;
            // Example: with equal radii and extents dx = 10, dy = 3, the test gives 3r < 10r, so
            // the offset is measured vertically at the point's x.
            useYdistance = true;
            // Dependent = Y axis, Independent = X axis
        } 
        else 
        {
            // Vertical or Angled Line

            radius = radiusx;
            useYdistance = false;
            // Dependent = X axis, Independent = Y axis
        }
        double radiusSquared = radius * radius;

        if (useYdistance) 
        {  // Y distance is smaller then X distance
        	// A point whose x lies farther from a1 than the whole segment's x extent is beyond a2.
        	// The s < 0 test below rejects points before a1.
        	if (pa1AbsDelX > segAbsDelX)
                return (false);

            // The branch condition requires segAbsDelX > 0, so this division has a non-zero
            // divisor, and s lies in 0..1 along the segment.
            double s = (px - a1x) / (a2x - a1x);
            if (s < 0.0)
                return (false);

            // t is the segment's offset from the point at x = px. Example: a1 (0,0), a2 (10,5), p
            // (4,3) give s = 0.4 and t = -3 + 2 = -1, a hit for a radius of 2.
            double t = (a1y - py) + s * (a2y - a1y);
            return ((t >= -radius) && (t <= radius));
            // Dependent axis is Y: check proposal against fat line segment
        }
        else 
        {
            // X distance is smaller than Y distance
        	if (pa1AbsDelY > segAbsDelY)
                return (false);

            double s = (py - a1y) / (a2y - a1y);
            if (s < 0.0)
                return (false);

            // This mirrors the horizontal case with the axes swapped: t is the segment's offset
            // from the point at y = py.
            double t = (a1x - px) + s * (a2x - a1x);
            return ((t >= -radius) && (t <= radius));
            // Dependent axis is X: check proposal against fat line segment
        }
    }



    /**
     * Return a bounding box of the area that would be picked by this
     * strategy.  The rectangle takes into consideration all of the 
     * pick parameters (except for the size of a particular shape to
     * be cast against the selector) and generates a bounding box
     * that can be reused to speed up the pick.  For example, if a
     * point is to be picked you can use this method to find the
     * pick rectangle, which can be used to quickly test shape boudning
     * areas to short cut the pick test.
     * <p>
     * Obviously the results of this method will change with each
     * new setModelPoint/setDevicePoint pair of calls.
     * </p>
     *
     * @param tr the view context (the rendering transformation)
     * @return a model-space rectangle that bounds the pick point.
     */    
    public cgRect getPickingBoundingBox (cgTransformation tr)
    {
        // the pick point is always considered centered in this box, and
        // with pickable size given by it's assumed radius.  since this
        // bounding box doesn't take shape extents into consideration,
        // the user will have to make sure to expand the box if shape bounds
        // are being tested.


        if (_spec == USERSPEC_MODEL) 
        {
            // In model space the box is the point plus and minus each radius; tr is not used, and
            // the half line width added in pick is not included.
            return (new cgRect (_pointModel.getX()-_radiusModelX,
                                _pointModel.getY()-_radiusModelY,
                                _pointModel.getX()+_radiusModelX,
                                _pointModel.getY()+_radiusModelY));
        }
        else if (_spec == USERSPEC_DEVICE)
        {
            // In device space the box is built in pixels and then mapped back through the inverse
            // of the given tr, not the stored transformation.
            cgRect r = new cgRect (_pointDevice.getX()-_radiusDeviceX,
                                   _pointDevice.getY()-_radiusDeviceY,
                                   _pointDevice.getX()+_radiusDeviceX,
                                   _pointDevice.getY()+_radiusDeviceY);
            
            // it is assumed we have a valid inverse here.
            return (tr.inverseTransform (r));
        }
        else 
        {
            // This is reached only before setDevicePoint or setModelPoint has been called.
            throw new IllegalStateException ("Must call either setModelPoint or "
                                             + "setDevicePoint before getPickingBoundingBox");
        }
    }


}
