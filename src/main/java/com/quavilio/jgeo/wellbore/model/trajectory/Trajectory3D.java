package com.quavilio.jgeo.wellbore.model.trajectory;

import com.quavilio.jgeo.wellbore.model.measurement.Point3D;
import com.quavilio.util.units.Units;

import java.util.List;

/**
 * This starts out as a simple data structure made up of a List
 * of points in a X-Y-Z space relative to a Well Head position. 
 *
 */
public class Trajectory3D {

  private List<Point3D> _interval;
  private Units _units;

  /**
   * The list is stored as given, not copied, so later changes the caller makes to it show through
   * getPoints.
   */
  public Trajectory3D(List<Point3D> interval, Units units) {
    _interval = interval;
    _units = units;
  }
  
  public List<Point3D> getPoints() {
    return _interval;
  }
  
  public Units getUnits() {
    return _units;
  }
}
