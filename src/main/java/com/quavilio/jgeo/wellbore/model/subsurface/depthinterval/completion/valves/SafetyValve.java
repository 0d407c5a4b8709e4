/*
 * Represents a safety valve placed over a depth interval with a diameter, and the constructor
 * hands both values unchanged to CompletionComponent. The kind "Safety Valve" serves as both name
 * and kind. accept routes the visitor to its safety-valve overload, and clone keeps the kind on
 * the copy.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;

public class SafetyValve extends CompletionComponent
{

  private 
  String          _my_kind          = "Safety Valve";
  public SafetyValve(DepthInterval depth_interval,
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
    // The cast holds only when the superclass clone returns an object of the runtime class.
    SafetyValve clone = (SafetyValve) super.clone();
    clone._my_kind = this._my_kind;
    return clone;
  }
}
