/*
 * Represents an open simple subsurface safety valve over a depth interval with a diameter, named
 * by one constant kind string. getName and getKind return that string, accept hands the object to
 * its visit overload, and clone copies it with the same label.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.open;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;

public class OpenSimpleSubsurfaceSafetyValve extends
    CompletionComponent
{
  private String _my_kind = "Open Simple Subsurface Safety Valve";
  public OpenSimpleSubsurfaceSafetyValve(DepthInterval depth_interval,
                          DiameterMeasurement dia_measurement)
  {
    super(depth_interval,
          dia_measurement);
  }
  
  /**
   * Leaves depth and diameter to the superclass no-argument constructor, while the kind string is
   * still set by its field initializer.
   */
  public OpenSimpleSubsurfaceSafetyValve()
  {
    super();
  }

  public String getName()
  {
    return _my_kind;
  }

  public void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException
  {
    visitor.visit(this);
  }

  public String getKind()
  {
    return _my_kind;
  }

  @Override
  public Object clone()
  {
    OpenSimpleSubsurfaceSafetyValve clone = 
                     (OpenSimpleSubsurfaceSafetyValve) super.clone();
    clone._my_kind = this._my_kind;
    return clone;
  }
}
