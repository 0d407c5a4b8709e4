/*
 * Edits the points of a polyline, a dynamic polyline and a compressed polygon, checking which
 * indices and counts are accepted and how the stored points come back.
 */
package com.quavilio.jcarnac2d.model.shapes;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Editing the point lists of the polyline family.
 */
class PointShapeTest {

    @Test
    void insertRemoveAndSetCheckTheirRange() {
        cgPolyline line = new cgPolyline(2, new double[] { 0, 10 }, new double[] { 0, 10 });
        // Index 1 puts x 5 between 0 and 10, giving x values 0, 5, 10.
        assertTrue(line.insert(1, 5, 0));
        // Index 3 equals the size, so the two points are appended: 0, 5, 10, 20, 30.
        assertTrue(line.insert(3, 2, new double[] { 20, 30 }, new double[] { 1, 2 }));
        assertEquals(5, line.getSize());
        assertEquals(5, line.getXAt(1));
        assertEquals(30, line.getXAt(4));
        // 7 is past the size of 5, so insert refuses and returns false.
        assertFalse(line.insert(7, 0, 0));
        // Three points from index 3 would run past the fifth point.
        assertFalse(line.remove(3, 3));
        // Removing the first two leaves 10, 20, 30.
        assertTrue(line.remove(0, 2));
        assertEquals(10, line.getXAt(0));
        // setPoint accepts only indices below the size, 3 here, while insert also accepts the size
        // itself.
        assertFalse(line.setPoint(3, 0, 0));
        assertTrue(line.setPoint(2, -1, -1));
        assertEquals(-1, line.getYAt(2));
    }

    @Test
    void dynamicPolylineDrawsFromTheCallersArrays() {
        double[] x = { 0, 1, 2, 3 };
        double[] y = { 0, 0, 0, 0 };
        cgDynamicPolyline line = new cgDynamicPolyline(4, x, y);
        // The shape reads the caller's arrays, so this later change moves its right edge to 9.
        x[3] = 9;
        assertEquals(9, line.getBoundingBox(null).getRight());
        // Two points starting at index 1, so the first x is x[1] = 1.
        line.setCoordinates(1, 2, x, y);
        assertEquals(2, line.getSize());
        assertEquals(1, line.getXAt(0));
        assertEquals(0, new cgDynamicPolyline(0, null, null).getSize());
    }

    @Test
    void compressedPolylineKeepsPointsToWithinOneStep() {
        cgCompressedPolygon poly = new cgCompressedPolygon();
        double[] x = { 0, 1000, 333.3333 };
        double[] y = { -50, 50, 12.345 };
        assertTrue(poly.insert(0, 3, x, y));
        assertEquals(1000, poly.getXAt(1), 1e-9);
        // x spans 1000, so a stored value may be off by 1000 / 65535, about 0.015; y spans 100.
        assertEquals(333.3333, poly.getXAt(2), 1000 / 65535.0);
        assertEquals(12.345, poly.getYAt(2), 100 / 65535.0);
        // The ends of the range come back exactly.
        assertEquals(-50, poly.getBoundingBox(null).getBottom(), 1e-9);
        // Index 5 is past the three stored points.
        assertFalse(poly.insert(5, 1, x, y));
    }
}
