package com.quavilio.jgeo.wellbore.model.trajectory;

import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;

/**
 * This class converts from an MeasuredDepthInterval into the depth, 
 * inclination and azimuth values associated with the geometry parameter.
 */
public interface WellboreTrajectory {

  /**
   * Converts a contiguous MeasuredDepthInterval into a List of Points. 
   * NOTE: This list will NOT have the depth values from the geometry plumbed 
   *       into the returned Points.
   * @param depthInterval the interval to convert
   * @return the points of the trajectory within the interval
   * @throws WellboreTrajectoryException
   */
  public Trajectory3D convert(MeasuredDepthInterval depthInterval) throws WellboreTrajectoryException;

    /**
   * Returns the MeasuredDepthInterval that is the range of MeasuredDepths specified
   * for this trajectory.
   * @return a MeasuredDepthInterval
   */
  public MeasuredDepthInterval getDepthRange();

}
