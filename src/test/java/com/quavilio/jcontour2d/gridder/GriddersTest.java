package com.quavilio.jcontour2d.gridder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class GriddersTest {

    /** z = 2x + 3y + 5 sampled every 10 units over 0..100 x 0..100; rows are {x, y, z}. */
    static double[][] plane() {
        List<double[]> pts = new ArrayList<>();
        for (int i = 0; i <= 10; i++)
            for (int j = 0; j <= 10; j++)
                pts.add(new double[] {i * 10, j * 10, 2 * i * 10 + 3 * j * 10 + 5});
        return pts.toArray(new double[0][]);
    }

    /** Largest distance from the plane over the nodes at least `margin` nodes from the edge. */
    static double planeError(AbstractGridder g, double inc, int margin) {
        double[] data = g.getGridData();
        int nx = g.getGridRange().getRight(), ny = g.getGridRange().getTop();
        assertEquals(nx * ny, data.length);
        double err = 0;
        for (int j = margin; j < ny - margin; j++)
            for (int i = margin; i < nx - margin; i++)
                err = Math.max(err, Math.abs(data[j * nx + i] - (2 * i * inc + 3 * j * inc + 5)));
        return err;
    }

    @Test
    void minCurvatureGridsPointsOfAPlaneBackToThatPlane() throws Exception {
        MinCurvatureGridder g = new MinCurvatureGridder(0, 100, 0, 100, 5, 5, plane(), null, false);
        g.grid();
        assertEquals(0, planeError(g, 5, 0), 1e-2);
        assertEquals(5, g.getMinZValue(), 1e-2);
        assertEquals(505, g.getMaxZValue(), 1e-2);
    }

    @Test
    void minCurvatureFitsAPlaneThroughPointsBelowAndLeftOfTheNodes() throws Exception {
        // the plane's points every 10 units, 1.5 left of and 1 below the nodes
        List<double[]> pts = new ArrayList<>();
        for (int i = 1; i <= 10; i++)
            for (int j = 1; j <= 10; j++)
                pts.add(new double[] {i * 10 - 1.5, j * 10 - 1, 2 * (i * 10 - 1.5) + 3 * (j * 10 - 1) + 5});
        MinCurvatureGridder g = new MinCurvatureGridder(0, 100, 0, 100, 5, 5, pts.toArray(new double[0][]), null, false);
        g.grid();
        assertTrue(planeError(g, 5, 2) < 3, "interior off the plane");
    }

    @Test
    void bSplineApproximatesThePlaneInside() throws Exception {
        BSplineGridder g = new BSplineGridder(0, 100, 0, 100, 5, 5, plane(), false);
        g.grid();
        assertEquals(21 * 21, g.getGridData().length);
        assertTrue(planeError(g, 5, 4) < 2, "interior off the plane");
    }

    /** A step from 0 (x < 50) to 100 (x > 50), with an optional fault along x = 50. */
    static double[] stepGrid(double[][] faults) throws Exception {
        List<double[]> pts = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            for (int j = 0; j < 10; j++)
                pts.add(new double[] {i * 10 + 7, j * 10 + 5, i < 5 ? 0 : 100});
        MinCurvatureGridder g = new MinCurvatureGridder(0, 100, 0, 100, 10, 10,
                pts.toArray(new double[0][]), faults, false);
        g.grid();
        return g.getGridData();
    }

    /** Largest departure of the columns at x = 40 and x = 60 from their side's value. */
    static double besideStep(double[] data) {
        double dev = 0;
        for (int j = 0; j < 11; j++)
            dev = Math.max(dev, Math.max(Math.abs(data[j * 11 + 4]), Math.abs(data[j * 11 + 6] - 100)));
        return dev;
    }

    @Test
    void aFaultKeepsTheSurfaceOnEachSideApart() throws Exception {
        // one fault of two points with id 1
        assertTrue(besideStep(stepGrid(new double[][] {{50, -10, 1}, {50, 110, 1}})) < 1);
        // without it the surface bends over the step and overshoots next to it
        assertTrue(besideStep(stepGrid(null)) > 10);
    }

    @Test
    void extremesNeedTheGridDataFirstAndRangesMustIncrease() throws Exception {
        BSplineGridder g = new BSplineGridder(0, 100, 0, 100, 10, 10, plane(), false);
        g.grid();
        assertThrows(IllegalStateException.class, g::getMinZValue);
        assertThrows(IllegalStateException.class, g::getMaxZValue);
        assertThrows(IllegalArgumentException.class,
                () -> new BSplineGridder(100, 0, 0, 100, 10, 10, plane(), false));
        assertThrows(IllegalArgumentException.class,
                () -> new MinCurvatureGridder(0, 100, 5, 5, 10, 10, plane(), null, false));
    }

    @Test
    void nodeCountIsTheWholeIncrementsThatFitPlusOne() {
        // 0..10 by 3: nodes at 0, 3, 6, 9
        BSplineGridder g = new BSplineGridder(0, 10, 0, 10, 3, 2.5, plane(), false);
        assertEquals(4, g.getGridRange().getRight());
        assertEquals(5, g.getGridRange().getTop());
    }
}
