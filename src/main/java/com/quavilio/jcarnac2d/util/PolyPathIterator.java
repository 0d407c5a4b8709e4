/*
 * Iterates a polyline held in double arrays, emitting a move for the first point, lines for the
 * rest and, when the path is closed, one final close segment. Each point can be mapped through an
 * affine matrix, which reset caches in the order getMatrix returns it. PolyShape calls
 * setShapeValues and then reset before handing the iterator out. Because reset also rewinds to the
 * first point, one iterator can be replayed with a new matrix.
 */
package com.quavilio.jcarnac2d.util;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

public class PolyPathIterator implements PathIterator
{
  private int _npoint = 0;
  private AffineTransform _transform;
  private double _m00, _m10, _m01, _m11, _m02, _m12, _xx, _yy;
  private double[] _transf = new double[6];
  /* Shape values */
  private int _npts = 0;
  private double[] _xpts;
  private double[] _ypts;
  private cgRect _bbox = new cgRect(0, 0, 0, 0);
  private boolean _close;

  public void setShapeValues(int pts, double[] x_pts,
                             double[] y_pts, cgRect bbox,
                             boolean closed)
  {
    _npts = pts;
    _xpts = x_pts;
    _ypts = y_pts;
    _close = closed;
  }

  public void reset(AffineTransform transform)
  {
    _transform = transform;
    if (_transform != null)
    {
      _transform.getMatrix(_transf);
      _m00 = _transf[0];
      _m10 = _transf[1];
      _m01 = _transf[2];
      _m11 = _transf[3];
      _m02 = _transf[4];
      _m12 = _transf[5];
    }
    _npoint = 0;
  }

  public int currentSegment(float [] coords)
  {
    // Index _npts is one past the last point. On a closed path it yields the close segment, and
    // isDone stops an open path before it reaches that index.
    if (_close && _npoint >= _npts)
    {
      return SEG_CLOSE;
    }
    double x = _xpts[_npoint] + _bbox.x;
    double y = _ypts[_npoint] + _bbox.y;
    if (_transform != null)
    {
      // With a translate-only matrix where m02 is 5 and m12 is -2, the point (3, 4) maps to (8,
      // 2).
      _xx = x * _m00 + y * _m01 + _m02;
      _yy = x * _m10 + y * _m11 + _m12;
    }
    else
    {
      _xx = x;
      _yy = y;
    }
    coords[0] = (float) _xx;
    coords[1] = (float) _yy;
    if (_npoint == 0) return SEG_MOVETO;
    return SEG_LINETO;
  }

  public int currentSegment(double [] coords)
  {
    if (_close && _npoint >= _npts)
    {
      return SEG_CLOSE;
    }
    double x = _xpts[_npoint] + _bbox.x;
    double y = _ypts[_npoint] + _bbox.y;
    if (_transform != null)
    {
      _xx = x * _m00 + y * _m01 + _m02;
      _yy = x * _m10 + y * _m11 + _m12;
    }
    else
    {
      _xx = x;
      _yy = y;
    }
    coords[0] = _xx;
    coords[1] = _yy;
    if (_npoint == 0) return SEG_MOVETO;
    return SEG_LINETO;
  }

  public boolean isDone()
  {
    // No points means no segments, even when the path is closed.
    if (_npts == 0) return true;
    if (_close) return _npoint > _npts;
    else return _npoint >= _npts;
  }

  public int getWindingRule()
  {
    return PathIterator.WIND_NON_ZERO;
  }

  public void next()
  {
    _npoint++;
  }
}
