/*
 * Abstract base for sections of a wellbore's geometry, each holding a depth interval and a
 * diameter measurement through its superclass. Both constructors pass straight to the superclass.
 * clone() relies on the superclass copy, logging and turning a CloneNotSupportedException into an
 * Error so that subclasses can call super.clone() without handling a checked exception.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.DepthIntervalDiameterMeasurementObject;

import java.util.logging.Logger;

/**
 *  WellboreGeometrySection
 *
 */
public abstract class WellboreGeometrySection
  extends DepthIntervalDiameterMeasurementObject
  implements Cloneable
{

  public
  WellboreGeometrySection()
  {
    super();
  }

  public
  WellboreGeometrySection(DepthInterval depth_interval, DiameterMeasurement dia_measurement)
  {
    super(depth_interval, dia_measurement);
  }

  public Object clone()
  {

    try
    {
      WellboreGeometrySection  clone = (WellboreGeometrySection)super.clone();
      return clone;
    }
    catch(CloneNotSupportedException cnse)
    {
      Logger.global.severe(cnse.getMessage());
      // Wrapping the exception in an Error lets clone() stay free of checked exceptions for its
      // callers.
      throw new Error("Unexpected CloneNotSupportedException:  \"" +
                      cnse.getMessage() + "\"", cnse);
    }
  } // end of clone()

} // end of class WellboreGeometrySection
