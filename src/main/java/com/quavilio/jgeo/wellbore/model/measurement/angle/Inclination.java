/*
 * Angle named "Inclination"; its unit-taking constructors accept only Degrees or Radians, through
 * Angle's check.
 */
package com.quavilio.jgeo.wellbore.model.measurement.angle;

import com.quavilio.util.units.Units;

public final class Inclination extends Angle {
    private static final String _NAME = "Inclination";

    public Inclination() {
        super();
    }

    public Inclination(Units units) {
        super(units);
    }

    public Inclination(double value, Units units) {
        super(value, units);
    }

    public String getName() {
        return _NAME;
    }
}
