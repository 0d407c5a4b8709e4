/*
 * Angle named "Azimuth"; its unit-taking constructors accept only Degrees or Radians, through
 * Angle's check.
 */
package com.quavilio.jgeo.wellbore.model.measurement.angle;

import com.quavilio.util.units.Units;

public final class Azimuth extends Angle {
    private static final String _NAME = "Azimuth";

    public Azimuth() {
        super();
    }

    public Azimuth(Units units) {
        super(units);
    }

    public Azimuth(double value, Units units) {
        super(value, units);
    }

    public String getName() {
        return _NAME;
    }
}
