/*
 * Wraps point arrays and a bounding box as a java.awt Shape made of straight segments.
 * setCoordinates stores the data, and each getPathIterator call builds a fresh PolyPathIterator
 * over the same arrays, so separate traversals never share a position. Containment and
 * intersection tests use only the stored rectangle, not the polygon outline.
 */
package com.quavilio.jcarnac2d.util;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
  * PolyShape is used for objects made up with straight line segments
  *
  */

public class PolyShape implements Shape
{
  private int _npts = 0;
  private boolean _close = false;
  private double[] _xpts;
  private double[] _ypts;
  private cgRect _rect = new cgRect(0, 0, 0, 0);

  public boolean isClosed()
  {
    return _close;
  }

  public void setCoordinates(cgRect bbox, int npts,
                             boolean close,
                             double[] xpts, double[] ypts)
  {
    // A null box keeps the previous frame.
    if (bbox != null)
      _rect.setFrame(bbox);
    _close = close;
    // The count is clamped to the shortest array, so npts 10 with array lengths 8 and 9 gives 8.
    // Null arrays give 0 points, so iteration ends at once.
    if (xpts != null && ypts != null)
      _npts = Math.min(npts, Math.min(xpts.length, ypts.length));
    else _npts = 0;
    _xpts = xpts;
    _ypts = ypts;
  }

  // ------------------------------------------------------------------
  // Shape Interface Methods
  // ------------------------------------------------------------------

  public boolean contains(double x, double y)
  {
    // A point inside the rectangle but outside the polygon still counts as contained.
    return _rect.contains(x, y);
  }

  public boolean contains(double x, double y, double width, double height)
  {
    return _rect.contains(x, y, width, height);
  }

  public boolean contains(Point2D pt)
  {
    return _rect.contains(pt);
  }

  public boolean contains(Rectangle2D rect)
  {
    return _rect.contains(rect);
  }

  public Rectangle getBounds()
  {
    Rectangle returned = new Rectangle();
    // setRect widens the bounds to whole units: x 1.5 with width 2 becomes x 1 with width 3.
    returned.setRect(_rect);
    return returned;
  }

  public Rectangle2D getBounds2D()
  {
    return _rect.getBounds2D();
  }

  public PathIterator getPathIterator (AffineTransform transform)
  {
    PolyPathIterator _pathIterator = new PolyPathIterator();
    _pathIterator.setShapeValues(_npts, _xpts, _ypts, _rect, _close);
    _pathIterator.reset(transform);
    return _pathIterator;
  }

  public PathIterator getPathIterator (AffineTransform transform, double flatness)
  {
    // Built exactly like the one-argument form.
    PolyPathIterator _pathIterator = new PolyPathIterator();
    _pathIterator.setShapeValues(_npts, _xpts, _ypts, _rect, _close);
    _pathIterator.reset(transform);
    return _pathIterator;
  }

  public boolean intersects(double x1, double y1, double x2, double y2)
  {
    return _rect.intersects(x1, y1, x2, y2);
  }

  public boolean intersects(Rectangle2D r)
  {
    return _rect.intersects(r);
  }
}
