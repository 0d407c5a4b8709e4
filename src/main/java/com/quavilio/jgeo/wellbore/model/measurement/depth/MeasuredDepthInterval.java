/*
 * A DepthInterval labelled "MD" through a single static MeasuredDepthIntervalType that all
 * instances share. For example, 100 to 200 prints "100.0 to 200.0 ", then the units' long name,
 * then " [MD]".
 */
package com.quavilio.jgeo.wellbore.model.measurement.depth;

import com.quavilio.util.units.Units;

public class MeasuredDepthInterval
        extends DepthInterval {

    private static MeasuredDepthIntervalType _my_type = new MeasuredDepthIntervalType();

    public MeasuredDepthInterval() {
        super();
    }

    public MeasuredDepthInterval(Units units) {
        super(units);
    }

    public MeasuredDepthInterval(double start, double stop, Units units) {
        super(start, stop, units);
    }

    public DepthIntervalType getDepthIntervalType() {
        return _my_type;
    }

}
