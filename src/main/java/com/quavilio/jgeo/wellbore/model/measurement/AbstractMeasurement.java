/*
 * Base for measurements that carry a Units value and compare by units plus a value check each
 * subclass defines. Subclasses supply valueIsEqual and getName (from Measurement). equals runs the
 * units test first and calls valueIsEqual only when the units match.
 */
package com.quavilio.jgeo.wellbore.model.measurement;

import com.quavilio.util.units.Units;

public abstract class AbstractMeasurement implements Measurement {

    private Units _my_units;

    public AbstractMeasurement() {
    }

    public AbstractMeasurement(Units units) {
        _my_units = units;
    }

    public Units getUnits() {
        return _my_units;
    }

    public void setUnits(Units units) {
        _my_units = units;
    }

    /**
     * This overloads Object.equals rather than overriding it, so equals(Object) callers and
     * hash-based collections never reach it. getUnits() must be non-null here or the units
     * comparison throws.
     */
    public final boolean equals(Measurement comp_measurement) {
        if (comp_measurement == null) {
            return false;
        }
        if (!getUnits().equals(comp_measurement.getUnits())) {
            return false;
        }
        if (!valueIsEqual(comp_measurement)) {
            return false;
        }
        return true;
    }

    protected abstract boolean valueIsEqual(Measurement comp_measurement);

    /**
     * The copy shares the original's Units instance; subclasses chain to this and then copy their
     * own fields.
     */
    protected Object clone() throws CloneNotSupportedException {
        AbstractMeasurement clone;
        clone = (AbstractMeasurement) super.clone();
        clone._my_units = _my_units;
        return clone;
    }

}
