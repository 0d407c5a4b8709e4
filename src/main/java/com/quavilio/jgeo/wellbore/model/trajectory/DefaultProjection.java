package com.quavilio.jgeo.wellbore.model.trajectory;

import com.quavilio.jgeo.wellbore.model.measurement.Point2D;
import com.quavilio.jgeo.wellbore.model.measurement.Point3D;
import com.quavilio.util.units.Units;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This implementation simply projected the X and Y numbers into an 
 * intermediate structure. That data may then be converted a number
 * of way by the client code.
 * 
 */
public class DefaultProjection implements Projection {

  /**
   * Keeps X and Y and drops Z, preserving point order and each point's station. The 2D result
   * carries the 3D trajectory's units unchanged, and an empty point list gives an empty 2D
   * trajectory.
   */
  public Trajectory2D project(Trajectory3D trajectory3D) throws WellboreTrajectoryException {


    Units units = trajectory3D.getUnits();
    
    List<Point2D> trajectoryInterval = new ArrayList<Point2D>();    
    Iterator iter = trajectory3D.getPoints().iterator();
    while (iter.hasNext()) {
      Point3D point3D = (Point3D) iter.next();
      Point2D point2D = new Point2D(point3D.getX(), point3D.getY(), point3D.getTrajectoryStation());
      trajectoryInterval.add(point2D);
    }
    
    return new Trajectory2D(trajectoryInterval, units);  
  }

  /**
   * Same mapping as the trajectory overload, applied to a single point.
   */
  public Point2D project(Point3D point3D) throws WellboreTrajectoryException {
    Point2D point2D = new Point2D(point3D.getX(), point3D.getY(), point3D.getTrajectoryStation());
    return point2D;
  }

}
