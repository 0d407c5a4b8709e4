/*
 * A concrete cement section named by the fixed "Cement" constant. It reports itself as a container
 * and sends visitors to the visitor's Cement overload.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;

/**
 *  Cement
 *
 */
public class Cement extends WellboreGeometrySection
{

  /* member data */

  private static final String  _NAME     = "Cement";

  public
  Cement()
  {
    super();
  }

  public void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException
  {
    visitor.visit(this);
  }

  /**
   * This public (DepthInterval, DiameterMeasurement) constructor is the one the creation helper
   * finds by reflection; changing its signature makes that helper's map build throw.
   */
  public
  Cement(DepthInterval depth_interval, DiameterMeasurement dia_measurement)
  {
    super(depth_interval, dia_measurement);
  }

  public String getName()
  {
    return Cement._NAME;
  }

  public boolean isContainer()
  {
    return true;
  }

} // end of class Cement
