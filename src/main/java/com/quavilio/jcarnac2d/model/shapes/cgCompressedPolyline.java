/*
 * Keeps a line's points as shorts measured across the points' bounding box and rebuilds doubles
 * from them on demand. insert decodes every stored point, merges the new ones in and calls
 * compress, which recomputes the box and encodes all points again over it. render hands the short
 * arrays, box and scales to a path, turns it about the box centre and fills it only when isClosed
 * is true.
 */
package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgPointGroupShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.CompressedPolyShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * An open line whose points are kept as 16-bit steps across their bounding box (65535 steps per
 * side), which takes a quarter of the memory of doubles at the cost of that precision.
 */
public class cgCompressedPolyline extends cgCommonShape implements cgPointGroupShape {

	/**
	 * Steps per side: a coordinate on the box's low edge encodes as Short.MIN_VALUE, one on the
	 * high edge as Short.MAX_VALUE.
	 */
	private static final double STEPS = 65535.0;

	private short[] _x = new short[0];
	private short[] _y = new short[0];
	/**
	 * Every stored short is relative to this box, so it must always change together with _x and
	 * _y.
	 */
	private cgRect _bbox = new cgRect();

	public cgCompressedPolyline() {
	}

	boolean isClosed() {
		return false;
	}

	private double xScale() {
		return _bbox.width / STEPS;
	}

	private double yScale() {
		return _bbox.height / STEPS;
	}

	public int getSize() {
		return _x.length;
	}

	public double getXAt(int index) {
		// Undoes compress: with a box from x 10 to 20, short 0 is 32768 steps of 10/65535 above
		// 10, about 15.00008.
		return (_x[index] - Short.MIN_VALUE) * xScale() + _bbox.x;
	}

	public double getYAt(int index) {
		return (_y[index] - Short.MIN_VALUE) * yScale() + _bbox.y;
	}

	/**
	 * Inserts the first n points of the arrays before index; the points are compressed again over
	 * the new bounding box.
	 */
	public boolean insert(int index, int n, double[] x, double[] y) {
		int size = getSize();
		if (index < 0 || index > size || n < 0)
			return false;
		// Called before and after the change so both the old and the new area are repainted.
		invalidateShape();
		double[] nx = new double[size + n];
		double[] ny = new double[size + n];
		for (int i = 0; i < size; i++) {
			// Old points at or past index move up by n to leave room for the new ones.
			int j = i < index ? i : i + n;
			nx[j] = getXAt(i);
			ny[j] = getYAt(i);
		}
		// An n larger than either array makes arraycopy throw, after the first invalidation.
		System.arraycopy(x, 0, nx, index, n);
		System.arraycopy(y, 0, ny, index, n);
		compress(nx, ny);
		invalidateShape();
		return true;
	}

	private void compress(double[] x, double[] y) {
		int n = x.length;
		_bbox = new cgRect();
		if (n > 0) {
			double x1 = x[0], x2 = x[0], y1 = y[0], y2 = y[0];
			for (int i = 1; i < n; i++) {
				x1 = Math.min(x1, x[i]);
				x2 = Math.max(x2, x[i]);
				y1 = Math.min(y1, y[i]);
				y2 = Math.max(y2, y[i]);
			}
			_bbox = new cgRect(x1, y1, x2, y2);
		}
		_x = new short[n];
		_y = new short[n];
		for (int i = 0; i < n; i++) {
			// A box of zero width would divide by zero, so that coordinate becomes step 0 and
			// decodes back to the box edge.
			_x[i] = (short) (Math.round(_bbox.width == 0 ? 0 : (x[i] - _bbox.x) / xScale()) + Short.MIN_VALUE);
			_y[i] = (short) (Math.round(_bbox.height == 0 ? 0 : (y[i] - _bbox.y) / yScale()) + Short.MIN_VALUE);
		}
	}

	public cgRect getBoundingBox(cgTransformation tr) {
		// Turned about the unrotated box centre, the same point getRotationCenter gives render.
		return rotatedBox(new cgRect(_bbox), getRotationAngle(), _bbox.getCenterX(), _bbox.getCenterY());
	}

	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		return new cgRect(_bbox);
	}

	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || getAttribute() == null || getSize() == 0)
			return;
		renderer.setAttribute(getAttribute());
		CompressedPolyShape path = new CompressedPolyShape();
		path.setCoordinates(_bbox, getSize(), isClosed(), _x, _y, xScale(), yScale());
		java.awt.Shape s = rotated(path, getRotationCenter(null));
		if (isClosed())
			renderer.fill(s);
		renderer.draw(s);
	}

	public Object clone() {
		cgCompressedPolyline copy = (cgCompressedPolyline) super.clone();
		// Arrays copied so points inserted later into one shape do not show in the other.
		copy._x = _x.clone();
		copy._y = _y.clone();
		copy._bbox = new cgRect(_bbox);
		return copy;
	}
}
