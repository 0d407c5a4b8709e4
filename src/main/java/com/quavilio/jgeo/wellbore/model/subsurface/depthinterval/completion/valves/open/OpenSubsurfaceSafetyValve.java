/*
 * Describes an open subsurface safety valve as a completion component, with "Open Subsurface
 * Safety Valve" as both its name and kind. Instances come from a depth interval and diameter or
 * from the no-argument constructor. accept routes a visitor to the matching overload, and clone
 * returns a copy with the same kind.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.open;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;

public class OpenSubsurfaceSafetyValve extends CompletionComponent
{
  private String _my_kind = "Open Subsurface Safety Valve";
  public OpenSubsurfaceSafetyValve(DepthInterval depth_interval,
                          DiameterMeasurement dia_measurement)
  {
    super(depth_interval,
          dia_measurement);
  }

  public OpenSubsurfaceSafetyValve()
  {
    super();
  }
  public String getName()
  {
    return _my_kind;
  }

  public void accept(SubsurfaceObjectVisitor visitor) 
    throws SubsurfaceObjectVisitorException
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
    // The cast relies on the superclass clone producing an instance of this class.
    OpenSubsurfaceSafetyValve clone = (OpenSubsurfaceSafetyValve) super.clone();
    clone._my_kind = this._my_kind;
    return clone;
  }
}
