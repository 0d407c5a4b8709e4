/*
 * Prints the values InterpolateAngle returns at 11 evenly spaced positions from 1000 to 1100,
 * after setting threshold 90 and the pairs (1000, 100) and (1100, 10).
 */
package cif.loglab.examples;

import cif.loglab.interpolation.InterpolateAngle;

public class InterpolateAngleExample {

    public static void main(String[] args) {
        double x1 = 1000.0;
        double x2 = 1100.0;
        double level = 10.0;
        InterpolateAngle ia = new InterpolateAngle();
        ia.setThreshold(90.0);
        ia.setAngles(x1, 100.0, x2, 10.0);

        double step = (x2 - x1) / level;
        for (double x = x1; x <= x2; x += step) {
            double angle = ia.interpolate(x);
            System.out.println(angle);
        }

    }
}
