/*
 * A fixed type for measured depth intervals, with short name "MD" and long name "Measured Depth
 * Interval"; it equals any type with the same pair.
 */
package com.quavilio.jgeo.wellbore.model.measurement.depth;

public class MeasuredDepthIntervalType
        extends AbstractDepthIntervalType {

    private static final String _TYPE_NAME = "MD";
    private static final String _LONG_NAME = "Measured Depth Interval";

    public String getName() {
        return _TYPE_NAME;
    }

    public String getLongName() {
        return _LONG_NAME;
    }

}
