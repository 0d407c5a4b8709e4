/*
 * Represents a generic valve among the completion components, spanning a depth interval and
 * carrying a diameter. It reports "Valve" from getName and getKind and hands itself to a visitor
 * in accept. Its clone override restores the kind on the copy after the superclass has copied the
 * rest.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;

public class Valve extends CompletionComponent
{

  private 
  String          _my_kind          = "Valve";
  public Valve(DepthInterval depth_interval,
                          DiameterMeasurement dia_measurement)
  {
    super(depth_interval,
          dia_measurement);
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
    // Throws ClassCastException if the superclass clone returns anything other than a Valve.
    Valve clone = (Valve) super.clone();
    clone._my_kind = this._my_kind;
    return clone;
  }
}
