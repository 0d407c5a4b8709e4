/*
 * A concrete casing section named by the fixed "Casing" constant. It reports itself as a container
 * and sends visitors to the visitor's Casing overload. The two-argument constructor is the one the
 * creation helper looks up by reflection, so it must stay public with that exact signature.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;

/**
 *  Casing
 *
 */
public class Casing extends WellboreGeometrySection
{

  /* member data */

  private static final String  _NAME     = "Casing";

  public
  Casing()
  {
    super();
  }

  public
  Casing(DepthInterval depth_interval, DiameterMeasurement dia_measurement)
  {
    super(depth_interval, dia_measurement);
  }

  public String getName()
  {
    return _NAME;
  }

  public boolean isContainer()
  {
    return true;
  }

  public void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException
  {
    visitor.visit(this);
  }

} // end of class Casing
