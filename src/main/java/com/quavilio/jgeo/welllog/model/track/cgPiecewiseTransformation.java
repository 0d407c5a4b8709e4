/*
 * Maps points and shapes through an optional parent affine transform plus one of several affine
 * pieces, choosing the piece by which source rectangle holds the point. Forward mapping applies
 * the parent first, then searches the pieces from last to first, trying the piece cached in _index
 * before the others. Inverse mapping matches destination shapes instead, undoes that piece and
 * then undoes the parent. The array and rectangle methods all go through the single-point
 * transform or inverseTransform, borrowing two scratch points under the instance lock. Shape
 * conversion clears _index and watches it change between line endpoints, so a subclass can add
 * geometry where a segment crosses pieces.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses must fill _trs, _srcRectangles and _destShapes as parallel arrays; lookups index the
 * region arrays with every index of _trs, so those arrays must be at least as long.
 */
abstract class cgPiecewiseTransformation extends cgTransformation implements Cloneable,
cgNonlinearTransformation
{
  /**
   * Scratch points owned by each instance and reused by its synchronized methods. A method takes
   * them and nulls the fields while it works, so any other caller in that window allocates its own
   * points. They are put back at the end. If an exception escapes first, the fields stay null and
   * later calls allocate fresh points.
   */
  private Point2D _srcPt = new Point2D.Double(0, 0);
  private Point2D _destPt = new Point2D.Double(0, 0);
  /**
   * The affine pieces; while this is null, transform and inverseTransform throw
   * IllegalStateException.
   */
  protected AffineTransform[] _trs = null;
  /**
   * Source-space regions for forward lookup, one per piece; a null entry matches every point, so
   * no piece with a lower index is reached for points that get that far in the search.
   */
  protected Rectangle2D.Double[] _srcRectangles = null;
  /**
   * Destination-space regions for inverse lookup, parallel to _trs, with the same rule that a null
   * entry matches every point.
   */
  protected Shape[] _destShapes = null;
  /**
   * Piece used by the last forward transform, or -1 when none is cached; it is tried first on the
   * next call and also decides which piece getScaleX and getScaleY report.
   */
  protected int _index = -1;
  /**
   * Reported by getFixScale; starts true and this class only reads it.
   */
  protected boolean _depthScaleConstant = true;

  /**
   * Shared and never modified here; stands in for the parent when _useParentTransform is false.
   */
  private static final AffineTransform identity = new AffineTransform();
  /**
   * When true the inherited matrix wraps the pieces: forward applies it before the piece, inverse
   * applies its inverse after undoing the piece. The no-argument constructor turns it on.
   */
  private final boolean _useParentTransform;
  cgPiecewiseTransformation()
  {
      _useParentTransform = true;
  }
  cgPiecewiseTransformation(boolean useParentTransform)
  {
      _useParentTransform = useParentTransform;
  }
  /**
   * Ignores the pieces entirely and maps through only the parent or the identity.
   */
  public final Point2D rootTransform(Point2D ptSrc, Point2D ptDst)
  {
      if(_useParentTransform)
      {
          return super.transform(ptSrc, ptDst);//useful as a root transform comprised of parent transform and pieces alike
      }
      return identity.transform(ptSrc, ptDst);//useful as a root transform with pieces only
  }
  public boolean getFixScale()
  {
    return _depthScaleConstant;
  }

  /**
   * Finds the piece by destination shape and undoes it, then undoes the parent transform. Later pieces
   * take precedence over earlier ones. Unlike transform, this neither reads nor updates _index.
   */
  public Point2D inverseTransform(Point2D ptSrc,
                                  Point2D ptDst) throws NoninvertibleTransformException
  {
    if (_trs == null)
    {
      Logger.getLogger(cgWLStackedDeviatedTrack.class.getName()).log(Level.SEVERE,
          "Piecewise transform has no pieces");
      throw new IllegalStateException(
          "Piecewise transform must have pieces");
    }
    Point2D pt = ptSrc;
    for (int i = _trs.length - 1; i >= 0; i--)
    {
      // A null destination shape accepts any point, so that piece wins if the search reaches it.
      if (_destShapes[i] == null
          || _destShapes[i].contains(pt.getX(), pt.getY()))
      {
        Point2D returnPoint = _trs[i].inverseTransform(pt, ptDst);
        // The parent inverse writes back into the piece result instead of needing another point.
        return _useParentTransform ? super.inverseTransform(returnPoint, returnPoint) : returnPoint;
      }
    }
    // Nothing matched, so piece 0 is used; the warning is logged only when there is no parent
    // transform.
    if (!_useParentTransform)
    {
      String message = String.format(
          "No match found, using tr[0] on point (%f,%f)\n", pt.getX(),
          pt.getY());
      Logger.getLogger(cgWLStackedDeviatedTrack.class.getName()).log(Level.WARNING,
                                                                     message);
    }
    Point2D returnPoint = _trs[0].inverseTransform(pt, ptDst);
    return _useParentTransform ? super.inverseTransform(returnPoint, returnPoint) : returnPoint;
  }

  public Point2D transform(Point2D ptSrc,
                           Point2D ptDst)
  {
    final boolean DEBUG = false;
    if (_trs == null)
    {
      Logger.getLogger(cgWLStackedDeviatedTrack.class.getName()).log(Level.SEVERE,
          "Piecewise transform has no pieces");
      throw new IllegalStateException(
          "Piecewise transform must have pieces");
    }
    // Piece lookup runs on the parent-mapped coordinates, not on ptSrc itself.
    Point2D pt = _useParentTransform ? super.transform(ptSrc, null) : ptSrc;
    // try the piece used last before searching all of them
    if (_index >= 0 && (_srcRectangles[_index] == null ||
        _srcRectangles[_index].contains(pt.getX(), pt.getY())))
    {
      return _trs[_index].transform(pt, ptDst);
    }

    // Last to first, so a later piece wins where rectangles overlap. Example: with three pieces
    // and a point inside rectangles 0 and 2, piece 2 is chosen and cached.
    for (int i = _trs.length - 1; i >= 0; i--)
    {

      // Skips the cached piece already rejected above; when the cache holds 0, piece 0 is tested a
      // second time.
      if (_index == 0 || i != _index)
      {
        if (_srcRectangles[i] == null || _srcRectangles[i].contains(pt.getX(),
            pt.getY()))
        {
          _index = i;
          return _trs[i].transform(pt, ptDst);
        }
      }
    }
    // The fallback caches piece 0, so the next call tries it first.
    _index = 0;
    if (!_useParentTransform)//there are pieces but none contains the point, and it's not root transform
    {
      String message = String.format(
          "No match found, using tr[0] on point (%f,%f)\n", pt.getX(),
          pt.getY());
      Logger.getLogger(cgWLStackedDeviatedTrack.class.getName()).log(Level.FINER,
                                                                     message);
    }
    return _trs[0].transform(pt, ptDst);
  }

  /**
   * Maps numPts interleaved x,y pairs one at a time through transform(Point2D, Point2D), so each
   * pair picks its own piece and _index ends on the piece of the last pair.
   */
  public synchronized void transform(float[] srcPts,
                                     int srcOff,
                                     float[] dstPts,
                                     int dstOff,
                                     int numPts)
  {
    // Writing into the same array ahead of the reads would overwrite input not yet read, so the
    // input is first moved to the output position and reading then stays level with writing.
    // Example: srcOff 0, dstOff 2, numPts 3 copies six values to slots 2 to 7, and each pair is
    // read before it is overwritten.
    if (dstPts == srcPts &&
        dstOff > srcOff && dstOff < srcOff + numPts * 2)
    {
      System.arraycopy(srcPts, srcOff, dstPts, dstOff, numPts * 2);
      srcOff = dstOff;
    }
    // Borrow the scratch points; the null fields make a reentrant call allocate its own.
    Point2D src = (_srcPt == null) ? new Point2D.Double(0, 0) : _srcPt;
    _srcPt = null;
    Point2D dst = (_destPt == null) ? new Point2D.Double(0, 0) : _destPt;
    _destPt = null;
    while (--numPts >= 0)
    {
      src.setLocation(srcPts[srcOff++], srcPts[srcOff++]);
      transform(src, dst);
      dstPts[dstOff++] = (float) dst.getX();
      dstPts[dstOff++] = (float) dst.getY();
    }
    // Return the scratch points for the next call.
    _destPt = dst;
    _srcPt = src;
  }

  /**
   * Same as the float version, in double precision throughout.
   */
  public synchronized void transform(double[] srcPts,
                                     int srcOff,
                                     double[] dstPts,
                                     int dstOff,
                                     int numPts)
  {
    if (dstPts == srcPts &&
        dstOff > srcOff && dstOff < srcOff + numPts * 2)
    {
      System.arraycopy(srcPts, srcOff, dstPts, dstOff, numPts * 2);
      srcOff = dstOff;
    }
    Point2D src = (_srcPt == null) ? new Point2D.Double(0, 0) : _srcPt;
    _srcPt = null;
    Point2D dst = (_destPt == null) ? new Point2D.Double(0, 0) : _destPt;
    _destPt = null;
    while (--numPts >= 0)
    {
      src.setLocation(srcPts[srcOff++], srcPts[srcOff++]);
      transform(src, dst);
      dstPts[dstOff++] = dst.getX();
      dstPts[dstOff++] = dst.getY();
    }
    _destPt = dst;
    _srcPt = src;
  }

  /**
   * Arrays of different element types can never be the same array, so no overlap handling is
   * needed.
   */
  public synchronized void transform(float[] srcPts,
                                     int srcOff,
                                     double[] dstPts,
                                     int dstOff,
                                     int numPts)
  {
    Point2D src = (_srcPt == null) ? new Point2D.Double(0, 0) : _srcPt;
    _srcPt = null;
    Point2D dst = (_destPt == null) ? new Point2D.Double(0, 0) : _destPt;
    _destPt = null;
    while (--numPts >= 0)
    {
      src.setLocation(srcPts[srcOff++], srcPts[srcOff++]);
      transform(src, dst);
      dstPts[dstOff++] = dst.getX();
      dstPts[dstOff++] = dst.getY();
    }
    _destPt = dst;
    _srcPt = src;
  }

  /**
   * Results are narrowed to float after the double-precision mapping.
   */
  public synchronized void transform(double[] srcPts,
                                     int srcOff,
                                     float[] dstPts,
                                     int dstOff,
                                     int numPts)
  {
    Point2D src = (_srcPt == null) ? new Point2D.Double(0, 0) : _srcPt;
    _srcPt = null;
    Point2D dst = (_destPt == null) ? new Point2D.Double(0, 0) : _destPt;
    _destPt = null;
    while (--numPts >= 0)
    {
      src.setLocation(srcPts[srcOff++], srcPts[srcOff++]);
      transform(src, dst);
      dstPts[dstOff++] = (float) dst.getX();
      dstPts[dstOff++] = (float) dst.getY();
    }
    _destPt = dst;
    _srcPt = src;
  }

  /**
   * Inverse-maps two opposite corners, (x, y) and (x + width, y + height), each finding its own
   * piece; interior points are not sampled. An IllegalStateException from missing pieces is not
   * caught here.
   */
  public synchronized cgRect inverseTransform(Rectangle2D deviceRectangle)
  {
    try
    {
      Point2D src = (_srcPt == null) ? new Point2D.Double(0, 0) : _srcPt;
      _srcPt = null;
      Point2D dst = (_destPt == null) ? new Point2D.Double(0, 0) : _destPt;
      _destPt = null;

      src.setLocation(deviceRectangle.getX(), deviceRectangle.getY());
      inverseTransform(src, dst);

      double x1 = dst.getX();
      double y1 = dst.getY();

      src.setLocation(deviceRectangle.getX() + deviceRectangle.getWidth(),
                      deviceRectangle.getY() + deviceRectangle.getHeight());
      inverseTransform(src, dst);
      double x2 = dst.getX();
      double y2 = dst.getY();
      _destPt = dst;
      _srcPt = src;
      return new cgRect(x1, y1, x2, y2);
    }
    catch (NoninvertibleTransformException e)
    {
      // A piece that cannot be inverted yields the unit rectangle.
      return new cgRect(0, 0, 1, 1); //defined pane
    }
  }

  /**
   * Like the one-argument form, but fills dstRect when it is given, ordering the corners so width
   * and height are never negative.
   */
  public synchronized cgRect inverseTransform(Rectangle2D srcRect,
                                              cgRect dstRect)
  {
    double x1, x2, y1, y2;
    try
    {
      Point2D src = (_srcPt == null) ? new Point2D.Double(0, 0) : _srcPt;
      _srcPt = null;
      Point2D dst = (_destPt == null) ? new Point2D.Double(0, 0) : _destPt;
      _destPt = null;

      src.setLocation(srcRect.getX(), srcRect.getY());
      inverseTransform(src, dst);

      x1 = dst.getX();
      y1 = dst.getY();

      src.setLocation(srcRect.getX() + srcRect.getWidth(),
                      srcRect.getY() + srcRect.getHeight());
      inverseTransform(src, dst);
      x2 = dst.getX();
      y2 = dst.getY();
      _destPt = dst;
      _srcPt = src;
    }
    catch (NoninvertibleTransformException e)
    {
      x1 = y1 = 0;
      x2 = y2 = 1;
    }
    if (dstRect != null)
    {
      // Example: corners mapping to (5, 2) and (1, 7) give origin (1, 2), width 4 and height 5.
      dstRect.setRect(Math.min(x1, x2), Math.min(y1, y2),
                      Math.abs(x1 - x2), Math.abs(y1 - y2));
      return dstRect;
    }
    return new cgRect(x1, y1, x2, y2);
  }

  /**
   * Left and bottom form the first corner passed on, and width and height give the opposite one.
   */
  public cgRect inverseTransform(cgRect rect)
  {
    return inverseTransform(new Rectangle2D.Double(rect.getLeft(), rect.getBottom(), rect.getWidth(),
                                                   rect.getHeight()));
  }

  /**
   * Forward-maps all four corners and takes their bounding box; only the corners are sampled, so
   * interior points whose images lie beyond them are not included.
   */
  public synchronized cgRect transformRect(cgRect rect)
  {
    // Infinite seeds let the first corner set both the minimum and the maximum. Example: corner x
    // images 3, 5, 4 and 1 give xMin 1 and xMax 5.
    double xMin = Double.POSITIVE_INFINITY,
        yMin = Double.POSITIVE_INFINITY,
        xMax = Double.NEGATIVE_INFINITY,
        yMax = Double.NEGATIVE_INFINITY;
    final Point2D src =
        (_srcPt == null) ? new Point2D.Double(0, 0) : _srcPt;
    _srcPt = null;
    Point2D dst = (_destPt == null) ? new Point2D.Double(0, 0) : _destPt;
    _destPt = null;
    src.setLocation(rect.getLeft(), rect.getBottom());
    transform(src, dst);
    if (xMin > dst.getX())
    {
      xMin = dst.getX();
    }
    if (xMax < dst.getX())
    {
      xMax = dst.getX();
    }
    if (yMin > dst.getY())
    {
      yMin = dst.getY();
    }
    if (yMax < dst.getY())
    {
      yMax = dst.getY();
    }
    src.setLocation(rect.getLeft(), rect.getTop());
    transform(src, dst);
    if (xMin > dst.getX())
    {
      xMin = dst.getX();
    }
    if (xMax < dst.getX())
    {
      xMax = dst.getX();
    }
    if (yMin > dst.getY())
    {
      yMin = dst.getY();
    }
    if (yMax < dst.getY())
    {
      yMax = dst.getY();
    }
    src.setLocation(rect.getRight(), rect.getTop());
    transform(src, dst);
    if (xMin > dst.getX())
    {
      xMin = dst.getX();
    }
    if (xMax < dst.getX())
    {
      xMax = dst.getX();
    }
    if (yMin > dst.getY())
    {
      yMin = dst.getY();
    }
    if (yMax < dst.getY())
    {
      yMax = dst.getY();
    }
    src.setLocation(rect.getRight(), rect.getBottom());
    transform(src, dst);
    if (xMin > dst.getX())
    {
      xMin = dst.getX();
    }
    if (xMax < dst.getX())
    {
      xMax = dst.getX();
    }
    if (yMin > dst.getY())
    {
      yMin = dst.getY();
    }
    if (yMax < dst.getY())
    {
      yMax = dst.getY();
    }
    _destPt = dst;
    _srcPt = src;
    return new cgRect(xMin, yMin, xMax, yMax);
  }

  /**
   * Same four-corner bounding box; with dstRect it is stored as origin plus width and height
   * instead of two corners.
   */
  public synchronized cgRect transformRect(cgRect srcRect,
                                           cgRect dstRect)
  {
    double xMin = Double.POSITIVE_INFINITY,
        yMin = Double.POSITIVE_INFINITY,
        xMax = Double.NEGATIVE_INFINITY,
        yMax = Double.NEGATIVE_INFINITY;
    Point2D src =
        (_srcPt == null) ? new Point2D.Double(0, 0) : _srcPt;
    _srcPt = null;
    Point2D dst = (_destPt == null) ? new Point2D.Double(0, 0) : _destPt;
    _destPt = null;
    src.setLocation(srcRect.getLeft(), srcRect.getBottom());
    transform(src, dst);
    if (xMin > dst.getX())
    {
      xMin = dst.getX();
    }
    if (xMax < dst.getX())
    {
      xMax = dst.getX();
    }
    if (yMin > dst.getY())
    {
      yMin = dst.getY();
    }
    if (yMax < dst.getY())
    {
      yMax = dst.getY();
    }
    src.setLocation(srcRect.getLeft(), srcRect.getTop());
    transform(src, dst);
    if (xMin > dst.getX())
    {
      xMin = dst.getX();
    }
    if (xMax < dst.getX())
    {
      xMax = dst.getX();
    }
    if (yMin > dst.getY())
    {
      yMin = dst.getY();
    }
    if (yMax < dst.getY())
    {
      yMax = dst.getY();
    }
    src.setLocation(srcRect.getRight(), srcRect.getTop());
    transform(src, dst);
    if (xMin > dst.getX())
    {
      xMin = dst.getX();
    }
    if (xMax < dst.getX())
    {
      xMax = dst.getX();
    }
    if (yMin > dst.getY())
    {
      yMin = dst.getY();
    }
    if (yMax < dst.getY())
    {
      yMax = dst.getY();
    }
    src.setLocation(srcRect.getRight(), srcRect.getBottom());
    transform(src, dst);
    if (xMin > dst.getX())
    {
      xMin = dst.getX();
    }
    if (xMax < dst.getX())
    {
      xMax = dst.getX();
    }
    if (yMin > dst.getY())
    {
      yMin = dst.getY();
    }
    if (yMax < dst.getY())
    {
      yMax = dst.getY();
    }
    _destPt = dst;
    _srcPt = src;
    if (dstRect != null)
    {
      dstRect.setRect(xMin, yMin, xMax - xMin, yMax - yMin);
      return dstRect;
    }
    return new cgRect(xMin, yMin, xMax, yMax);
  }

  /**
   * Identity only: two instances with equal pieces are still unequal, though hashCode may give
   * them the same value, which the contract allows.
   */
  public boolean equals(Object obj)
  {
    return (obj == this);
  }

  /**
   * Combines the hash of each piece in order; with no pieces the result is 31.
   */
  public synchronized int hashCode()
  {
    int hash = 1;
    hash = hash * 31 + (_trs == null ? 0 : Arrays.hashCode(_trs));
    return hash;
  }

  /**
   * No single affine matrix can invert a map that changes piece by region, so this always throws;
   * inverseTransform handles points and rectangles instead.
   */
  public AffineTransform createInverse() throws NoninvertibleTransformException
  {
    throw new NoninvertibleTransformException("NonAffine");
  }

  /**
   * Parent X scale times the X scale of the cached piece, or of piece 0 when nothing is cached, so
   * the answer depends on the last point transformed. Example: parent 2 and cached piece 0.5 give
   * 1.
   */
  public double getScaleX()
  {
    double s = super.getScaleX();
    if (_trs != null)
    {
      if (_index != -1)
      {
        s *= _trs[_index].getScaleX();
      }
      else
      {
        s *= _trs[0].getScaleX();
      }
    }
    return s;
  }

  /**
   * Same rule as getScaleX, along Y.
   */
  public double getScaleY()
  {
    double s = super.getScaleY();
    if (_trs != null)
    {
      if (_index != -1)
      {
        s *= _trs[_index].getScaleY();
      }
      else
      {
        s *= _trs[0].getScaleY();
      }
    }
    return s;
  }

  /**
   * Estimates how far the image moves per unit of source X by a finite difference with step 0.001.
   * Example: images 0.003 apart give a ratio of 3. Both transform calls update _index.
   */
  public double getLengthToXRatioAt(Point2D ptSrc)
  {
    if (_trs == null)
    {
      // Without pieces transform would throw, so the parent scale is returned instead.
      return super.getScaleX();
    }
    Point2D dst = transform(ptSrc, null);
    final double deltaX = 1e-3;
    Point2D dst2 = transform(new Point2D.Double(ptSrc.getX() + deltaX,
                                                ptSrc.getY()), null);
    return dst.distance(dst2) / deltaX;
  }

  /**
   * Same finite-difference estimate, stepping along source Y.
   */
  public double getLengthToYRatioAt(Point2D ptSrc)
  {
    if (_trs == null)
    {
      return super.getScaleY();
    }
    Point2D dst = transform(ptSrc, null);
    final double deltaY = 1e-3;
    Point2D dst2 = transform(new Point2D.Double(ptSrc.getX(),
                                                ptSrc.getY() + deltaY), null);
    return dst.distance(dst2) / deltaY;
  }

  /**
   * When fixedsize is true the shape is returned as is, neither mapped nor copied.
   */
  public Shape createTransformedShape(Shape pSrc, boolean fixedsize)
  {
    if (!fixedsize)
    {
      return createTransformedShape(pSrc);
    }
    return pSrc;
  }

  /**
   * Rebuilds the path segment by segment through the float array transform, keeping the source
   * winding rule; a null shape gives null.
   */
  public Shape createTransformedShape(Shape srcShape)
  {
    if (srcShape == null)
    {
      return null;
    }
    PathIterator srcPathItr = srcShape.getPathIterator(null);
    GeneralPath destPath = new GeneralPath(srcPathItr.getWindingRule());
    float[] scoords = new float[6];
    float[] coords = new float[6];
    float[] prev_coords = new float[6];
    // Clearing the cache makes the first segment search all pieces.
    _index = -1;
    while (!srcPathItr.isDone())
    {
      // Keeps the first point of the previous segment, which for moves and lines is the previous
      // endpoint.
      prev_coords[0] = scoords[0];
      prev_coords[1] = scoords[1];
      switch (srcPathItr.currentSegment(scoords))
      {
        case PathIterator.SEG_MOVETO:
        {
          transform(scoords, 0, coords, 0, 1);
          destPath.moveTo(coords[0], coords[1]);
          break;
        }
        case PathIterator.SEG_LINETO:
        {
          // Piece in use before this endpoint; a different piece afterwards means the segment
          // crosses pieces.
          int i = _index;
          transform(scoords, 0, coords, 0, 1);
          // the line crosses into another piece
          if (_trs != null && i != _index)
          {
            // Runs before lineTo, so anything the hook appends lies between the previous vertex
            // and this endpoint; it receives source coordinates, not mapped ones.
            processLineTo(destPath,
                          new Point2D.Float(scoords[0], scoords[1]),
                          new Point2D.Float(prev_coords[0], prev_coords[1]));
          }
          destPath.lineTo(coords[0], coords[1]);
          break;
        }
        case PathIterator.SEG_QUADTO:
        {
          transform(scoords, 0, coords, 0, 2);
          destPath.quadTo(coords[0], coords[1], coords[2], coords[3]);
          // Resetting the cache means the next line segment always triggers processLineTo, since
          // any piece found differs from -1.
          _index = -1;
          break;
        }
        case PathIterator.SEG_CUBICTO:
        {
          transform(scoords, 0, coords, 0, 3);
          destPath.curveTo(coords[0], coords[1], coords[2], coords[3],
                           coords[4], coords[5]);
          _index = -1;
          break;
        }
        case PathIterator.SEG_CLOSE:
        {
          destPath.closePath();
          _index = -1;
          break;
        }
      }
      srcPathItr.next();
    }
    return destPath;
  }

  /**
   * Called with source-space points when a line endpoint lands in a different piece from the one
   * used before it.
   */
  protected abstract void processLineTo(GeneralPath path,
                                        Point2D current,
                                        Point2D previous);

  /**
   * Expands the 2x3 matrix into three rows; getMatrix fills column by column, hence indices 0, 2
   * and 4 for the first row and 1, 3 and 5 for the second.
   */
  private static String printTransform(AffineTransform tr)
  {
    double fm[] = new double[6];
    tr.getMatrix(fm);
    return String.format(
        "\t| %9f %9f %9f |\n\t| %9f %9f %9f |\n\t| %9f %9f %9f |\n", fm[0],
        fm[2], fm[4], fm[1], fm[3], fm[5], 0., 0., 1.);
  }

  private static String printRect(Rectangle2D r)
  {
    if (r == null)
    {
      return "null";
    }
    // Rectangles starting beyond this x get a fixed label instead of their coordinates.
    if (r.getX() > 100000.0d)
    {
      return "outer space";
    }
    return String.format("origin (%f,%f) diagonal (%f,%f)",
                         r.getX(), r.getY(), r.getMaxX(), r.getMaxY());
  }

  /**
   * Lists the inherited matrix, then each piece's index, source rectangle and matrix; destination
   * shapes are not printed.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("super\n");
    sb.append(printTransform(this));
    for (int i = 0; i < _trs.length; i++)
    {
      sb.append(String.format("\n%2d: ", i));
      sb.append(printRect(_srcRectangles[i]));
      sb.append('\n');
      sb.append(printTransform(_trs[i]));
    }
    return sb.toString();
  }

}
