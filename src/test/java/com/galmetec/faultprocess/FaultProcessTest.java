/*
 * Checks the two fault processes on a small model. BaseFaultProcess measures straight distances
 * from a point to every sample and ignores faults. CircleFaultProcess replaces a straight path
 * blocked by a fault with the length of an arc around it. The lib helper builds the shared model
 * with three samples, a 10 by 10 bound, a 3 by 3 grid and one fault.
 */
package com.galmetec.faultprocess;

import static org.junit.jupiter.api.Assertions.*;

import com.galmetec.modelLib.ModelLib;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class FaultProcessTest {

    private static ModelLib lib(Point2D.Double... fault) {
        ModelLib lib = new ModelLib();
        // The sample at (30, 5) lies outside the 10 by 10 bound.
        lib.setSampleData(new Point2D.Double[] {new Point2D.Double(10, 5), new Point2D.Double(30, 5), new Point2D.Double(3, 4)}, new double[] {1, 2, 3});
        ArrayList<Point2D.Double[]> faults = new ArrayList<>();
        faults.add(fault);
        lib.setFaultData(faults);
        lib.setBound(new Rectangle2D.Double(0, 0, 10, 10));
        lib.struGrid(3, 3);
        return lib;
    }

    @Test
    void baseProcessGivesStraightDistancesAndZeroForSamplesOutsideTheBound() {
        BaseFaultProcess process = new BaseFaultProcess();
        process.setModeLib(lib(new Point2D.Double(5, 4), new Point2D.Double(5, 6)));
        double[] direct = new double[3], fault = new double[3];
        // The fault at x = 5 crosses the path to (10, 5), yet the fault distances come out equal
        // to the straight ones.
        process.calcDistances(new Point2D.Double(0, 5), direct, fault);

        // (10, 5) is 10 away, the outside sample gets 0, and (3, 4) is hypot(3, 1) away.
        assertArrayEquals(new double[] {10, 0, Math.hypot(3, 1)}, direct, 1e-12);
        assertArrayEquals(direct, fault);
    }

    @Test
    void circleProcessGoesAroundAFaultOrFallsBackToTheBoundDiagonal() {
        CircleFaultProcess process = new CircleFaultProcess();
        process.setModeLib(lib(new Point2D.Double(5, 4), new Point2D.Double(5, 6)));
        double[] direct = new double[1], fault = new double[1];

        // The fault spans y 4 to 6, so a path along y = 1 is not blocked and both distances stay
        // 10.
        process.calcDistance(new Point2D.Double(0, 1), new Point2D.Double(10, 1), direct, fault);
        assertEquals(10, direct[0], 1e-12);
        assertEquals(10, fault[0], 1e-12);

        // the fault reaches 1 above the line: an arc of height 0.125 * 5 still crosses it, one of
        // height 0.25 * 5 passes, and its 7-point length is the detour
        process.calcDistance(new Point2D.Double(0, 5), new Point2D.Double(10, 5), direct, fault);
        double arc = 0;
        // Sums the six chords between seven points at angles 0 to pi, in steps of pi/6, on a half
        // ellipse with half-width 5 and height 1.25.
        for (int i = 1; i < 7; i++) {
            arc += Point2D.distance(5 * Math.cos(Math.PI / 6 * (i - 1)), 1.25 * Math.sin(Math.PI / 6 * (i - 1)),
                    5 * Math.cos(Math.PI / 6 * i), 1.25 * Math.sin(Math.PI / 6 * i));
        }
        assertEquals(10, direct[0], 1e-12);
        assertEquals(arc, fault[0], 1e-9);

        // A fault from y = -100 to 100 is not cleared by the arcs tried, so the distance falls
        // back to the diagonal of the 10 by 10 bound.
        process.setModeLib(lib(new Point2D.Double(5, -100), new Point2D.Double(5, 100)));
        process.calcDistance(new Point2D.Double(0, 5), new Point2D.Double(10, 5), direct, fault);
        assertEquals(Math.hypot(10, 10), fault[0], 1e-12);
    }
}
