/*
 * Maps points in the horizontal band between _minY and _maxY by blending two affine segment
 * transformations, so that two adjacent track segments meet without a gap. A point above the band
 * goes through _tr1 only, a point below it through _tr2 only, and a point inside is placed on the
 * line between the image of its x on the top edge under _tr1 and on the bottom edge under _tr2.
 * Quadratic mode then pushes that point out from a pivot to bend the blend into an arc. The scale
 * ratios use the same fraction k, and the inverse averages the two segment inverses.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

/**
 * Transformation that blends two adjacent segment transformations across a joint
 */

@SuppressWarnings("serial")
class cgVJointTransformation extends cgTransformation implements cgNonlinearTransformation {
	/**
	 * Held by reference as given, not copied, so later changes to either transform also change
	 * this mapping.
	 */
	private final AffineTransform _tr1, _tr2; //the source transformation (without joint)
	/**
	 * _minY and _maxY bound the joint band; _x is the x of the pivot and is read only in quadratic
	 * mode.
	 */
	private final double _minY, _maxY, _x; // original joint coordinate in local units
	/**
	 * Cached lazily by inverseTransform and only shown by toString.
	 */
	private Point2D _point = null;
	private final boolean _isQuadratic;

	/**
	 * - joint coordinate in local units
	 */
	cgVJointTransformation(AffineTransform t1, AffineTransform t2,
			double minY,
			double maxY, double x, boolean isQuadratic) {
		_tr1 = t1;
		_tr2 = t2;
		_minY = minY;
		_maxY = maxY;
		_x = x;
		_isQuadratic = isQuadratic;
	}

	/**
	 * - interpolate between projections of points in (ptSrc.getX (), _minY) and (ptSrc.getX (), _maxY)
	 * - using _tr1 and _tr2 correspondingly
	 */
	@Override
	public Point2D transform(Point2D ptSrc, Point2D ptDst) {
		// Only exactly equal bounds pass this test; it avoids a division by zero when computing k.
		// A point exactly at _minY goes to _tr2.
		if (Math.abs(_maxY - _minY) < Double.MIN_VALUE) {
			if (ptSrc.getY () < _minY) {
				return _tr1.transform(ptSrc, ptDst);
			} else {
				return _tr2.transform(ptSrc, ptDst);
			}
		}

		// k is 0 at the top edge and 1 at the bottom edge, e.g. a band from 100 to 110 and y = 104
		// give k = 0.4.
		double k = (ptSrc.getY () - _minY) / (_maxY - _minY);

		if (k < 0) {
			return _tr1.transform(ptSrc, ptDst);
		} else if (k > 1) {
			return _tr2.transform(ptSrc, ptDst);
		}

		// Both edges are sampled at the source x, e.g. images (0,0) and (10,20) with k = 0.4 give
		// (4,8).
		Point2D pt1 = new Point2D.Double (ptSrc.getX (), _minY), pt1d = new Point2D.Double ();
		_tr1.transform(pt1, pt1d);

		Point2D pt2 = new Point2D.Double (ptSrc.getX (), _maxY), pt2d = new Point2D.Double ();
		_tr2.transform(pt2, pt2d);

		// With no destination given, the result keeps the precision of ptSrc.
		if (ptDst == null) {
			if (ptSrc instanceof Point2D.Double) {
				ptDst = new Point2D.Double();
			} else {
				ptDst = new Point2D.Float();
			}
		}

		ptDst.setLocation(
			(pt2d.getX () - pt1d.getX ()) * k + pt1d.getX (),
			(pt2d.getY () - pt1d.getY ()) * k + pt1d.getY ());
		
		if (!_isQuadratic) {
			return ptDst;
		} else {
			// The pivot is the image of (_x, edge) on the nearer edge: the top edge under _tr1
			// when k < 0.5, otherwise the bottom edge under _tr2. dist is the pivot's distance to
			// the image of the source x on that same edge.
			Point2D pt = (k < 0.5) ? _tr1.transform (new Point2D.Double (_x, _minY), null) 
					: _tr2.transform (new Point2D.Double (_x, _maxY), null);
			double dist = (k < 0.5) ? pt.distance (_tr1.transform (new Point2D.Double (ptSrc.getX (), _minY), null)) 
					: pt.distance (_tr2.transform (new Point2D.Double (ptSrc.getX (), _maxY), null));
			double dist2 = pt.distance (ptDst);
			
			// A blended point on the pivot has no direction to scale along, so it is returned
			// unchanged.
			if (dist2 < 1e-05) {
				return ptDst;
			} else {
				// Moves ptDst along the ray from the pivot until its distance from the pivot
				// equals dist.
				ptDst.setLocation (
					pt.getX () + (ptDst.getX () - pt.getX ()) * dist / dist2,
					pt.getY () + (ptDst.getY () - pt.getY ()) * dist / dist2);

				return ptDst;
			}
		}
	}
	
	/**
	 * Same blend as transform, but the target radius is the hypotenuse of dist and the blended
	 * point's distance to its nearer edge image. There is no branch for a zero-height band.
	 */
	Point2D transform_Quad(Point2D ptSrc, Point2D ptDst) {
		double k = (ptSrc.getY () - _minY) / (_maxY - _minY);

		if (k < 0) {
			return _tr1.transform(ptSrc, ptDst);
		} else if (k > 1) {
			return _tr2.transform(ptSrc, ptDst);
		}

		Point2D pt1 = new Point2D.Double (ptSrc.getX (), _minY), pt1d = new Point2D.Double ();
		_tr1.transform(pt1, pt1d);

		Point2D pt2 = new Point2D.Double (ptSrc.getX (), _maxY), pt2d = new Point2D.Double ();
		_tr2.transform(pt2, pt2d);

		if (ptDst == null) {
			if (ptSrc instanceof Point2D.Double) {
				ptDst = new Point2D.Double();
			} else {
				ptDst = new Point2D.Float();
			}
		}

		ptDst.setLocation(
			(pt2d.getX () - pt1d.getX ()) * k + pt1d.getX (),
			(pt2d.getY () - pt1d.getY ()) * k + pt1d.getY ());
		
		if (!_isQuadratic) {
			return ptDst;
		} else {
			Point2D pt = (k < 0.5) ? _tr1.transform (new Point2D.Double (_x, _minY), null) 
					: _tr2.transform (new Point2D.Double (_x, _maxY), null);
			double dist = (k < 0.5) ? pt.distance (_tr1.transform (new Point2D.Double (ptSrc.getX (), _minY), null)) 
					: pt.distance (_tr2.transform (new Point2D.Double (ptSrc.getX (), _maxY), null));
		    double dist1 = (k < 0.5) ? ptDst.distance (pt1d) : ptDst.distance (pt2d);
		    dist = Math.sqrt (dist * dist + dist1 * dist1);
			double dist2 = pt.distance (ptDst);
			
			if (dist2 < 1e-05) {
				return ptDst;
			} else {
				ptDst.setLocation (
					pt.getX () + (ptDst.getX () - pt.getX ()) * dist / dist2,
					pt.getY () + (ptDst.getY () - pt.getY ()) * dist / dist2);

				return ptDst;
			}
		}
	}

	@Override
	public Point2D inverseTransform(Point2D ptSrc, Point2D ptDst) throws NoninvertibleTransformException {
		if (_point == null) {
			// Computed once, at x = 0 in the middle of the band; the result below does not use it.
			_point = transform(new Point2D.Double(0, (_minY + _maxY) / 2), null);
		}

		Point2D pt1d = new Point2D.Double (), pt2d = new Point2D.Double ();
		_tr1.inverseTransform(ptSrc, pt1d);
		_tr2.inverseTransform(ptSrc, pt2d);

		if (ptDst == null) {
			if (ptSrc instanceof Point2D.Double) {
				ptDst = new Point2D.Double();
			} else {
				ptDst = new Point2D.Float();
			}
		}

		// Returns the midpoint of the two segment inverses, whatever the band fraction of ptSrc.
		ptDst.setLocation((pt2d.getX () + pt1d.getX ()) / 2, (pt2d.getY () + pt1d.getY ()) / 2);
		return ptDst;
	}

	@Override
	public double getLengthToXRatioAt (Point2D ptSrc) {
		if (Math.abs(_maxY - _minY) < Double.MIN_VALUE) {
			return (ptSrc.getY () < _minY) ? _tr1.getScaleX() : _tr2.getScaleX();
		}
		double k = (ptSrc.getY () - _minY) / (_maxY - _minY);
		if (k < 0) {
			return _tr1.getScaleX();
		} else if (k > 1) {
			return _tr2.getScaleX();
		}

		// Scale ratios blend linearly with the same k used for points, and are clamped outside the
		// band like transform.
		return (_tr2.getScaleX() - _tr1.getScaleX()) * k + _tr1.getScaleX();
	}
	@Override
	public double getLengthToYRatioAt (Point2D ptSrc) {
		if (Math.abs(_maxY - _minY) < Double.MIN_VALUE) {
			return (ptSrc.getY () < _minY) ? _tr1.getScaleY() : _tr2.getScaleY();
		}
		double k = (ptSrc.getY () - _minY) / (_maxY - _minY);

		if (k < 0) {
			return _tr1.getScaleY();
		} else if (k > 1) {
			return _tr2.getScaleY();
		}
		
		return (_tr2.getScaleY() - _tr1.getScaleY()) * k + _tr1.getScaleY();
	}
	
	
	
	@Override
	public boolean equals (Object obj)
	{
		if (!(obj instanceof cgVJointTransformation)) {
			return false;
		}		
		
		cgVJointTransformation vjtran = (cgVJointTransformation)obj;
		
		// The cached _point is left out, so two joints with equal inputs compare equal whether or
		// not inverseTransform has run.
		return _tr1.equals (vjtran._tr1) && _tr2.equals (vjtran._tr2) &&
				_minY == vjtran._minY && _maxY == vjtran._maxY && _x == vjtran._x &&
				_isQuadratic == vjtran._isQuadratic;
	}
	
	@Override
	public synchronized int hashCode ()
	{
		long hash = (_isQuadratic) ? 1l : 0l;
		
		hash = 31l * hash + Double.doubleToLongBits (_minY);
		hash = 31l * hash + Double.doubleToLongBits (_maxY);
		hash = 31l * hash + Double.doubleToLongBits (_x);
		hash = 31l * hash + (_tr1 == null ? 0 : _tr1.hashCode ());
		hash = 31l * hash + (_tr2 == null ? 0 : _tr2.hashCode ());
		
		// Folds the 64-bit accumulated hash into 32 bits by XOR of its high and low halves.
		return ((int)hash) ^ ((int)(hash >> 32));
	}
	
	@Override
	public String toString ()
	{
		StringBuilder sb = new StringBuilder ("cgVJointTransformation");
		
		sb.append (_isQuadratic ? " quadratic" : " not quadratic");
		sb.append (String.format (" _p %s", _point == null ? "null" : _point.toString ()));
		sb.append (String.format (" _x %f _y1 %f _y2 %f", _x, _minY, _maxY));
		sb.append (String.format (" _t1 %s _t2 %s", _tr1, _tr2));
		
		return sb.toString ();
	}
}
