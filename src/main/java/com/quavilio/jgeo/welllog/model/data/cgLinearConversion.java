/*
 * Identity conversion: convert and revert both return their argument unchanged.
 */
package com.quavilio.jgeo.welllog.model.data;

public class cgLinearConversion extends cgAbstractConversion {


    public final double convert(double v) {
        return v;
    }

    public final double revert(double v) {
        return v;
    }
}
