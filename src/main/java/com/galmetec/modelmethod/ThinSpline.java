/*
 * Krige basis (s²+h²)·ln(s²+h²) with s 0.01468: a thin-plate spline form smoothed by s.
 */
package com.galmetec.modelmethod;

public class ThinSpline extends Krige {

    private double scale = 0.01468;

    @Override
    final double basis(double h)
    {
        final double a2 = Math.pow(scale, 2) + Math.pow(h, 2);
        return (a2 * Math.log(a2));
    }
}
