/*
 * Walks a polyline whose points are stored as shorts, turning each into a double by shifting it to
 * start at zero, scaling it and adding the bounding-box origin, then applying an optional affine
 * matrix. setShapeValues loads the points, and reset caches the matrix and rewinds to the first
 * point. Callers then alternate currentSegment and next until isDone. The first point gives a
 * move, the rest give lines, and a closed path ends with one extra close segment.
 */
package com.quavilio.jcarnac2d.util;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

public class CompressedPolyPathIterator implements PathIterator
{
  private int _npoint = 0;
  private AffineTransform _transform;
  /**
   * Matrix entries are cached by reset in the order getMatrix fills them; _xx and _yy hold the
   * last computed point.
   */
  private double _m00, _m10, _m01, _m11, _m02, _m12, _xx, _yy;
  private double[] _transf = new double[6];
  /* Shape values */
  private int _npts = 0;
  private short[] _xpts;
  private short[] _ypts;
  private double _xscale;
  private double _yscale;
  private cgRect _bbox = new cgRect(0, 0, 0, 0);
  private boolean _close;

  public void setShapeValues(int pts,
                             short[] x_pts, short[] y_pts,
                             double x_scale, double y_scale,
                             cgRect bbox,
                             boolean closed)
  {
    _npts = pts;
    _xpts = x_pts;
    _ypts = y_pts;
    _xscale = x_scale;
    _yscale = y_scale;
    if (bbox != null)
      _bbox.setFrame(bbox);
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
    // On a closed path, index _npts is the extra close step: for 3 points the segments are move,
    // line, line, close.
    if (_npoint >= _npts && _close)
    {
      return SEG_CLOSE;
    }
    // normalized coordinates start at Short.MIN_VALUE; shift to 0 before scaling
    double x = (_xpts[_npoint] - Short.MIN_VALUE) * _xscale + _bbox.x;
    double y = (_ypts[_npoint] - Short.MIN_VALUE) * _yscale + _bbox.y;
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
    coords[0] = (float) _xx;
    coords[1] = (float) _yy;
    if (_npoint == 0) return SEG_MOVETO;
    return SEG_LINETO;
  }

  public int currentSegment(double [] coords)
  {
    if (_npoint >= _npts && _close)
    {
      return SEG_CLOSE;
    }
    double x = (_xpts[_npoint] - Short.MIN_VALUE) * _xscale + _bbox.x;
    double y = (_ypts[_npoint] - Short.MIN_VALUE) * _yscale + _bbox.y;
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
    if (_npts == 0) return true;
    // A closed path needs one more step than it has points, to emit the close segment.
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
