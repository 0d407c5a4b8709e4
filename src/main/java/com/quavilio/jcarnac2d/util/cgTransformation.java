package com.quavilio.jcarnac2d.util;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * <p> The cgTransformation class represents an affine transform that performs a linear mapping from 2D
 * coordinates to other 2D coordinates that preserves the "straightness" and "parallelness" of lines. Such
 * a coordinate transformation can be constructed with a sequence of translations, scales, flips, rotations,
 * and shears.</p>
 */
public class cgTransformation extends AffineTransform {
    /* ---------------------------------------------------------------------------
     * CONSTRUCTORS
     * --------------------------------------------------------------------------- */

    public cgTransformation() {
        super();
    }

    public cgTransformation(double[] flatmatrix) {
        // AffineTransform reads four entries, plus the translation pair when the array has six or
        // more. A shorter array throws.
        super(flatmatrix);
    }

    public cgTransformation(cgTransformation tr) {
        super(tr);
    }

    /**
     * Creates a transformation scaling the X and Y axes by the given factors, then
     * translating by the specified amount.
     *
     * @param scalex  the scale factor for X-axis
     * @param scaley  the scale factor for Y-axis
     * @param dx  the value in space units of the translation for X-axis, to occur after the scaling if there is any
     * @param dy  the value in space units of the translation for Y-axis, to occur after the scaling if there is any
     */
    public cgTransformation(double scalex, double scaley, double dx, double dy) {
        // Translation is not scaled: x' = scalex * x + dx. E.g. scale 2 and dx 10 map x = 3 to 16.
        super(scalex, 0d, 0d, scaley, dx, dy);
    }

    /**
     * Creates a transformation mapping the coordinates to fit in the destination rectangle, with option for
     * keeping the aspect ratio of the source rectangle, and for flipping the y-axis.
     *
     * @param srcRect  source rectangle (in model coordinate system)
     * @param dstRect  destination rectangle (in device coordinates)
     * @param flip  flag for reversing the Y-axis in device space
     * @param ratio  flag for preserving the aspect ratio regardless of the destination rectangle aspect ratio
     */
    public cgTransformation(cgRect srcRect, cgRect dstRect, boolean flip, boolean ratio) {
        super();

        // Zero source width or height does not throw. It gives an infinite factor, or NaN when the
        // destination extent is also zero.
        double sx = dstRect.getWidth() / srcRect.getWidth();
        double sy = dstRect.getHeight() / srcRect.getHeight();
        // Tested on the raw factors, before the ratio step below makes them equal. It is true only
        // when width is the limiting axis, so the fitted image is shorter than the destination and
        // gets anchored at the top edge instead of the bottom.
        boolean needAdjust = ratio && flip && (sy > sx);
        if (ratio) {
            // Both axes take the smaller factor so the source fits whole. E.g. source 10x10 into
            // 200x100 gives sx = 20 and sy = 10, and both become 10.
            if (sx > sy) {
                sx = sy;
            } else {
                sy = sx;
            }
        }
        // AffineTransform concatenates, so the last call applies to points first. A source point
        // is shifted by the source corner, scaled, moved to the destination corner, and only then
        // mirrored. The net flip maps y to height - y, e.g. with height 100, y = 0 goes to 100.
        if (flip) {
            scale(1d, -1d);
            translate(0d, -dstRect.getHeight());

        }
        if (needAdjust) {
            translate(dstRect.getLeft(), dstRect.getTop());
            scale(sx, sy);
            translate(-srcRect.getLeft(), -srcRect.getTop());

        } else {
            translate(dstRect.getLeft(), dstRect.getBottom());
            scale(sx, sy);
            translate(-srcRect.getLeft(), -srcRect.getBottom());

        }
    }

    /**
     * Creates a transformation mapping the coordinates to fit in the destination rectangle, while keeping
     * the aspect ratio of the source rectangle.
     *
     * @param srcRect  source rectangle (in model coordinate system)
     * @param dstRect  destination rectangle (in device coordinates)
     */
    public cgTransformation(cgRect srcRect, cgRect dstRect) {
        // Defaults are no flip and aspect ratio kept.
        this(srcRect, dstRect, false, true);
    }

    /**
     * Creates a transformation mapping the coordinates to fit in the destination rectangle, keeping the
     * aspect ratio of the source rectangle, with option for flipping the y-axis.
     *
     * @param srcRect  source rectangle (in model coordinate system)
     * @param dstRect  destination rectangle (in device coordinates)
     * @param flip  flag for reversing the Y-axis in device space if true
     */
    public cgTransformation(cgRect srcRect, cgRect dstRect, boolean flip) {
        // Aspect ratio is always kept here.
        this(srcRect, dstRect, flip, true);
    }

    /**
     * Updates the current transformation to map the coordinates to fit in the destination rectangle, with
     * option for keeping the aspect ratio of the source rectangle, and for flipping the y-axis.
     *
     * @param srcRect  source rectangle (in model coordinate system)
     * @param dstRect  destination rectangle (in device coordinates)
     * @param ratio  flag for preserving the aspect ratio regardless of the destination rectangle aspect ratio
     * @param flip  flag for reversing the Y-axis in device space if true
     */
    public void setTransformation(cgRect srcRect, cgRect dstRect, boolean flip, boolean ratio) {
        // Resets first because the steps below concatenate onto whatever matrix is current. This
        // body mirrors the four-argument constructor and must be kept in step with it.
        setToIdentity();

        double sx = dstRect.getWidth() / srcRect.getWidth();
        double sy = dstRect.getHeight() / srcRect.getHeight();
        // Computed from the unclamped factors, as in the constructor.
        boolean needAdjust = ratio && flip && (sy > sx);

        if (ratio) {
            if (sx > sy) {
                sx = sy;
            } else {
                sy = sx;
            }
        }
        if (flip) {
            scale(1d, -1d);
            translate(0d, -dstRect.getHeight());

        }
        if (needAdjust) {
            translate(dstRect.getLeft(), dstRect.getTop());
            scale(sx, sy);
            translate(-srcRect.getLeft(), -srcRect.getTop());

        } else {
            translate(dstRect.getLeft(), dstRect.getBottom());
            scale(sx, sy);
            translate(-srcRect.getLeft(), -srcRect.getBottom());

        }
    }

    /* ---------------------------------------------------------------------------
     * PUBLIC METHODS
     * --------------------------------------------------------------------------- */

    /**
     * Transforms a destination device rectangle to source model coordinates.
     *
     * @param device  Rectangle2D containing the space coordinates after transformation
     * @return cgRect  containing the space coordinates after inverse transformation
     */
    public cgRect inverseTransform(Rectangle2D device) {
        Point2D src = new Point2D.Double();
        Point2D dst = new Point2D.Double();
        double x1, y1, x2, y2;

        try {
            // get first point (TL)
            src.setLocation(device.getX(), device.getY());
            inverseTransform(src, dst);

            x1 = dst.getX();
            y1 = dst.getY();

            // get second point (BR)
            src.setLocation(device.getX() + device.getWidth(), device.getY() + device.getHeight());
            inverseTransform(src, dst);

            x2 = dst.getX();
            y2 = dst.getY();

        } catch (NoninvertibleTransformException e) {
            // Rethrown unchecked, keeping the original as cause, so callers need no throws clause.
            // inverseTransformRect instead propagates the checked exception.
            ArithmeticException ae = new ArithmeticException("NoninvertibleTransformException: " + e.getMessage());
            ae.initCause(e);
            throw ae;
        }

        // Corners go in as mapped, without ordering, so an inverse that flips an axis passes them
        // swapped.
        return new cgRect(x1, y1, x2, y2);
    }

    /**
     * Transforms a destination device rectangle to source model coordinates.
     *
     * @param srcRect  rectangle containing the space coordinates after transformation
     * @param dstRect  a local rectangle to be used for the return value if provided, otherwise a new one is created
     * @return cgRect  containing the space coordinates after inverse transformation, with dstRect as the
     *                 local variable if it's provided as a parameter
     */
    public cgRect inverseTransform(Rectangle2D srcRect, cgRect dstRect) {
        Point2D src = new Point2D.Double();
        Point2D dst = new Point2D.Double();
        double x1, y1, x2, y2;

        try {
            // get first point (TL)
            src.setLocation(srcRect.getX(), srcRect.getY());
            inverseTransform(src, dst);

            x1 = dst.getX();
            y1 = dst.getY();

            // get second point (BR)
            src.setLocation(srcRect.getX() + srcRect.getWidth(), srcRect.getY() + srcRect.getHeight());
            inverseTransform(src, dst);

            x2 = dst.getX();
            y2 = dst.getY();

        } catch (NoninvertibleTransformException e) {
            ArithmeticException ae = new ArithmeticException("NoninvertibleTransformException: " + e.getMessage());
            ae.initCause(e);
            throw ae;
        }

        if (dstRect != null) {
            // Min and abs keep the origin at the smaller corner and the extent non-negative when
            // the inverse flips an axis.
            dstRect.setRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x1 - x2), Math.abs(y1 - y2));
            return dstRect;

        } else {
            return new cgRect(x1, y1, x2, y2);

        }
    }

    /**
     * Transforms the specified source cgRect.
     *
     * @param rect  the cgRect to be transformed.
     */
    public cgRect transformRect(cgRect rect) {
        // Infinite seeds let the first corner always set both the minimum and the maximum.
        double xMin = Double.POSITIVE_INFINITY;
        double yMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;
        double yMax = Double.NEGATIVE_INFINITY;

        Point2D src = new Point2D.Double();
        Point2D dst = new Point2D.Double();

        // Get new Left,Bottom
        src.setLocation(rect.getLeft(), rect.getBottom());
        transform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // Get new Left,Top
        src.setLocation(rect.getLeft(), rect.getTop());
        transform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // Get new Right,Top
        src.setLocation(rect.getRight(), rect.getTop());
        transform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // Get new Right,Bottom
        src.setLocation(rect.getRight(), rect.getBottom());
        transform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        return new cgRect(xMin, yMin, xMax, yMax);
    }

    /**
     * Transforms the specified source cgRect, with the option for storing the result in a local cgRect.
     *
     * @param srcRect  the cgRect to be transformed.
     * @param dstRect  optional local cgRect for storing the result
     */
    public cgRect transformRect(cgRect srcRect, cgRect dstRect) {
        // Same bounding-box computation as the single-argument version, with optional reuse of
        // dstRect.
        double xMin = Double.POSITIVE_INFINITY;
        double yMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;
        double yMax = Double.NEGATIVE_INFINITY;

        Point2D src = new Point2D.Double();
        Point2D dst = new Point2D.Double();

        // Get new Left,Bottom
        src.setLocation(srcRect.getLeft(), srcRect.getBottom());
        transform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // Get new Left,Top
        src.setLocation(srcRect.getLeft(), srcRect.getTop());
        transform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // Get new Right,Top
        src.setLocation(srcRect.getRight(), srcRect.getTop());
        transform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // Get new Right,Bottom
        src.setLocation(srcRect.getRight(), srcRect.getBottom());
        transform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // setRect takes origin and extent, hence the differences. The constructor below takes the
        // two corners.
        if (dstRect != null) {
            dstRect.setRect(xMin, yMin, xMax - xMin, yMax - yMin);
            return dstRect;

        } else {
            return new cgRect(xMin, yMin, xMax, yMax);

        }
    }

    /**
     * Transforms the shape passed as parameter. If the second parameter is true, the original shape is
     * returned unchanged.
     *
     * @param pSrc  the shape to be transformed
     * @param fixedsize  boolean value indicating whether the shape size remains the same regardless of the transformation
     * @return Shape  the transformed shape, or the original shape if fixedsize is true
     */
    public Shape createTransformedShape(Shape pSrc, boolean fixedsize) {
        // With fixedsize the same Shape instance is returned, not a copy.
        if (!fixedsize) {
            return (super.createTransformedShape(pSrc));

        } else {
            return pSrc;

        }
    }

    /**
     * Returns the X-axis length ratio in transformed coordinates for a length in source coordinates.
     * The supplied source point is not used.
     * <p> The following equation is used for calculating the X-axis length ratio:</p>
     *    getLengthToXRatioAt(Point2D ptSrc) = sqrt(scaleX^2 + shearY^2)
     *
     * @param ptSrc  source point (unused)
     * @return double, the scaled length ratio
     */
    public double getLengthToXRatioAt(Point2D ptSrc) {
        // The length of the image of the unit x vector is the norm of the column (scaleX, shearY).
        // When one term is zero the norm is the other term's magnitude, which skips the sqrt. E.g.
        // scaleX 3 and shearY 4 give 5.
        if (getScaleX() == 0d) {
            return Math.abs(getShearY());

        } else if (getShearY() == 0d) {
            return Math.abs(getScaleX());

        } else {
            return Math.sqrt((getScaleX() * getScaleX()) + (getShearY() * getShearY()));

        }
    }

    /**
     * Returns the Y-axis length ratio in transformed coordinates for a length in source coordinates.
     * The supplied source point is not used.
     * <p> The following equation is used for calculating the Y-axis length ratio:</p>
     *    getLengthToYRatioAt(Point2D ptSrc) = sqrt(scaleY^2 + shearX^2)
     *
     * @param ptSrc  source point (unused)
     * @return double, the scaled length ratio
     */
    public double getLengthToYRatioAt(Point2D ptSrc) {
        // The length of the image of the unit y vector is the norm of the column (shearX, scaleY).
        // E.g. shearX 0 and scaleY -2 give 2.
        if (getScaleY() == 0d) {
            return Math.abs(getShearX());

        } else if (getShearX() == 0d) {
            return Math.abs(getScaleY());

        } else {
            return Math.sqrt((getScaleY() * getScaleY()) + (getShearX() * getShearX()));

        }
    }

    /**
     * Transforms a destination device rectangle to source model coordinates.
     *
     * @param srcRect  rectangle containing the space coordinates after transformation
     * @param dstRect  a local rectangle to be used for the return value if provided, otherwise a new one is created
     * @return cgRect  containing the space coordinates after inverse transformation, with dstRect as the
     *                 local variable if it's provided as a parameter
     */
    public cgRect inverseTransformRect(cgRect srcRect, cgRect dstRect) throws NoninvertibleTransformException {
        // Bounding box of all four inversely mapped corners. A singular matrix throws
        // NoninvertibleTransformException to the caller.
        double xMin = Double.POSITIVE_INFINITY;
        double yMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;
        double yMax = Double.NEGATIVE_INFINITY;

        Point2D src = new Point2D.Double();
        Point2D dst = new Point2D.Double();

        // Get new Left,Bottom
        src.setLocation(srcRect.getLeft(), srcRect.getBottom());
        inverseTransform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // Get new Left,Top
        src.setLocation(srcRect.getLeft(), srcRect.getTop());
        inverseTransform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // Get new Right,Top
        src.setLocation(srcRect.getRight(), srcRect.getTop());
        inverseTransform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        // Get new Right,Bottom
        src.setLocation(srcRect.getRight(), srcRect.getBottom());
        inverseTransform(src, dst);
        if (xMin > dst.getX()) {
            xMin = dst.getX();
        }
        if (xMax < dst.getX()) {
            xMax = dst.getX();
        }
        if (yMin > dst.getY()) {
            yMin = dst.getY();
        }
        if (yMax < dst.getY()) {
            yMax = dst.getY();
        }

        if (dstRect != null) {
            dstRect.setRect(xMin, yMin, xMax - xMin, yMax - yMin);
            return dstRect;

        } else {
            return new cgRect(xMin, yMin, xMax, yMax);

        }
    }

    /**
     * @return a clone copy of the current transformation.
     */
    public final cgTransformation cloneTransformation() {
        // The cast holds because AffineTransform.clone keeps the runtime class.
        return (cgTransformation) this.clone();
    }

    /**
     * Scales the current transformation in X-axis and Y-axis by the specified scale factors.
     *
     * @param xScale  the scale factor for X-axis
     * @param yScale  the scale factor for Y-axis
     */
    public void scaleTransformation(double xScale, double yScale) {
        // getMatrix fills {m00, m10, m01, m11, m02, m12}. Entries 0, 2 and 4 form the x-output row
        // and 1, 3 and 5 the y-output row.
        double[] transf = new double[6];

        getMatrix(transf);

        // Scaling whole output rows applies the scale after the existing mapping, translation
        // included. AffineTransform.scale applies it before. E.g. a pure x-translation of 5
        // becomes 10 here, but stays 5 after scale(2, 1).
        transf[0] *= xScale;
        transf[2] *= xScale;
        transf[4] *= xScale;
        transf[1] *= yScale;
        transf[3] *= yScale;
        transf[5] *= yScale;

        setTransform(transf[0], transf[1], transf[2], transf[3], transf[4], transf[5]);
    }

    /**
     * Swaps the X and Y axes of the transformed coordinates, so that the resulting X coordinate is the
     * former Y coordinate and vice versa.
     */
    public void swapAxes() {
        // setTransform takes (m00, m10, m01, m11, m02, m12). This swaps the two output rows,
        // including translation, so transformed x and y trade places. It also reverses handedness,
        // since the determinant changes sign.
        setTransform(getShearY(), getScaleX(), getScaleY(), getShearX(), getTranslateY(), getTranslateX());
    }
}
