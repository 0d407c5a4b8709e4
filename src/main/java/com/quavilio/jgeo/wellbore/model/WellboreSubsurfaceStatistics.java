/*
 * Holds the result of a subsurface visit: the min and max depth, the depth interval type and
 * units, and the max outer diameter with its units. Wellbore.getSubsurfaceStatistics builds it
 * from a range-measuring visitor. NaN marks a missing depth, and hasMinDepth and hasMaxDepth
 * report whether each depth is present. There are no setters, so the values are fixed once the
 * object is built.
 */
package com.quavilio.jgeo.wellbore.model;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthIntervalType;
import com.quavilio.util.units.Units;

public class WellboreSubsurfaceStatistics {
  
  /**
   * The single constructor overwrites every field, so these NaN and null initial values never
   * survive construction.
   */
  private double _min_depth = Double.NaN;
  private double _max_depth = Double.NaN;
  private DepthIntervalType _depth_interval_type = null;
  private Units _depth_interval_units = null;
  private double _max_diameter = Double.NaN;
  private Units _diameter_units = null;
  
  public WellboreSubsurfaceStatistics(double min_depth, double max_depth, DepthIntervalType interval_type, Units depth_units,
      double max_diameter, Units diameter_units) {
    _min_depth = min_depth;
    _max_depth = max_depth;
    _depth_interval_type = interval_type;
    _depth_interval_units = depth_units;
    _max_diameter = max_diameter;
    _diameter_units = diameter_units;
  }
  
  public boolean hasMinDepth() {
    // The constructor accepts NaN, and NaN here means the visit found no minimum depth.
    return ! Double.isNaN(_min_depth);
  }
  
  public boolean hasMaxDepth() {
    return ! Double.isNaN(_max_depth);
  }
  
  public double getMinDepth() {
    // The check runs only with assertions enabled; otherwise this returns NaN, so callers should
    // test hasMinDepth first.
    assert !Double.isNaN(_min_depth);
    return _min_depth;
  }
  
  public double getMaxDepth() {
    assert !Double.isNaN(_max_depth);
    return _max_depth;
  }
  
  public DepthIntervalType getDepthIntervalType() {
    return _depth_interval_type;
  }
  
  public Units getDepthIntervalUnits() {
    return _depth_interval_units;
  }
  
  /**
   * Unlike the depth getters, this has no NaN check and may return NaN unchanged.
   */
  public double getMaxOuterDiameter() {
    return _max_diameter;
  }
  
  public Units getDiameterUnits() {
    return _diameter_units;
  }

}
