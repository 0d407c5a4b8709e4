/*
 * Spherical variogram basis with range 2000: 1.5h/r − 0.5(h/r)³ below the range, 1 beyond; h 1000
 * gives 0.6875.
 */
package com.galmetec.modelmethod;

public class SphereKrige extends Krige {

    private double range = 2000;

    @Override
    final double basis(double h)
    {
        double res;
        if (h < range)
        {
            res = 3.0 * h / (2.0 * range) - 0.5 * Math.pow((h / range), 3);
        }
        else
        {
            res = 1.0;
        }
        return res;
    }
}
