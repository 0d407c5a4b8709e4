/*
 * A single depth value whose units are limited to Feet, Meters or Seconds. The check runs in the
 * unit-taking constructors and in setUnits. The allowed-unit map is built on first check while the
 * class lock is held. Subclasses still supply getName.
 */
package com.quavilio.jgeo.wellbore.model.measurement.depth;

import com.quavilio.jgeo.wellbore.model.measurement.SingleValueMeasurement;
import com.quavilio.util.units.Feet;
import com.quavilio.util.units.Meters;
import com.quavilio.util.units.Seconds;
import com.quavilio.util.units.Units;

import java.util.HashMap;

public abstract class DepthMeasurement
        extends SingleValueMeasurement
        implements Cloneable {

    private static final Class[] _legal_depth_units_array =
            {Feet.class, Meters.class, Seconds.class};
    private static HashMap<Class, String> _legal_depth_units_map; // initialized via code

    public DepthMeasurement() {
        super();
    }

    public DepthMeasurement(Units units) {
        super(units);
        _check_legal_units(getClass(), units);
    }

    public DepthMeasurement(double value, Units units) {
        super(value, units);
        _check_legal_units(getClass(), units);
    }


    /**
     * Rejected units throw before storing, so the current units stay in place.
     */
    public void setUnits(Units units) {
        _check_legal_units(getClass(), units);
        super.setUnits(units);
    }

    /**
     * Synchronized on the class, so the map is filled once and other threads wait until it is
     * complete. Lookups use exact classes, and null units throw NullPointerException.
     */
    private static synchronized void _check_legal_units(Class interval_class, Units units) {
        if (_legal_depth_units_map == null) {
            _populate_units_map();
        }
        if (!_legal_depth_units_map.containsKey(units.getClass())) {
            throw new IllegalArgumentException(
                    interval_class.getName() + " does not accept " + units.getLongName()
            );
        }
    }

    /**
     * Assigns the field before filling it, so it must only run from the synchronized check, where
     * no other thread can read the half-filled map.
     */
    private static void _populate_units_map() {
        _legal_depth_units_map = new HashMap<Class, String>();
        for (Class units_clazz : _legal_depth_units_array) {
            _legal_depth_units_map.put(units_clazz, units_clazz.getName());
        }
    }

    /**
     * Returns a shallow copy sharing the same Units. The checked exception is wrapped in Error,
     * since Cloneable is implemented.
     */
    public Object clone() {
        try {
            DepthMeasurement clone = (DepthMeasurement) super.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new Error(
                    "Unexpected CloneNotSupportedException:  " +
                            "\"" + cnse.getMessage() + "\"",
                    cnse
            );
        }
    }


}
