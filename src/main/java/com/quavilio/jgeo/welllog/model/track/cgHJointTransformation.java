package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

/**
 * A joint transformation, used to link 2 "affine transformed worlds" by
 * interpolating between them over an interval in x.
 */
class cgHJointTransformation extends cgTransformation implements cgNonlinearTransformation {
	/**
	 * Constructs a <code>cgHJointTransformation</code> with the given transformations.
	 * @param t1 the <code>AffineTransform</code> for <code>x&lt;minX</code>.
	 * @param t2 the <code>AffineTransform</code> for <code>x&gt;maxX</code>.
	 * @param minX the start of the interpolated interval.
	 * @param maxX the end of the interpolated interval.
	 */
	cgHJointTransformation(AffineTransform t1, AffineTransform t2, double minX, double maxX) {
		_tr1 = t1;
		_tr2 = t2;
		_minX = minX;
		_maxX = maxX;
	}

	public Point2D transform(Point2D ptSrc, Point2D ptDst) {
		// With a zero-width interval there is nothing to blend, so the side is chosen by x alone.
		if (Math.abs(_maxX - _minX) < Double.MIN_VALUE) {
			if (ptSrc.getX() < _minX) {
				return _tr1.transform(ptSrc, ptDst);
			} else {
				return _tr2.transform(ptSrc, ptDst);
			}
		}

		// k is the fraction across the interval. For example, minX 10, maxX 14 and x 11 give k
		// 0.25.
		double k = (ptSrc.getX() - _minX) / (_maxX - _minX);
		if (k < 0) {
			return _tr1.transform(ptSrc, ptDst);
		}
		if (k > 1) {
			return _tr2.transform(ptSrc, ptDst);
		}

		// The two edge points share the source y. Blending them linearly makes the result match
		// _tr1 at minX and _tr2 at maxX.
		Point2D pt1 = new Point2D.Double(_minX, ptSrc.getY());
		Point2D pt1d = new Point2D.Double();
		_tr1.transform(pt1, pt1d);
		Point2D pt2 = new Point2D.Double(_maxX, ptSrc.getY());
		Point2D pt2d = new Point2D.Double();
		_tr2.transform(pt2, pt2d);

		// A missing destination is allocated with the same precision as the source.
		if (ptDst == null) {
			if (ptSrc instanceof Point2D.Double) {
				ptDst = new Point2D.Double();
			} else {
				ptDst = new Point2D.Float();
			}
		}

		ptDst.setLocation((pt2d.getX() - pt1d.getX()) * k + pt1d.getX(), (pt2d.getY() - pt1d.getY()) * k + pt1d.getY());

		return ptDst;
	}

	/**
	 * This takes the midpoint of both inverse results, not a point-by-point inversion of the
	 * blend. It throws if either transform is not invertible.
	 */
	public Point2D inverseTransform(Point2D ptSrc, Point2D ptDst) throws NoninvertibleTransformException {
		Point2D pt1d = new Point2D.Double();
		_tr1.inverseTransform(ptSrc, pt1d);
		Point2D pt2d = new Point2D.Double();
		_tr2.inverseTransform(ptSrc, pt2d);

		if (ptDst == null) {
			if (ptSrc instanceof Point2D.Double) {
				ptDst = new Point2D.Double();
			} else {
				ptDst = new Point2D.Float();
			}
		}

		ptDst.setLocation((pt2d.getX() + pt1d.getX()) / 2, (pt2d.getY() + pt1d.getY()) / 2);

		return ptDst;
	}

	/**
	 * The scale ratio is blended with the same k as transform, clamped to the outer transforms
	 * beyond the interval.
	 */
	public double getLengthToXRatioAt(Point2D ptSrc) {
		double k = (ptSrc.getX() - _minX) / (_maxX - _minX);
		if (k < 0) {
			return _tr1.getScaleX();
		}
		if (!(k <= 1)) {
			return _tr2.getScaleX();
		}

		return (_tr2.getScaleX() - _tr1.getScaleX()) * k + _tr1.getScaleX();
	}

	public double getLengthToYRatioAt(Point2D ptSrc) {
		double k = (ptSrc.getX() - _minX) / (_maxX - _minX);
		if (k < 0) {
			return _tr1.getScaleY();
		}
		if (!(k <= 1)) {
			return _tr2.getScaleY();
		}

		return (_tr2.getScaleY() - _tr1.getScaleY()) * k + _tr1.getScaleY();
	}

	/**
	 * Indicates whether some other object is "equal to" this <code>cgHJointTransformation</code>.
	 * @param obj the reference object with which to compare.
	 * @return <code>true</code> if this object is the same as the <code>obj</code>
	 * argument; <code>false</code> otherwise.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof cgHJointTransformation))
			return false;

		cgHJointTransformation hjtran = (cgHJointTransformation)obj;

		// The transforms are compared by value and the bounds by exact double equality.
		return	_tr1.equals(hjtran._tr1) && _tr2.equals(hjtran._tr2) &&
				_minX == hjtran._minX && _maxX == hjtran._maxX;
	}

	/**
	 * Returns a hash code value for this <code>cgHJointTransformation</code>.
	 * @return a hash code value for this <code>cgHJointTransformation</code>
	 */
	public synchronized int hashCode() {
		// It uses the same fields as equals. The transforms are held by reference, so later
		// changes to them change the hash.
		long hash = Double.doubleToLongBits(_minX);
		hash = hash * 31L + Double.doubleToLongBits(_maxX);
		hash = hash * 31L + (_tr1 == null ? 0 : _tr1.hashCode());
		hash = hash * 31L + (_tr2 == null ? 0 : _tr2.hashCode());

		// Folds the 64-bit accumulator into 32 bits.
		return (int)hash ^ (int)(hash >> 32);
	}

	private final AffineTransform _tr1;
	private final AffineTransform _tr2;
	private final double _minX;
	private final double _maxX;
}
