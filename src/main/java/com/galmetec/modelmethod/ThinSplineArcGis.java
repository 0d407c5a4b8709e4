/*
 * Krige basis (s²+h²)^1.5 with s 25.12468, which grows like h³ for large h.
 */
package com.galmetec.modelmethod;

public class ThinSplineArcGis extends Krige {

    private double scale = 25.12468;

    @Override
    final double basis(double h)
    {
        final double a2 = Math.pow(scale, 2) + Math.pow(h, 2);
        return (Math.pow(a2, 1.5));
    }
}
