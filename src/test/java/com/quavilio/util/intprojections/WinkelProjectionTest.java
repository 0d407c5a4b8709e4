/*
 * Checks one WinkelProjection point against a hand-worked value and that InverseWinkelProjection's
 * getLong and getLat undo it.
 */
package com.quavilio.util.intprojections;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WinkelProjectionTest {

    @Test
    void forwardProjectionIsUndoneByTheInverse() {
        WinkelProjection forward = new WinkelProjection();
        double[] xy = forward.projectPoint(90, 60);
        // x = lon * (cos(pi/2) + cos(lat)) / 2 on a unit globe
        assertEquals(Math.PI / 2 * 0.5 / 2, xy[0], 1e-12);
        // On a unit globe y equals the latitude in radians: pi/3 for 60 degrees.
        assertEquals(Math.PI / 3, xy[1], 1e-12);
        InverseWinkelProjection inverse = (InverseWinkelProjection) forward.getReverseProjection();
        // The inverse gives radians, so 90 degrees comes back as pi/2.
        assertEquals(Math.PI / 2, inverse.getLong(xy[0], xy[1]), 1e-12);
        assertEquals(Math.PI / 3, inverse.getLat(xy[0], xy[1]), 1e-12);
    }
}
