/*
 * Checks that InterpolateAngle interpolates across the shorter arc of the circle, 360 degrees by
 * default and 180 after setThreshold(90), and wraps the result back into range.
 */
package cif.loglab.interpolation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class InterpolateAngleTest {

    @Test
    void interpolatesTheShortWayRound() {
        InterpolateAngle ia = new InterpolateAngle();
        ia.setAngles(0, 100, 10, 10);
        assertEquals(55, ia.interpolate(5), 1e-12);
        // From 350 to 30 the short way is +40 through 0, so at x = 5: 350 + 20 = 370, which wraps
        // to 10.
        ia.setAngles(0, 350, 10, 30);
        assertEquals(10, ia.interpolate(5), 1e-12);
        assertEquals(350, ia.interpolate(0), 1e-12);
        // From 20 to 300 the short way is -80 through 0, so at x = 5: 20 - 40 = -20, which wraps
        // to 340.
        ia.setAngles(0, 20, 10, 300);
        assertEquals(340, ia.interpolate(5), 1e-12);
    }

    @Test
    void thresholdSetsTheCircleOfAxialAngles() {
        InterpolateAngle ia = new InterpolateAngle();
        ia.setThreshold(90);
        ia.setAngles(0, 10, 10, 150);
        // 150 lies 40 degrees before 10 on a 180-degree circle
        assertEquals(350, ia.interpolate(5), 1e-12);
        ia.setAngles(0, 100, 10, 10);
        assertEquals(55, ia.interpolate(5), 1e-12);
        assertEquals(10, ia.interpolate(10), 1e-12);
    }
}
