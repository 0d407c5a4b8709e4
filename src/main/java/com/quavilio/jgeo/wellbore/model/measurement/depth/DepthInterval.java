/*
 * A depth range whose units are limited to Feet, Meters or Seconds, and whose name comes from a
 * DepthIntervalType each subclass supplies. Units are checked when passed to a constructor and on
 * every setUnits call. The no-argument constructor leaves units null and checks nothing. getName
 * and toString read through getDepthIntervalType, so the subclass decides the label.
 */
package com.quavilio.jgeo.wellbore.model.measurement.depth;

import com.quavilio.jgeo.wellbore.model.measurement.IntervalMeasurement;
import com.quavilio.util.units.Feet;
import com.quavilio.util.units.Meters;
import com.quavilio.util.units.Seconds;
import com.quavilio.util.units.Units;

import java.util.HashMap;

public abstract class DepthInterval
        extends IntervalMeasurement
        implements Cloneable {

    private static final Class[] _legal_depth_units_array =
            {Feet.class, Meters.class, Seconds.class};
    /**
     * volatile, so a thread that sees a non-null reference also sees the filled map assigned in
     * _populate_units_map.
     */
    private static volatile HashMap<Class, String> _legal_depth_units_map; // initialized via code

    public DepthInterval() {
        super();
    }

    public DepthInterval(Units units) {
        super(units);
        _check_legal_units(getClass(), units);
    }

    public DepthInterval(double start, double end, Units units) {
        super(start, end, units);
        _check_legal_units(getClass(), units);
    }

    public final String getName() {
        return getDepthIntervalType().getName();
    }

    public abstract DepthIntervalType getDepthIntervalType();

    /**
     * The check runs before storing, so rejected units leave the current units unchanged.
     */
    public void setUnits(Units units) {
        _check_legal_units(getClass(), units);
        super.setUnits(units);
    }

    public String toString() {
        String rtn_string =
                Double.toString(getStartValue()) +
                        " to " +
                        Double.toString(getEndValue()) +
                        " " + getUnits().getLongName() + " [" + getName() + "]";
        return rtn_string;
    }

    /**
     * Not synchronized: two threads on first use may each build a map, but the maps are identical
     * and either assignment serves. Lookup uses the exact class, and null units throw
     * NullPointerException.
     */
    private static void _check_legal_units(Class interval_class, Units units) {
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
     * Fills a local map and publishes it in one assignment, so readers never see a partly filled
     * map.
     */
    private static void _populate_units_map() {
        HashMap<Class, String> map = new HashMap<Class, String>();
        for (Class units_clazz : _legal_depth_units_array) {
            map.put(units_clazz, units_clazz.getName());
        }
        _legal_depth_units_map = map;
    }
    
    /**
     * Public and free of checked exceptions. CloneNotSupportedException cannot arise because the
     * class implements Cloneable, so it is wrapped in Error. The copy shares the Units reference
     * and endpoint values.
     */
    public Object clone() {
        try {
            DepthInterval clone = (DepthInterval) super.clone();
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
