/*
 * Models an open valve as a completion component over a depth interval with a diameter, fixed to
 * the kind "Open Valve". Either constructor leaves that kind in place, and getName and getKind
 * return it. accept sends this object to the visitor, and clone keeps the kind on the copy.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.open;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;

public class OpenValve extends CompletionComponent
{

  private 
  String          _my_kind          = "Open Valve";
  public OpenValve(DepthInterval depth_interval,
                   DiameterMeasurement dia_measurement)
  {
    super(depth_interval,
          dia_measurement);
  }

  public OpenValve()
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
    // Visitor exceptions are not caught here and reach the caller of accept.
    visitor.visit(this);
  }

  public String getKind()
  {
    return _my_kind;
  }

  @Override
  public Object clone()
  {
    OpenValve clone = (OpenValve) super.clone();
    clone._my_kind = this._my_kind;
    return clone;
  }
}
