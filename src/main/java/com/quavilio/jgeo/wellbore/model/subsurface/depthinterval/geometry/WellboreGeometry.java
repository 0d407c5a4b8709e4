/*
 * An ordered collection of wellbore geometry sections, inherited from an outer-diameter
 * depth-interval ordered set, with a description that can be set only once. Sections are read back
 * as an array, which is null when the set is empty. Cloning copies the description, empties the
 * copied set and re-adds a clone of each original section. Equality adds a case-insensitive
 * description comparison to the superclass comparison.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceVisitableOuterDiameterDepthIntervalOrderedSet;

/**
 *  WellboreGeometry
 *
 */
public class WellboreGeometry
  extends SubsurfaceVisitableOuterDiameterDepthIntervalOrderedSet<WellboreGeometrySection>
  implements Cloneable
{

  /* member data */

  /**  my_description
   */
  private String  _my_description = null;

  public final String getDescription()
  {
    return _my_description;
  }

  /**  the description may only be set once
   */
  public final void setDescription(String description)
  {
    // Once a description is set, any second call throws, even one with the same value. Setting
    // null while the description is unset leaves it settable.
    if (_my_description != null)
    {
      throw new IllegalStateException(getClass().getName() + " has the following description : " + _my_description);
    }
    _my_description = description;
  }

  /**
   * override superclass
   */
  public boolean add(WellboreGeometrySection wbGeomSect)
  {
    // super.add's result is passed back unchanged; clone() asserts it is true for each re-added
    // section.
    boolean  added_obj = super.add(wbGeomSect);
    return added_obj;
  }

  /**  returns null when there are no sections
   */
  public final WellboreGeometrySection[] getWellboreGeometrySections()
  {
    WellboreGeometrySection[]  rtn_sections = null;
    // This returns null rather than an empty array, so callers such as clone() must check for
    // null.
    if (getList().size() > 0)
    {
      rtn_sections = getList().toArray(new WellboreGeometrySection[0]);
    }
    return rtn_sections;
  }

  /**
   * clone
   *
   * override superclass
   */
  public Object clone()
  {
    try
    {
      WellboreGeometry    clone = (WellboreGeometry)super.clone();
      clone._my_description = _my_description;
      clone.clear(); // will get rid of cloned sections
      // The sections are read from this original, not from the cleared copy.
      WellboreGeometrySection[]  orig_geom_sections = getWellboreGeometrySections();
      WellboreGeometrySection    orig_geom_sect = null;
      if (orig_geom_sections != null)
      {
        for (int i=0; i<orig_geom_sections.length; i++)
        {
          // Null entries are skipped rather than cloned.
          if (orig_geom_sections[i] != null)
          {
            orig_geom_sect = (WellboreGeometrySection)orig_geom_sections[i].clone();
            boolean  added = clone.add(orig_geom_sect);
            // This assert is checked only when the JVM runs with assertions enabled.
            assert(added == true);
          }
        }
      }
      return clone;
    }
    catch(CloneNotSupportedException cnse)
    {
      throw new Error("Unexpected CloneNotSupportedException:  \"" +
                      cnse.getMessage() + "\"", cnse);
    }
  } // end of clone()

  /**  descriptions are compared ignoring case
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof WellboreGeometry))
    {
      return false;
    }
    WellboreGeometry  wb_geom_obj = (WellboreGeometry)obj;

    if (!super.equals(wb_geom_obj))
    {
      return false;
    }

    // Two null descriptions count as equal, one null against one non-null does not, and "Main
    // Bore" equals "main bore".
    boolean  has_desc = (getDescription() != null);
    boolean  comp_obj_has_desc = (wb_geom_obj.getDescription() != null);
    if (has_desc != comp_obj_has_desc)
    {
      return false;
    }
    if (has_desc && !getDescription().toLowerCase().equals(wb_geom_obj.getDescription().toLowerCase()))
    {
      return false;
    }

    return true;
  }

} // end of class WellboreGeometry
