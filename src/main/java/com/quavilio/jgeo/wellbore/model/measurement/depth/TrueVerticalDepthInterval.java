/*
 * A DepthInterval labelled "TVD" through a single static TrueVerticalDepthIntervalType that all
 * instances share. Unit checks and cloning come from DepthInterval.
 */
package com.quavilio.jgeo.wellbore.model.measurement.depth;

import com.quavilio.util.units.Units;

public class TrueVerticalDepthInterval
        extends DepthInterval
        implements Cloneable {

    private static TrueVerticalDepthIntervalType _my_type = new TrueVerticalDepthIntervalType();

    public TrueVerticalDepthInterval() {
        super();
    }

    public TrueVerticalDepthInterval(double start, double stop, Units units) {
        super(start, stop, units);
    }

    public TrueVerticalDepthInterval(Units units) {
        super(units);
    }

    public DepthIntervalType getDepthIntervalType() {
        return _my_type;
    }

}
