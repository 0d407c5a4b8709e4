/*
 * Checks how CGMInterpolator flattens move, line, close, cubic and quadratic segments into x,y
 * pairs in a double array, with a boolean array of the same length whose slot 2*i+1 flags point i
 * as closing a subpath. Each test calls reset() before adding segments and reads the point count
 * from npoints(). Both arrays are fields that the interpolator fills, so only their first
 * 2*npoints() entries carry the result of the current test.
 */
package com.quavilio.jcarnac2d.cgm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CGMInterpolatorTest {

    /**
     * Room for 500 points at two doubles each; the flags use the same indexing, so point i's flag
     * sits at 2*i+1.
     */
    private final double[] points = new double[1000];
    private final boolean[] attrs = new boolean[1000];

    @Test
    void closeRepeatsTheStartAndFlagsTheClosingPoint() {
        CGMInterpolator in = new CGMInterpolator(points, attrs, 0.1, false);
        in.reset();
        in.addMoveToSegment(0, 0);
        in.addLineToSegment(10, 0);
        in.addLineToSegment(10, 10);
        in.addCloseSegment();
        assertEquals(4, in.npoints());
        assertArrayEquals(new double[] {0, 0, 10, 0, 10, 10, 0, 0}, java.util.Arrays.copyOf(points, 8));
        // Slot 5 belongs to point 2, (10,10), which stays unflagged; slot 7 belongs to point 3,
        // the repeated start (0,0).
        assertFalse(attrs[5]);
        assertTrue(attrs[7]);
    }

    @Test
    void moveClosesThePreviousSubpathOnlyForAreas() {
        for (boolean area : new boolean[] {true, false}) {
            CGMInterpolator in = new CGMInterpolator(points, attrs, 0.1, area);
            in.reset();
            in.addMoveToSegment(0, 0);
            in.addLineToSegment(5, 0);
            in.addLineToSegment(5, 5);
            in.addMoveToSegment(20, 20);
            in.addLineToSegment(30, 20);
            // Five points whether or not the path is an area: the move repeats no start point.
            assertEquals(5, in.npoints());
            // For an area the flag on point 2, (5,5), marks the end of the first subpath; for a
            // line it stays clear, and the last point (30,20) is never flagged.
            assertEquals(area, attrs[2 * 2 + 1]);
            assertFalse(attrs[2 * 4 + 1]);
        }
    }

    @Test
    void curvesAreCutWithinTheFlatness() {
        CGMInterpolator in = new CGMInterpolator(points, attrs, 0.1, false);
        in.reset();
        in.addMoveToSegment(0, 0);
        in.addCubicToSegment(0, 100, 100, 100, 100, 0);
        int n = in.npoints();
        assertTrue(n > 10);
        // The last point is the cubic's end point (100,0), exactly and not just within the
        // flatness.
        assertEquals(100, points[2 * n - 2], 0);
        assertEquals(0, points[2 * n - 1], 0);
        for (int i = 1; i < n; i++) {
            // the middle of every piece lies within the flatness of the curve
            double mx = (points[2 * i - 2] + points[2 * i]) / 2;
            double my = (points[2 * i - 1] + points[2 * i + 1]) / 2;
            double best = Double.MAX_VALUE;
            // The curve is sampled at 4001 parameters, and the extra 0.05 in the bound allows for
            // the gap between neighbouring samples.
            for (int k = 0; k <= 4000; k++) {
                double t = k / 4000.0, u = 1 - t;
                double cx = 3 * u * t * t * 100 + t * t * t * 100;
                double cy = 3 * u * u * t * 100 + 3 * u * t * t * 100;
                best = Math.min(best, Math.hypot(cx - mx, cy - my));
            }
            assertTrue(best < 0.1 + 0.05, mx + "," + my + " is " + best + " away");
        }
        // The quadratic continues from the cubic's end (100,0), so its last point must land
        // exactly on (200,0).
        in.addQuadToSegment(150, 50, 200, 0);
        assertEquals(200, points[2 * in.npoints() - 2], 0);
    }
}
