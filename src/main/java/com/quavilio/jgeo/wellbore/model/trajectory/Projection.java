package com.quavilio.jgeo.wellbore.model.trajectory;

import com.quavilio.jgeo.wellbore.model.measurement.Point2D;
import com.quavilio.jgeo.wellbore.model.measurement.Point3D;

/**
 * This could be Strategy pattern. The implementation specifies how to perform 
 * the projection for the Trajectory object in either 2D or 3D space
 */
public interface Projection {
  
  /**
   * Implementations choose which 3D coordinates survive in the 2D result.
   */
  Trajectory2D project(Trajectory3D trajectory3D) throws WellboreTrajectoryException;

  Point2D project(Point3D point3D) throws WellboreTrajectoryException;

}
