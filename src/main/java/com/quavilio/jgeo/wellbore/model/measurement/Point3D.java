/*
 * An x/y/z triple tied to a TrajectoryStation, with no setters, so the coordinates are fixed at
 * construction. With assertions enabled, each getter fails on a NaN coordinate. Like Point2D, it
 * implements neither Measurement nor Cloneable.
 */
package com.quavilio.jgeo.wellbore.model.measurement;

import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStation;

public class Point3D {
    private double _x = Double.NaN;
    private double _y = Double.NaN;
    private double _z = Double.NaN;
    private TrajectoryStation trajectoryStation;

    /**
     * Private, so every instance gets all three coordinates and a station from the public
     * constructor.
     */
    private Point3D(){
        super();
    }

    public Point3D(double x, double y , double z, TrajectoryStation station){
        _x = x;
        _y = y;
        _z = z;
        trajectoryStation = station;
    }

    public double getX() {
        assert (!Double.isNaN(_x));
        return _x;
    }

    public double getY() {
        assert (!Double.isNaN(_y));
        return _y;
    }

    public double getZ() {
        assert (!Double.isNaN(_z));
        return _z;
    }

    public TrajectoryStation getTrajectoryStation(){
        return trajectoryStation;
    }

    /**
     * Reads through the asserting getters, so an unset coordinate shows up as an AssertionError
     * under -ea rather than as NaN text.
     */
    public String toString() {
        String rtn_string = "Point3D is " + getX() + " " + getY() + " " + getZ();
        return rtn_string;
    }

    /**
     * All three coordinates must match under primitive ==; for example (1, 2, 3) and (1, 2, 3.5)
     * differ only in z and compare unequal.
     */
    protected boolean valueIsEqual(Measurement comp_measurement) {
        if (comp_measurement == null) {
            return false;
        }
        boolean is_equal = false;
        if (comp_measurement instanceof Point3D) {
            if ((getX() == ((Point3D) comp_measurement).getX()) &&
                    (getY() == ((Point3D) comp_measurement).getY()) &&
                    (getZ() == ((Point3D) comp_measurement).getZ())) {
                is_equal = true;
            }
        }
        return is_equal;
    }


    protected Object clone() throws CloneNotSupportedException {
        Point3D clone;
        clone = (Point3D) super.clone();
        clone._x = _x;
        clone._y = _y;
        clone._z = _z;
        return clone;
    }


}
