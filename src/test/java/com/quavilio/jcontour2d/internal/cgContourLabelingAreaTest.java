/*
 * Checks cgContourLabelingArea as a record of reserved rectangles. `check` reports whether a box
 * is free of every reserved one, `put` reserves a box, and `clear` empties the record so that
 * boxes blocked before become free again.
 */
package com.quavilio.jcontour2d.internal;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgRect;

import org.junit.jupiter.api.Test;

class cgContourLabelingAreaTest {

    @Test
    void aReservedBoxBlocksTheBoxesOverItOnly() {
        cgContourLabelingArea area = new cgContourLabelingArea();
        assertTrue(area.check(new cgRect(0, 0, 10, 4)));
        area.put(new cgRect(0, 0, 10, 4));
        // This box overlaps the reserved one near its corner, so it is blocked, while the next box
        // starts at x 11, past the reserved box's 10, and stays free.
        assertFalse(area.check(new cgRect(8, 3, 18, 7)));
        assertTrue(area.check(new cgRect(11, 0, 21, 4)));
        area.clear();
        assertTrue(area.isEmpty());
        assertTrue(area.check(new cgRect(8, 3, 18, 7)));
    }
}
