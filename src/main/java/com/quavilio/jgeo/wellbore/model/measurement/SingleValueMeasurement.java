/*
 * Holds one double value, NaN until set, paired with the units kept by AbstractMeasurement.
 * getValue asserts the value has been set, and toString and valueIsEqual both read the value
 * through it.
 */
package com.quavilio.jgeo.wellbore.model.measurement;

import com.quavilio.util.units.Units;

public abstract class SingleValueMeasurement extends AbstractMeasurement {

    private double _my_value = Double.NaN;

    public SingleValueMeasurement() {
        super();
    }

    public SingleValueMeasurement(Units units) {
        super(units);
    }

    public SingleValueMeasurement(double value, Units units) {
        super(units);
        _my_value = value;
    }

    public void setValue(double value) {
        _my_value = value;
    }

    /**
     * With assertions enabled, an unset value raises AssertionError; without them, NaN is
     * returned.
     */
    public double getValue() {
        assert (!Double.isNaN(_my_value));
        return _my_value;
    }


    /**
     * Units must be set, since getLongName is called on them. For example, an Azimuth of 45 in
     * Degrees prints "Azimuth is 45.0 " followed by the units' long name.
     */
    public String toString() {
        String rtn_string = getName() + " is " + getValue() + " " + getUnits().getLongName();
        return rtn_string;
    }


    protected boolean valueIsEqual(Measurement comp_measurement) {
        if (comp_measurement == null) {
            return false;
        }
        boolean is_equal = false;
        if (comp_measurement instanceof SingleValueMeasurement) {
            if (getUnits().equals(comp_measurement.getUnits())) {
                // The values must match exactly under primitive ==, so 1.0 and 1.0000001 are
                // unequal even in the same units.
                if (getValue() == ((SingleValueMeasurement) comp_measurement).getValue()) {
                    is_equal = true;
                }
            }
        }
        return is_equal;
    }

    
    protected Object clone() throws CloneNotSupportedException {
        SingleValueMeasurement clone;
        clone = (SingleValueMeasurement) super.clone();
        clone._my_value = _my_value;
        return clone;
    }


}
