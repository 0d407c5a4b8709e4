/*
 * A wellbore geometry section whose name is a kind string supplied by the caller rather than a
 * fixed constant; the creation helper's error message points callers here for kinds it does not
 * recognize. It passes the depth interval and diameter to the superclass, reports itself as not a
 * container, sends visitors to the visitor's overload for this type, and carries the kind into
 * clones.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

/**
 *  GenericGeometrySection
 *
 */
public class GenericGeometrySection extends WellboreGeometrySection
{

  /* member data */

  /**  my kind of generic geometry section
   */
  private String  _my_kind  = null;

  public
  GenericGeometrySection(String kind, DepthInterval depth_interval, DiameterMeasurement dia_measurement)
  {
    super(depth_interval, dia_measurement);
    _my_kind = kind;
  }

  public final String getName()
  {
    return _my_kind;
  }

  /**
   * Casing, Cement and Hole all answer true, but a generic section is never treated as a
   * container.
   */
  public boolean isContainer()
  {
    return false;
  }

  public void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException
  {
    visitor.visit(this);
  }

  public Object clone()
  {
    // The superclass clone turns CloneNotSupportedException into an Error, so no checked exception
    // reaches this method.
    GenericGeometrySection clone =
      (GenericGeometrySection)super.clone();
    clone._my_kind = _my_kind;
    return clone;
  } // end of clone()

} // end of class GenericGeometrySection
