/*
 * Models an open safety valve as a completion component labelled "Open Safety Valve". It can be
 * built from a depth interval and diameter, or with no arguments, in which case only the
 * superclass no-argument constructor sets the inherited state. Either way name and kind come from
 * the same string, accept dispatches to the visitor, and clone preserves the label.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.open;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;

public class OpenSafetyValve extends CompletionComponent
{
  private String _my_kind = "Open Safety Valve";
  public OpenSafetyValve(DepthInterval depth_interval,
                         DiameterMeasurement dia_measurement)
  {
    super(depth_interval,
          dia_measurement);
  }

  public OpenSafetyValve()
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
    OpenSafetyValve clone = (OpenSafetyValve) super.clone();
    clone._my_kind = this._my_kind;
    return clone;
  }
}
