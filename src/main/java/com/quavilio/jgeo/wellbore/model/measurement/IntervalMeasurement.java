/*
 * Holds a start and an end value in shared units, and both stay NaN until a constructor or setter
 * assigns them. Another measurement counts as equal only if it is also an IntervalMeasurement with
 * equal units and both endpoints equal under double ==.
 */
package com.quavilio.jgeo.wellbore.model.measurement;

import com.quavilio.util.units.Units;

public abstract class IntervalMeasurement extends AbstractMeasurement {

    private double _my_start_value = Double.NaN;
    private double _my_end_value = Double.NaN;

    public IntervalMeasurement() {
        super();
    }

    public IntervalMeasurement(Units units) {
        super(units);
    }

    public IntervalMeasurement(double intv_start, double intv_end, Units units) {
        super(units);
        _my_start_value = intv_start;
        _my_end_value = intv_end;
    }

    public void setStartValue(double value) {
        _my_start_value = value;
    }

    /**
     * There is no NaN assert here, unlike SingleValueMeasurement.getValue, so an unset start is
     * returned as NaN.
     */
    public double getStartValue() {
        return _my_start_value;
    }

    public void setEndValue(double value) {
        _my_end_value = value;
    }

    public double getEndValue() {
        return _my_end_value;
    }

    protected boolean valueIsEqual(Measurement comp_measurement) {
        if (comp_measurement == null) {
            return false;
        }
        boolean is_equal = false;
        if (comp_measurement instanceof IntervalMeasurement) {
            if (getUnits().equals(comp_measurement.getUnits())) {
                double comp_start = ((IntervalMeasurement) comp_measurement).getStartValue();
                double comp_end = ((IntervalMeasurement) comp_measurement).getEndValue();
                // Primitive == means NaN endpoints never match, so two unset intervals are
                // unequal, while 0.0 and -0.0 do match. For example, 100 to 200 equals 100.0 to
                // 200.0 in the same units.
                if ((comp_start == _my_start_value) && (comp_end == _my_end_value)) {
                    is_equal = true;
                }
            }
        }
        return is_equal;
    }

    
    /**
     * The chain ends in Object.clone, which throws CloneNotSupportedException unless the concrete
     * class implements Cloneable, as DepthInterval does.
     */
    protected Object clone() throws CloneNotSupportedException {
        IntervalMeasurement clone;
        clone = (IntervalMeasurement) super.clone();
        clone._my_start_value = _my_start_value;
        clone._my_end_value = _my_end_value;
        return clone;
    }

}
