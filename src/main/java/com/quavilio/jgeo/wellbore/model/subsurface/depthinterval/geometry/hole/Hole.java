/*
 * A concrete hole section named by the fixed "Hole" constant. It reports itself as a container and
 * sends visitors to the visitor's Hole overload through a final accept. Its equality accepts only
 * other Holes before deferring to the superclass. The two-argument constructor serves the creation
 * helper's reflective lookup.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;

/**
 *  Hole
 *
 */
public class Hole extends WellboreGeometrySection
{

  /* member data */

  private static final String  _NAME = "Hole";

  public
  Hole(DepthInterval depth_interval, DiameterMeasurement dia_measurement)
  {
    super(depth_interval, dia_measurement);
  }

  /**  default constructor
   */
  public
  Hole()
  {
    super();
  }

  public final void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException
  {
    visitor.visit(this);
  }

  /**
   * equals
   */
  public boolean equals(Object comp_obj)
  {
    // Any object that is not a Hole, including a Casing or Cement, is rejected before the
    // superclass comparison runs.
    if (!(comp_obj instanceof Hole))
    {
      return false;
    }
    return super.equals(comp_obj);
  }

  public String getName()
  {
    return _NAME;
  }

  public boolean isContainer()
  {
    return true;
  }

} // end of class Hole
