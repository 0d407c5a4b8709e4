/*
 * Checked exception for trajectory failures, carrying a message and, optionally, the underlying
 * cause.
 */
package com.quavilio.jgeo.wellbore.model.trajectory;

public class WellboreTrajectoryException extends Exception {

  public WellboreTrajectoryException(String msg) {
    super(msg);
  }
  
  public WellboreTrajectoryException(String msg, Throwable cause) {
    super(msg, cause);
  }
  
}
