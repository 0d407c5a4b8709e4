/*
 * Models a simple subsurface safety valve as a completion component over a depth interval,
 * labelled with one constant kind string. getName and getKind return the same value, so callers
 * may use either. accept passes this object to the matching visit overload, and clone duplicates
 * it with its label.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;

public class SimpleSubsurfaceSafetyValve extends
    CompletionComponent
{

  /**
   * Assigned only after the superclass constructor finishes, so it is still null if that
   * constructor reads getName.
   */
  private 
  String          _my_kind          =
      "Simple Subsurface Safety Valve";

  public SimpleSubsurfaceSafetyValve(DepthInterval depth_interval,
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
    SimpleSubsurfaceSafetyValve clone = 
                       (SimpleSubsurfaceSafetyValve) super.clone();
    clone._my_kind = this._my_kind;
    return clone;
  }
}
