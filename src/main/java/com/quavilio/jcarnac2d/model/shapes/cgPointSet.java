package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgPointGroupShape;
import com.quavilio.jcarnac2d.util.PolyShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * A list of points in model coordinates. The arrays may be longer than the number of points;
 * only the first getSize() entries count. The shape turns about the centre of the points' box.
 * Editing methods return false and change nothing when the index or count is out of range.
 */
public abstract class cgPointSet extends cgCommonShape implements cgPointGroupShape {

	protected double[] _xpts = new double[0];
	protected double[] _ypts = new double[0];
	private int _size;

	public cgPointSet() {
	}

	public int getSize() {
		return _size;
	}

	public double getXAt(int index) {
		return _xpts[index];
	}

	public double getYAt(int index) {
		return _ypts[index];
	}

	/**
	 * Takes a copy of the first n points; null arrays give no points.
	 */
	public void setCoordinates(int n, double[] x, double[] y) {
		invalidateShape();
		if (x == null || y == null)
			n = 0;
		_xpts = new double[n];
		_ypts = new double[n];
		if (n > 0) {
			System.arraycopy(x, 0, _xpts, 0, n);
			System.arraycopy(y, 0, _ypts, 0, n);
		}
		_size = n;
		invalidateShape();
	}

	/**
	 * Uses the arrays themselves, so later changes to them show in the shape.
	 */
	void setCoordinateArrays(int n, double[] x, double[] y) {
		invalidateShape();
		_xpts = x != null ? x : new double[0];
		_ypts = y != null ? y : new double[0];
		_size = x != null && y != null ? n : 0;
		invalidateShape();
	}

	public boolean insert(int index, double x, double y) {
		return insert(index, 1, new double[] { x }, new double[] { y });
	}

	/**
	 * Inserts the first n points of the arrays before index (0 to getSize()).
	 */
	public boolean insert(int index, int n, double[] x, double[] y) {
		if (index < 0 || index > _size || n < 0)
			return false;
		invalidateShape();
		double[] nx = new double[_size + n];
		double[] ny = new double[_size + n];
		System.arraycopy(_xpts, 0, nx, 0, index);
		System.arraycopy(_ypts, 0, ny, 0, index);
		System.arraycopy(x, 0, nx, index, n);
		System.arraycopy(y, 0, ny, index, n);
		System.arraycopy(_xpts, index, nx, index + n, _size - index);
		System.arraycopy(_ypts, index, ny, index + n, _size - index);
		_xpts = nx;
		_ypts = ny;
		_size += n;
		invalidateShape();
		return true;
	}

	/**
	 * Removes n points starting at index.
	 */
	public boolean remove(int index, int n) {
		if (index < 0 || n < 0 || index + n > _size)
			return false;
		invalidateShape();
		double[] nx = new double[_size - n];
		double[] ny = new double[_size - n];
		System.arraycopy(_xpts, 0, nx, 0, index);
		System.arraycopy(_ypts, 0, ny, 0, index);
		System.arraycopy(_xpts, index + n, nx, index, _size - index - n);
		System.arraycopy(_ypts, index + n, ny, index, _size - index - n);
		_xpts = nx;
		_ypts = ny;
		_size -= n;
		invalidateShape();
		return true;
	}

	public boolean setPoint(int index, double x, double y) {
		if (index < 0 || index >= _size)
			return false;
		invalidateShape();
		_xpts[index] = x;
		_ypts[index] = y;
		invalidateShape();
		return true;
	}

	/**
	 * The box around the points, or an empty box at the origin when there are none.
	 */
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		if (_size == 0)
			return new cgRect();
		double x1 = _xpts[0], x2 = x1, y1 = _ypts[0], y2 = y1;
		for (int i = 1; i < _size; i++) {
			x1 = Math.min(x1, _xpts[i]);
			x2 = Math.max(x2, _xpts[i]);
			y1 = Math.min(y1, _ypts[i]);
			y2 = Math.max(y2, _ypts[i]);
		}
		return new cgRect(x1, y1, x2, y2);
	}

	/**
	 * The box around the points once turned about their centre.
	 */
	public cgRect getBoundingBox(cgTransformation tr) {
		cgRect r = getBoundingBoxWithoutRotation(tr);
		if (getRotationAngle() == 0f || _size == 0)
			return r;
		return new cgRect(rotated(getPath(false), getRotationCenter(tr)).getBounds2D());
	}

	/**
	 * The unrotated outline through the points, closed back to the first one or not.
	 */
	PolyShape getPath(boolean closed) {
		PolyShape shape = new PolyShape();
		shape.setCoordinates(getBoundingBoxWithoutRotation(null), _size, closed, _xpts, _ypts);
		return shape;
	}

	/**
	 * The copy has arrays of its own.
	 */
	public Object clone() {
		cgPointSet copy = (cgPointSet) super.clone();
		copy._xpts = _xpts.clone();
		copy._ypts = _ypts.clone();
		return copy;
	}
}
