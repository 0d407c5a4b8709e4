package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolyline;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.shape.cgIsoline;

/**
 * Point storage comes from cgXyVector, while level, slant, limits and polyline are kept beside it.
 */
class cgContourIsoline extends cgXyVector implements cgIsoline
{
  public static enum CrossSlant
  {
    UNKNOWN,
    LEFT,
    RIGHT;
  }

  public cgContourIsoline()
  {
    this.slant = CrossSlant.UNKNOWN;
    this.limits = new cgRect(0,0,0,0);
    // Starts with a polyline built from 0 points and null arrays.
    this.polyline = new cgDynamicPolyline( 0,null,null );
  }

  @Override
  public void clear()
  {
    // Only drops the points. level, slant, limits and polyline keep their values.
    super.clear();
  }

  /**
    Contour level
   */
  public int level;
  /**
   * To show how exactly isoline crosses the segment:
      * ---------------------- <br>
      * \   /                   <br>
      *  \ / cross is left.     <br>
      *   v                     <br>
      * isoline                 <br>
      * ----------------------  <br>
      *       ^                 <br>
      *  \   / cross is right.  <br>
      *   \ /                   <br>
      * ---------------------- <br>
      *         ^               <br>
      * cross is unk.           <br>
   */
  public CrossSlant slant;
  /**
   * Rectangle limits for current isoline
   */
  public cgRect limits;
  /**
   * instance of cgDynamicPolyline for displaying current isoline
   */
  public cgDynamicPolyline polyline;

    public int getLevel()
    {
      return this.level;
    }

    public cgRect getBoundingBox( cgTransformation tr )
    {
      // Without a transform this returns the stored limits object, so changes made by the caller
      // alter this isoline. With a transform it returns a new rect.
      if ( tr == null || this.limits == null )
        return this.limits;
      else
      {
        cgRect dstRect = new cgRect(0,0,0,0);
        tr.transformRect(this.limits,dstRect);
        return dstRect;
      }
    }

    public cgDynamicPolyline getPolyline()
   {
     return this.polyline;
   }
}
