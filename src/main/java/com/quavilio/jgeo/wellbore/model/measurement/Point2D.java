/*
 * An x/y pair tied to a TrajectoryStation, with no setters, so the coordinates are fixed at
 * construction. With assertions enabled, the getters fail on NaN coordinates. It implements
 * neither Measurement nor Cloneable.
 */
package com.quavilio.jgeo.wellbore.model.measurement;

import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStation;

public class Point2D {

    private double _x = Double.NaN;
    private double _y = Double.NaN;
    private TrajectoryStation trajectoryStation;

    /**
     * Private, so callers must give both coordinates and a station; nothing here checks the
     * station for null.
     */
    private Point2D(){
        super();
    }

    public Point2D(double x, double y , TrajectoryStation station){
        _x = x;
        _y = y;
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

    public TrajectoryStation getTrajectoryStation(){
        return trajectoryStation;
    }

    /**
     * Goes through the asserting getters, so with -ea a NaN coordinate fails here instead of
     * printing NaN.
     */
    public String toString() {
        String rtn_string = "Point2D is " + getX() + " " + getY();
        return rtn_string;
    }

    /**
     * Coordinates are compared with primitive ==, so (1.0, 2.0) matches (1.0, 2.0) but not (1.0,
     * 2.0000001).
     */
    protected boolean valueIsEqual(Measurement comp_measurement) {
        if (comp_measurement == null) {
            return false;
        }
        boolean is_equal = false;
        if (comp_measurement instanceof Point2D) {
            if ((getX() == ((Point2D) comp_measurement).getX()) &&
                    (getY() == ((Point2D) comp_measurement).getY())) {
                is_equal = true;
            }
        }
        return is_equal;
    }

    
    protected Object clone() throws CloneNotSupportedException {
        Point2D clone;
        clone = (Point2D) super.clone();
        clone._x = _x;
        clone._y = _y;
        return clone;
    }
}
