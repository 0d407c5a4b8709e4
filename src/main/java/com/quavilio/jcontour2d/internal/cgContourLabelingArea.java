/*
 * Records sample points of rectangles already placed so that a new rectangle can be tested for
 * overlap with them. put stores nine points for each rectangle: left, center and right x at the
 * bottom, center and top heights. check reports a rectangle as free when no stored point lies
 * within it, bounds included.
 */
package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.util.cgRect;

import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class cgContourLabelingArea
{
  /**
   * Keys are the y values of the sample points, and each maps to the sorted x values recorded at
   * that height.
   */
  private TreeMap< Double,TreeSet< Double >> _areaMap;
  
  public cgContourLabelingArea()
  {
    _areaMap = new TreeMap< Double,TreeSet< Double >>();
  }

  public boolean check( cgRect rect )
  {
    boolean is_free = true;
    Double l = rect.getLeft();
    Double b = rect.getBottom();
    Double r = rect.getRight();
    Double t = rect.getTop();
    //for cgRect l<=r, b<=t
    Iterator<Map.Entry<Double,TreeSet<Double>>> iRaw =
        _areaMap.tailMap( b ).entrySet().iterator();
    // Rows are scanned from the first y at or above the bottom and stop past the top. Within a
    // row, tailSet(l) gives the smallest x at or above l, and if that x is at or below r, a point
    // lies inside. Example: for x 0..10 and y 0..4, a stored point (5,2) makes the rectangle
    // occupied.
    while ( iRaw.hasNext() )
    {
      Map.Entry<Double,TreeSet<Double>> entry = iRaw.next();
      if ( entry.getKey() > t )
        break;
      else
      {
        Iterator<Double> iXcoordinates =
            entry.getValue().tailSet( l ).iterator();
        if ( iXcoordinates.hasNext() && iXcoordinates.next() <= r )
        {
          is_free = false;
          break;
        }
      }
    }
    return is_free;
  }
  
  public void put( cgRect rect )
  {
    Double l = rect.getLeft();
    Double b = rect.getBottom();
    Double r = rect.getRight();
    Double t = rect.getTop();
    Point2D.Double c =
        new Point2D.Double( rect.getCenterX(),rect.getCenterY() );

    // Rows are created on demand, so rectangles that share a height add to one set, and equal x
    // values collapse into one.
    if ( !_areaMap.containsKey( b ) )
      _areaMap.put( b,new TreeSet< Double >() );
    if ( !_areaMap.containsKey( c.y ) )
      _areaMap.put( c.y,new TreeSet< Double >() );
    if ( !_areaMap.containsKey( t ) )
      _areaMap.put( t,new TreeSet< Double >() );
    _areaMap.get( b ).add( l ); _areaMap.get( b ).add( c.x );
      _areaMap.get( b ).add( r );
    _areaMap.get( c.y ).add( l ); _areaMap.get( c.y ).add( c.x );
      _areaMap.get( c.y ).add( r );
    _areaMap.get( t ).add( l ); _areaMap.get( t ).add( c.x );
      _areaMap.get( t ).add( r );
  }

  public final boolean isEmpty()
  {
    return _areaMap.isEmpty();
  }

  public void clear()
  {
    _areaMap.clear();
  }
}
