package com.quavilio.jcarnac2d.util;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
  * CompressedPolyShape is used for objects made up with straight line
  * segments. This implementation of the Shape allows the shape descriptor
  * to be compressed.
  * All coordinates returned by the PathIterator will be scaled and translated
  * to the screen position. Original set of coordinates have to be updated only
  * if translation (or size) is changed.
  * All original coordinates must be provided in the normalized form, those in
  * the range -32768 -> 32767.
  *
  */

public class CompressedPolyShape implements Shape
{
  private int _npts = 0;
  private boolean _close = false;
  private short[] _xpts;
  private short[] _ypts;
  private cgRect _rect = new cgRect(0, 0, 0, 0);
  private double _xscale;
  private double _yscale;

  public boolean isClosed()
  {
    return _close;
  }

  /**
   * A null bbox keeps the previous frame. The arrays are stored by reference, so later changes to
   * them show up in iterators made afterwards.
   */
  public void setCoordinates(cgRect bbox, int npts,
                             boolean close,
                             short[] xpts, short[] ypts,
                             double xscale, double yscale)
  {
    if (bbox != null)
      _rect.setFrame(bbox);
    _close = close;
    // Clamping to the shorter array keeps iteration inside both arrays. Null arrays give zero
    // points, which is an empty path.
    if (xpts != null && ypts != null)
      _npts = Math.min(npts, Math.min(xpts.length, ypts.length));
    else _npts = 0;
    _xpts = xpts;
    _ypts = ypts;
    _xscale = xscale;
    _yscale = yscale;
  }

  // ------------------------------------------------------------------
  // Shape Interface Methods
  // ------------------------------------------------------------------

  public boolean contains(double x, double y)
  {
    // Hit-testing uses only the bounding rectangle, not the polygon outline. A point inside the
    // box but outside the outline still counts as contained.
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

  /**
   * Rectangle.setRect rounds outward to whole numbers, so the result always encloses _rect.
   */
  public Rectangle getBounds()
  {
    Rectangle returned = new Rectangle();
    returned.setRect(_rect);
    return returned;
  }

  public Rectangle2D getBounds2D()
  {
    return _rect.getBounds2D();
  }

  /**
   * Each call builds a new iterator, so two iterations never share a position.
   */
  public PathIterator getPathIterator (AffineTransform transform)
  {
    CompressedPolyPathIterator _pathIterator = new CompressedPolyPathIterator();
    _pathIterator.setShapeValues(_npts, _xpts, _ypts, _xscale, _yscale, _rect, _close);
    _pathIterator.reset(transform);
    return _pathIterator;
  }

  /**
   * Flatness is ignored because the path has only straight segments, so there is nothing to
   * flatten.
   */
  public PathIterator getPathIterator (AffineTransform transform, double flatness)
  {
    CompressedPolyPathIterator _pathIterator = new CompressedPolyPathIterator();
    _pathIterator.setShapeValues(_npts, _xpts, _ypts, _xscale, _yscale, _rect, _close);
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
