/*
 * A perforation over a depth interval with an optional description, named by a fixed constant and
 * visited through the visitor's Perforation overload. Unlike the geometry sections, it carries no
 * diameter. Equality requires the other object to be a Perforation and to pass the superclass
 * comparison. It also requires the same description, compared case-sensitively, with two missing
 * descriptions counted as equal.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;

/**
 *  Perforation
 *
 */
public class Perforation extends WellboreDepthIntervalObject
{

  /* member data */

  private static final String  _NAME = "Perforation";

  /* ctors */
  
  public
  Perforation(DepthInterval depth_interval)
  {
    super(depth_interval);
  }
  
  public
  Perforation(DepthInterval depth_interval, String description)
  {
    super(depth_interval);
    // The description is applied only after the superclass constructor has run.
    setDescription(description);
  }
  
  public final void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException
  {
    visitor.visit(this);
  }

  /**  descriptions are compared case-sensitively
   */
  public boolean equals(Object comp_obj)
  {
    if (!(comp_obj instanceof Perforation))
    {
      return false;
    }
    boolean  super_equals = super.equals(comp_obj);
    if (!super_equals)
    {
      return false;
    }
    Perforation  comp_perf = (Perforation)comp_obj;
    // Example: "Zone A" and "zone a" differ here, whereas WellboreGeometry.equals treats
    // descriptions differing only in case as equal.
    boolean  has_description = (getDescription() != null);
    boolean  comp_has_description = (comp_perf.getDescription() != null);
    if (has_description != comp_has_description)
    {
      return false;
    }
    else if (has_description)
    {
      if (!getDescription().equals(comp_perf.getDescription()))
      {
        return false;
      }
    }
    return true;
  }

  /**  return the 'name' of this perforation
   */
  public String getName()
  {
    return Perforation._NAME;
  }

}
