package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;

class cgContourIsofill
{
  /**
   * Contour level
   */
  public int level;  
  /**
   * Rectangle limits for current isofill
   */
  public cgRect limits;
  /**
   * Whether the limits of current isofill are smoothed
   */
  public boolean smoothedLimits;
  /**
   * Polygon for current isofill
   */
  public cgCommonShape shape;
  
  public cgContourIsofill()
  {
    // limits start as an all-zero rect, and shape stays null until it is assigned.
    this.limits = new cgRect(0,0,0,0);
    this.smoothedLimits = false;
  }
}
