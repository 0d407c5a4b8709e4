/*
 * Exercises the handle group of a rectangle in model space and the handle shape that tests hits on
 * it in device space. A handle is looked up by its code, and also by a point when one is given;
 * setting a handle's point reshapes the owning rectangle. The second test maps a 10 unit square
 * onto 100 pixels with y flipped, so handle squares are measured in pixels on the screen.
 */
package com.quavilio.jcarnac2d.edit.manipulator.handles;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class cgVisualHandleTest {

    @Test
    void draggingACornerHandleResizesTheOwnerAroundTheOppositeCorner() {
        cgRectangle rect = new cgRectangle(0, 0, 10, 10);
        cgVisualHandleGroup group = new cgVisualHandleGroup(rect);
        // right (2) and bottom (8) box handle
        cgVisualHandle corner = group.findHandle(null, 0x4a);
        // With model y pointing up, the right-bottom corner of the 10 by 10 rectangle is (10, 0).
        assertEquals(new Point2D.Double(10, 0), corner.getPoint());

        corner.setPoint(new Point2D.Double(20, -10));
        // The right side moves to 20 and the bottom to -10, while the opposite corner (0, 10)
        // stays put.
        assertEquals(new cgRect(0, -10, 20, 10), rect.getBoundingBox(null));
        assertEquals(new Point2D.Double(20, -10), corner.getPoint());
        // A lookup by point finds the handle at its new place.
        assertSame(corner, group.findHandle(new Point2D.Double(20, -10), 0x40));

        // a side handle moves one side only, and never across the opposite side
        cgVisualHandle left = group.findHandle(null, 0x41);
        // Only the x of the point is used: the left side goes to 5, and the y of 100 changes
        // nothing.
        left.setPoint(new Point2D.Double(5, 100));
        assertEquals(new cgRect(5, -10, 20, 10), rect.getBoundingBox(null));
        // x 30 lies beyond the right side at 20, so the rectangle keeps its box.
        left.setPoint(new Point2D.Double(30, 0));
        assertEquals(new cgRect(5, -10, 20, 10), rect.getBoundingBox(null));
        // The left handle is now at x 5, so a point at x 6 does not match it.
        assertNull(group.findHandle(new Point2D.Double(6, 0), 0x41));
        assertNull(group.findHandle(null, 0x20));
    }

    @Test
    void handleHitTestingUsesTheSquaresOnTheScreen() {
        cgRectangle rect = new cgRectangle(0, 0, 10, 10);
        cgVisualHandleShape handles = new cgVisualHandleShape(new cgVisualHandleGroup(rect));
        // model to device: 10 pixels a unit, y upwards on the screen
        cgTransformation tr = new cgTransformation(new cgRect(0, 0, 10, 10), new cgRect(0, 0, 100, 100), true, false);

        // Device (102, 2) is 2 pixels from the top-right corner, which the flip puts at pixel
        // (100, 0).
        assertTrue(handles.selectHandle(new Point2D.Double(102, 2), tr));
        assertEquals(0x46, handles.getSelectedHandle().getHandleBarEnum());
        assertTrue(handles.selectHandle(new Point2D.Double(48, 101), tr));
        assertEquals(0x48, handles.getSelectedHandle().getHandleBarEnum());
        // A miss also clears the previous selection.
        assertFalse(handles.selectHandle(new Point2D.Double(50, 50), tr));
        assertNull(handles.getSelectedHandle());
        assertFalse(handles.selectHandle(new Point2D.Double(104, 0), tr));

        cgRect box = handles.getBoundingBox(tr);
        // The box reaches 0.3 units, or 3 pixels, past the rectangle. This fits (102, 2) hitting
        // and (104, 0), 4 pixels out, missing.
        assertEquals(-0.3, box.getLeft(), 1e-9);
        assertEquals(10.3, box.getTop(), 1e-9);
    }
}
