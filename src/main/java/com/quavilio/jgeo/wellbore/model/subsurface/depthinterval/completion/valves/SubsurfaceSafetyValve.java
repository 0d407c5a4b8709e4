/*
 * Describes a subsurface safety valve occupying a depth interval with a diameter, with "Subsurface
 * Safety Valve" as its fixed name and kind. The constructor only forwards its two arguments,
 * accept lets a visitor handle this exact type, and clone returns a copy that reports the same
 * kind.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;

public class SubsurfaceSafetyValve extends CompletionComponent
{

  private 
  String          _my_kind          = "Subsurface Safety Valve";
  public SubsurfaceSafetyValve(DepthInterval depth_interval,
                          DiameterMeasurement dia_measurement)
  {
    super(depth_interval,
          dia_measurement);
  }

  public String getName()
  {
    return _my_kind;
  }

  public void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException
  {
    // Overload resolution uses the compile-time type of this, picking the most specific visit
    // method the visitor declares for it.
    visitor.visit(this);
  }

  public String getKind()
  {
    return _my_kind;
  }

  @Override
  public Object clone()
  {
    SubsurfaceSafetyValve clone = (SubsurfaceSafetyValve) super.clone();
    clone._my_kind = this._my_kind;
    return clone;
  }
}
