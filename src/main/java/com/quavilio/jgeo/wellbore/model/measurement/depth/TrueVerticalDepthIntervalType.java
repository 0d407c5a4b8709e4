/*
 * A fixed type for true vertical depth intervals, with short name "TVD" and long name "True
 * Vertical Depth Interval"; it equals any type with the same pair.
 */
package com.quavilio.jgeo.wellbore.model.measurement.depth;

public class TrueVerticalDepthIntervalType
        extends AbstractDepthIntervalType {

    private static final String _TYPE_NAME = "TVD";
    private static final String _LONG_NAME = "True Vertical Depth Interval";

    public String getName() {
        return _TYPE_NAME;
    }

    public String getLongName() {
        return _LONG_NAME;
    }

}
