/*
 * Base-10 logarithm; zero or negative inputs map to -10, and revert raises 10 to the value.
 */
package com.quavilio.jgeo.welllog.model.data;

public class cgLogarithmicConversion extends cgAbstractConversion{

    public final double convert(double v) {
        if (v <= 0.0) {
            return -10;
        } else {
            return Math.log10(v);
        }
    }

    public final double revert(double v) {
        return Math.pow(10, v);
    }
}
