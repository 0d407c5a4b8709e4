/*
 * Static geometry helpers for contouring. They compute squared distance and a segment intersection
 * test with tolerance that also reports collinear overlap and touching endpoints. They compute or
 * grow a bounding box over coordinate arrays, nudge a contour level off the bounds of its scale
 * range, apply an affine transform to coordinate arrays in place, and project a rectangle's
 * corners to get a projected bounding box. The only shared state is adjusted_level, which every
 * adjust_level call overwrites with the range index found for its z.
 */
package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.scale.cgScaleRange;
import com.quavilio.util.projection.Projection;

import java.awt.geom.AffineTransform;

public class Global {

    /**
     * Fraction of a range's span by which a level lying exactly on a range bound is moved inward;
     * also the absolute shift used when such a level is zero and the span is huge.
     */
    final static double CONTOUR_SCALE_ADJUST = 0.0001;

    /**
     * Range index of the z passed to the most recent adjust_level call.
     */
    public static int adjusted_level;

    /**
     * Squared Euclidean distance with no square root; the parameters x1 and y1 are reused as the
     * deltas. For example, (0,0) to (3,4) gives 25.
     */
    static double quadDistance(double x0, double y0, double x1, double y1)
    {
        x1 -= x0;
        y1 -= y0;
        return x1*x1 + y1*y1;
    }

    /**
     * The XOR promotes v to long and the compound assignment casts back to int, dropping the high
     * bits. The int arithmetic that follows wraps on overflow, and Math.abs leaves
     * Integer.MIN_VALUE negative.
     */
    static int randomize(int v)
    {
        v ^= 3435732845L;
        return Math.abs(v*v*3 + v*7);
    }


    /***
     * Calculate or test an intersection of two segments.
     * Can test for intersection or both for intersection and coincidence
     *  of two polylines ends
     * @param x0
     * @param y0
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param x3
     * @param y3
     * @param xout returns intersection or endpoint coordinate in case of endpoint coincidence
     * @param yout returns intersection or endpoint coordinate in case of endpoint coincidence
     * @param precis coincidence threshhold
     * @return 0 in case of no intersection, 1 in case of intersection, -1 in case of endpoint coincidence,
     * -2 in case of endpoint coincidence and at least
     * one segment doesn't lie between this coincidence endpoint coordinates,
     * -3 in case of parallel segments that are not collinear
     */
    public static int getIntersection(double x0, double y0, double x1, double y1,
            double x2, double y2, double x3, double y3,
            DoubleWrapper xout, DoubleWrapper yout,
            double precis)
    {
        double dx01 = x0-x1;
        double dy01 = y0-y1;
        double dx23 = x2-x3;
        double dy23 = y2-y3;

        // Cross product of the two direction vectors; within precis squared it counts as parallel.
        // For example, (0,0)-(1,0) against (0,1)-(1,1) gives -1*0 - (-1)*0 = 0.
        double deviation = dy01*dx23 - dx01*dy23;

        double dx02 = x0-x2;     double dy02 = y0-y2;
        double dx12 = x1-x2;     double dy12 = y1-y2;
        double dx03 = x0-x3;     double dy03 = y0-y3;
        double dx13 = x1-x3;     double dy13 = y1-y3;

        boolean at_end = false;

        // Sets at_end when any end of segment 0-1 lies strictly within precis of any end of
        // segment 2-3 on both axes, which is a square box test. With precis 0 it never fires.
        if ((dx03-precis < 0 && dx03+precis > 0 && dy03-precis < 0 && dy03+precis > 0) ||
                (dx13-precis < 0 && dx13+precis > 0 && dy13-precis < 0 && dy13+precis > 0) ||
                (dx02-precis < 0 && dx02+precis > 0 && dy02-precis < 0 && dy02+precis > 0) ||
                (dx12-precis < 0 && dx12+precis > 0 && dy12-precis < 0 && dy12+precis > 0))
            at_end = true;

        // Cross products have units of length squared, so they are compared against precis
        // squared.
        double quad_precis = precis*precis;

        if (deviation >= -quad_precis && deviation <= quad_precis) {

            boolean collinear = true;
            // Cross product of direction 0-1 with vector 0-2; near zero means point 2 lies on the
            // line through 0 and 1, so the parallel segments are collinear.
            double dev2 = dy01*dx02 - dx01*dy02;

            if (dev2 < -quad_precis || dev2 > quad_precis)
                collinear = false;

            if (collinear) {

                // The default overlap end is point 1; the branches below may replace it with an
                // end of segment 2-3.
                xout.val = x1;
                yout.val = y1;

                double dx01_abs = (dx01 >= 0) ? dx01 : -dx01;
                double dy01_abs = (dy01 >= 0) ? dy01 : -dy01;

                // Ordering is compared along the axis on which segment 0-1 varies most, so
                // near-vertical segments are ordered by y.
                if (dx01_abs > dy01_abs) {

                    if (x0 < x1) {
                        if (x2 < x3) {
                            // Example: segment 0-1 is (0,0)-(2,0) and segment 2-3 is (1,0)-(3,0);
                            // since x1=2 < x3=3, the result is -1 with output (2,0).
                            if (x1 < x3)
                                return -1;
                            else {
                                xout.val = x3; yout.val = y3;
                            }
                        }
                        else {
                            if (x1 < x2)
                                return -1;
                            else {
                                xout.val = x2; yout.val = y2;
                            }
                        }
                        // The chosen end of 2-3 still counts as coincidence (-1) if it is not
                        // behind x0 by more than precis; otherwise execution falls through to -2.
                        if (xout.val + precis > x0)
                            return -1;
                    }
                    else {      // x0 >= x1

                        if (x2 > x3) {
                            if (x1 > x3)
                                return -1;
                            else {
                                xout.val = x3; yout.val = y3;
                            }
                        }
                        else {
                            if (x1 > x2)
                                return -1;
                            else {
                                xout.val = x2; yout.val = y2;
                            }
                        }
                        if (xout.val - precis < x0)
                            return -1;
                    }
                }
                else {
                    if (y0 < y1) {
                        if (y2 < y3) {
                            if (y1 < y3)
                                return -1;
                            else {
                                xout.val = x3; yout.val = y3;
                            }
                        }
                        else {
                            if (y1 < y2)
                                return -1;
                            else {
                                xout.val = x2; yout.val = y2;
                            }
                        }
                        if (yout.val + precis > y0)
                            return -1;
                    }
                    else {      //  y0 >= y1
                        if (y2 > y3) {
                            if (y1 > y3)
                                return -1;
                            else {
                                xout.val = x3; yout.val = y3;
                            }
                        }
                        else {
                            if (y1 > y2)
                                return -1;
                            else {
                                xout.val = x2; yout.val = y2;
                            }
                        }
                        if (yout.val - precis < y0)
                            return -1;
                    }
                }
                // Reached when the chosen end of 2-3 lies before the start of 0-1 along the
                // dominant axis.
                return -2;
            }

            // Parallel but not collinear: there is no meaningful point, so the outputs get a
            // sentinel maximum.
            xout.val = Double.MAX_VALUE; yout.val = Double.MAX_VALUE;
            return -3;
        }

        // The ends nearly touch: return 1 at whichever end of 2-3 lies nearer to either end of
        // 0-1, skipping the straddle test below.
        if (at_end) {

            double quad_dist_02 = dx02*dx02 + dy02*dy02;
            double quad_dist_12 = dx12*dx12 + dy12*dy12;
            double quad_dist_03 = dx03*dx03 + dy03*dy03;
            double quad_dist_13 = dx13*dx13 + dy13*dy13;

            // Each of these keeps the smaller distance from point 2 (or point 3) to either end of
            // segment 0-1.
            if (quad_dist_02 > quad_dist_12) quad_dist_02 = quad_dist_12;
            if (quad_dist_03 > quad_dist_13) quad_dist_03 = quad_dist_13;

            if (quad_dist_02 < quad_dist_03) {
                xout.val = x2; yout.val = y2;
            }
            else {
                xout.val = x3; yout.val = y3;
            }
            return 1;
        }

        boolean result = true;

        double a = dx02*dy23 - dy02*dx23;
        double b = dx12*dy23 - dy12*dx23;
        if ((a >= quad_precis && b >= quad_precis) || (a <= -quad_precis && b <= -quad_precis))
            result = false;
        a = dy02*dx01 - dx02*dy01;
        b = dy03*dx01 - dx03*dy01;
        if ((a >= quad_precis && b >= quad_precis) || (a <= -quad_precis && b <= -quad_precis))
            result = false;

        // deviation is nonzero here because the parallel case returned above. The line-line
        // intersection is written even when result is false. Example: (0,0)-(2,2) against
        // (0,2)-(2,0) gives deviation 8 and coef -0.5, so the output is (1,1) and the result is 1.
        double coef =  ( dy23*dx02 - dx23*dy02 ) / deviation;

        xout.val = x0 + dx01*coef;
        yout.val = y0 + dy01*coef;

        return result ? 1 : 0;
    }
    
    /**
     * Sets limits to the bounding box of the first size points; size 0 gives a zero frame at the
     * origin.
     */
    public static void calcLimits(cgRect limits, int size, double[] x, double[] y)
    {
        if( size == 0 )
        {
            limits.setFrame(0,0,0,0);
            return;
        }

        // Seeds minimum and maximum with the last point, then scans the rest downward.
        int i = size - 1;

        double x0 = x[i], y0 = y[i];
        double x1 = x0, y1 = y0;

        while( --i >= 0 )
        {
            double xt = x[i], yt = y[i];
            // else-if is enough because the bounds start at a real point, so a value below the
            // minimum cannot also exceed the maximum.
            if( x0 > xt ) x0 = xt;
            else if( x1 < xt ) x1 = xt;
            if( y0 > yt ) y0 = yt;
            else if( y1 < yt ) y1 = yt;
        }

        limits.setFrameFromDiagonal(x0, y0, x1, y1);
    }


    /**
     * Grows the existing limits to cover the first size points; with size 0 the frame is set again
     * from its own corners.
     */
    public static void extendLimits(cgRect limits, int size, double[] x, double[] y)
    {
        // Left and bottom are taken as the starting minimum, right and top as the starting
        // maximum; the else-if scan below relies on minimum <= maximum.
        double x0 = limits.getLeft();
        double y0 = limits.getBottom();
        double x1 = limits.getRight();
        double y1 = limits.getTop();

        int i = size;

        while( --i >= 0 )
        {
            double xt = x[i], yt = y[i];
            if( x0 > xt ) x0 = xt;
            else if( x1 < xt ) x1 = xt;
            if( y0 > yt ) y0 = yt;
            else if( y1 < yt ) y1 = yt;
        }

        limits.setFrameFromDiagonal( x0, y0, x1, y1);
    }
    
    /**
     * Returns z unchanged unless it equals a bound of its scale range, in which case it moves z
     * slightly into the range.
     */
    public static double adjust_level(cgContourScale scale, double z) {

        // Set before the bound check, so it holds the index even when z is returned unchanged.
        adjusted_level = scale.getIndexFor(z);
        cgScaleRange rg = scale.getRangeFor(adjusted_level);

        // If low and high are equal, this branch runs with a span of 0, so a finite-span shift
        // leaves z as it is.
        if (z == rg.getHigh()) {

            double span = rg.getHigh() - rg.getLow();

            // Finite span: shift by 0.0001 of the span. For example, range [0,10] with z=10 gives
            // 9.999.
            if (span < 1E30){
                z -= (CONTOUR_SCALE_ADJUST) * span;
            }
            else {
                // Huge span: shift relative to z instead. For example, 50 becomes 49.995, -50
                // becomes -50.005 (both move down), and 0 becomes -0.0001.
                if (z > 0.0)
                    z *= 0.9999;
                else if (z < 0.0)
                    z *= 1.0001;
                else
                    z = -(CONTOUR_SCALE_ADJUST);
            }
        }
        else if (z == rg.getLow()) {

            double span = rg.getHigh() - rg.getLow();

            if (span < 1E30){
                // Mirror of the high-bound case, moving z upward; a zero level becomes +0.0001.
                z += (CONTOUR_SCALE_ADJUST) * span;
            }
            else {
                if (z > 0.0)
                    z *= 1.0001;
                else if (z < 0.0)
                    z *= 0.9999;
                else
                    z = +(CONTOUR_SCALE_ADJUST);
            }
        }

        return z;
    }


    /**
     * Applies the affine transform in place to the first len points held in separate x and y
     * arrays.
     */
    static void transform(double[] xCoor, double[] yCoor,
            int len, AffineTransform xform) {
        double scaleX = xform.getScaleX();
        double scaleY = xform.getScaleY();
        double shearX = xform.getShearX();
        double shearY = xform.getShearY();
        double transX = xform.getTranslateX();
        double transY = xform.getTranslateY();
        for (int k = 0; k < len; k++) {
            // Both coordinates are read before either is written, so the y formula uses the
            // original x.
            double x = xCoor[k];
            double y = yCoor[k];
            xCoor[k] = scaleX*x + shearX*y + transX;
            yCoor[k] = scaleY*y + shearY*x + transY;
        }
    }

    
    static void projectBbox(Projection proj, cgRect src, cgRect dst) {
        // Corners in order: (x,y), (x+w,y), (x,y+h), (x+w,y+h).
        double[] x = new double[]{src.x, src.x+src.width, src.x, src.x + src.width};
        double[] y = new double[]{src.y, src.y, src.y+src.height, src.y+src.height};

        // Projects the four corners in place; the box is then taken from these projected corners
        // only.
        proj.projectPoints(x, y, x.length);

        // Infinite seeds let the first corner set both bounds.
        double minx = Double.POSITIVE_INFINITY;
        double maxx = Double.NEGATIVE_INFINITY;
        double miny = Double.POSITIVE_INFINITY;
        double maxy = Double.NEGATIVE_INFINITY;
        for (int i=0;i<x.length;i++){
            minx = Math.min(minx, x[i]);
            maxx = Math.max(maxx, x[i]);

            miny = Math.min(miny, y[i]);
            maxy = Math.max(maxy, y[i]);
        }
        dst.setFrameFromDiagonal(minx,miny, maxx, maxy);
    }
}
