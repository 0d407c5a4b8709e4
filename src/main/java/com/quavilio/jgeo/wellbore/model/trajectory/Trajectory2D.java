package com.quavilio.jgeo.wellbore.model.trajectory;

import com.quavilio.jgeo.wellbore.model.measurement.Point2D;
import com.quavilio.util.units.Units;

import java.util.List;

/**
 * This starts out as a simple data structure made up of a List
 * of points in a X-Y space relative to a Well Head position. 
 *
 */
public class Trajectory2D {

  private List<Point2D> _interval;
  private Units _units;
  
  /**
   * The list is stored as given, not copied, so later changes the caller makes to it show through
   * getPoints.
   */
  public Trajectory2D(List<Point2D> interval, Units units) {
    _interval = interval;
    _units = units;
  }
  
  public List<Point2D> getPoints() {
    return _interval;
  }
  
  public Units getUnits() {
    return _units;
  }

}
