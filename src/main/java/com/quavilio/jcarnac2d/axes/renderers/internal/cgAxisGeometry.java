package com.quavilio.jcarnac2d.axes.renderers.internal;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Where the parts of an axis go, seen on the screen: orientations 1 and 5 put ticks and labels
 * above the base line, 2 and 6 below it, 3 and 7 to its left, 4 and 8 to its right. The base
 * line lies on the box edge opposite to them. Sizes are device units converted to model units
 * (fixed size) or model units as given (scalable).
 */
final class cgAxisGeometry {

	private final int _orient;
	private final boolean _scalable;

	cgAxisGeometry(int orient, boolean scalable) {
		_orient = orient;
		_scalable = scalable;
	}

	/**
	 * Horizontal axes run along x; their ticks and labels are offset along y.
	 */
	boolean isHorizontal() {
		return _orient == cgAxisShape.NORTH || _orient == cgAxisShape.SOUTH || _orient == cgAxisShape.HORIZONTAL_NORTH || _orient == cgAxisShape.HORIZONTAL_SOUTH;
	}

	/**
	 * +1 or -1: the model direction, across the axis, in which ticks and labels lie.
	 */
	double outward(cgTransformation tr) {
		switch (_orient) {
		case cgAxisShape.NORTH:
		case cgAxisShape.HORIZONTAL_NORTH:
			return tr.getScaleY() < 0 ? 1 : -1;
		case cgAxisShape.SOUTH:
		case cgAxisShape.HORIZONTAL_SOUTH:
			return tr.getScaleY() < 0 ? -1 : 1;
		case cgAxisShape.WEST:
		case cgAxisShape.VERTICAL_WEST:
			return tr.getScaleX() < 0 ? 1 : -1;
		default:
			return tr.getScaleX() < 0 ? -1 : 1;
		}
	}

	/**
	 * Across-axis model coordinate of the base line.
	 */
	double base(cgRect bbox, cgTransformation tr) {
		boolean min = outward(tr) > 0;
		if (isHorizontal())
			return min ? bbox.getBottom() : bbox.getTop();
		return min ? bbox.getLeft() : bbox.getRight();
	}

	/**
	 * A length across the axis in model units.
	 */
	double across(double size, cgTransformation tr) {
		if (_scalable)
			return size;
		return size / Math.abs(isHorizontal() ? tr.getScaleY() : tr.getScaleX());
	}

	boolean isScalable() {
		return _scalable;
	}

	/**
	 * x of a point given along and across the axis.
	 */
	double x(double along, double across) {
		return isHorizontal() ? along : across;
	}

	double y(double along, double across) {
		return isHorizontal() ? across : along;
	}
}
