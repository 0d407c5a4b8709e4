/*
 * Represents cement set over a depth interval with a measured diameter, as one kind of completion
 * component. Its kind string is fixed at "Cement", and getName and getKind both return it. accept
 * double-dispatches to the visitor, and clone copies the inherited state before carrying the kind
 * across.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.cement;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;

public class CompletionCement extends CompletionComponent
{

  private 
  String          _my_kind          = "Cement";
  public CompletionCement(DepthInterval depth_interval,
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
    // The static type of this selects the cement overload of visit, and any visitor exception
    // propagates to the caller.
    visitor.visit(this);
  }

  public String getKind()
  {
    return _my_kind;
  }

  @Override
  public Object clone()
  {
    CompletionCement clone = (CompletionCement) super.clone();
    clone._my_kind = this._my_kind;
    return clone;
  }
}
