/*
 * Checks how contour scales turn a value into a range index. A scale with n levels has n + 1
 * ranges: one below the first level, one between each pair of levels and one open above the last.
 * A value lying exactly on a level counts in the range below it.
 */
package com.quavilio.jcontour2d.scale;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ScalesTest {

    @Test
    void aValueOnALevelBelongsToTheRangeBelowIt() {
        // The asserts fit levels 0, 25, 50, 75 and 100: -3 falls below 0 (index 0), 25 sits on a
        // level and goes to 0..25 (index 1), 30 lands in 25..50 (index 2) and 1000 lands above 100
        // (index 5).
        cgRegularContourScale regular = new cgRegularContourScale(0, 25, 5);
        assertEquals(6, regular.getSize());
        assertEquals(0, regular.getIndexFor(-3));
        assertEquals(1, regular.getIndexFor(25));
        assertEquals(2, regular.getIndexFor(30));
        assertEquals(5, regular.getIndexFor(1000));
        assertEquals(Double.POSITIVE_INFINITY, regular.getRangeFor(5).getHigh());
        // Spreading five levels over 0..100 also gives 0, 25, 50, 75 and 100, so range 4 runs from
        // 75 up to 100.
        assertEquals(75, new cgRegularContourScale(new cgScaleRange(0, 100), 5).getRangeFor(4).getLow());

        cgCustomContourScale custom = new cgCustomContourScale(new double[] {0, 10, 20});
        // Three custom values give four ranges; 10 sits on a level and goes to index 1, and 21
        // lies above 20 and goes to index 3.
        assertEquals(4, custom.getSize());
        assertEquals(1, custom.getIndexFor(10));
        assertEquals(3, custom.getIndexFor(21));
    }

    @Test
    void customValuesMustNotDescend() {
        // The values must never go down; 10 followed by 5 makes the constructor throw.
        assertThrows(IllegalArgumentException.class, () -> new cgCustomContourScale(new double[] {0, 10, 5}));
    }
}
