/*
 * An angle whose units are limited to Degrees or Radians. Constructors that take units check them
 * against a class map built on first use. getFullCircleValue turns the units into the size of one
 * full turn. The no-argument constructor and setUnits, which Angle does not override, skip the
 * check.
 */
package com.quavilio.jgeo.wellbore.model.measurement.angle;

import com.quavilio.jgeo.wellbore.model.measurement.SingleValueMeasurement;
import com.quavilio.util.units.Degrees;
import com.quavilio.util.units.Radians;
import com.quavilio.util.units.Units;

import java.util.HashMap;

public abstract class Angle extends SingleValueMeasurement {

    private static final Class[] _legal_units_array = {Degrees.class, Radians.class};
    private static HashMap<Class, String> _legal_units_map; // initialized via code

    public Angle(){
        super();
    }

    public Angle(Units units){
        super(units);
        _check_legal_units(getClass(), units);
    }

    public Angle(double value, Units units){
        super(value, units);
        _check_legal_units(getClass(), units);
    }

    /**
     * Returns 2π for Radians or for unset units and 360.0 for Degrees. Any other Units instance
     * raises IllegalStateException, which can only arise when units come in through a path that
     * skips the check.
     */
    public double getFullCircleValue() {

        Units u = getUnits();

        // No units set: treat as radians
        if (u == null)
            return 2 * Math.PI;

        if (u instanceof Radians)
            return 2 * Math.PI;
        else if (u instanceof Degrees)
            return 360.0;
        else
            // unknown units
            throw new IllegalStateException("Unknown units: " + u);

    }

    /**
     * Synchronized, so only the first caller builds the map and the others see it complete. Lookup
     * uses the exact class, so a subclass of Degrees is rejected. A null units argument throws
     * NullPointerException at getClass().
     */
    private static synchronized void _check_legal_units(Class angle_clazz, Units units) {
        if (_legal_units_map == null) {
            _populate_units_map();
        }
        if (!_legal_units_map.containsKey(units.getClass())) {
            throw new IllegalArgumentException(
                    angle_clazz.getName() + " does not accept " + units.getLongName()
            );
        }
    }

    private static void _populate_units_map() {
        _legal_units_map = new HashMap<Class, String>();
        for (Class units_clazz : _legal_units_array) {
            _legal_units_map.put(units_clazz, units_clazz.getName());
        }
    }

}
