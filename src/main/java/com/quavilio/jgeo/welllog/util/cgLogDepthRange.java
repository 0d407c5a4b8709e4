/*
 * Holds a closed depth interval whose start is kept at or below its end. The two-value constructor
 * and setRange swap reversed bounds, so ranges built that way have a non-negative extent.
 */
package com.quavilio.jgeo.welllog.util;

public class cgLogDepthRange implements cgLogVerticalIndexRange {
	
	private double _start;
	private double _end;

	public cgLogDepthRange() {
		_start = 0.0;
		_end = 0.0;
	}

	public cgLogDepthRange(cgLogDepthRange range) {
		_start = range.getStart();
		_end = range.getEnd();
	}

	public cgLogDepthRange(double start, double end) {
		// Reversed bounds are swapped: (120, 80) is stored as start 80, end 120.
		if(start > end) {
			_start = end;
			_end = start;
		} else {
			_start = start;
			_end = end;
		}
	}

	public void setRange(cgLogDepthRange range) {
		_start = range.getStart();
		_end = range.getEnd();
	}

	public void setRange(double start, double end) {
		if(start > end) {
			_start = end;
			_end = start;
		} else {
			_start = start;
			_end = end;
		}
	}

	/**
	 * Returns a new object, so changes made by the caller do not reach this range.
	 */
	public cgLogDepthRange getRange() {
		return new cgLogDepthRange(_start, _end);
	}

	public double getStart() {
		return _start;
	}

	public double getEnd() {
		return _end;
	}

	public double getExtent() {
		return _end-_start;
	}

	public boolean equals(Object obj) {
		// The getClass comparison makes a subclass instance unequal even when its bounds match.
		if(obj != null && obj.getClass().equals(getClass()) && obj instanceof cgLogDepthRange) {
			cgLogDepthRange range = (cgLogDepthRange)obj;
			return (range.getStart() == _start && range.getEnd() == _end);
		} else {
			return false;
		}
	}

	public boolean contains(double depth) {
		return (depth >= _start && depth <= _end);
	}

	public boolean contains(cgLogDepthRange range) {
		return (range.getStart() >= _start && range.getEnd() <= _end);
	}

	public boolean intersects(cgLogDepthRange range) {
		// Uses strict comparisons, so ranges that only touch at an endpoint do not intersect,
		// while contains counts endpoints as inside.
		return (range.getEnd() > _start && range.getStart() < _end);
	}

	public int hashCode() {
		// Truncates to int. For start 10.7 and end 20.2, (int)10.7 is 10 and (int)10.5/2 is 5,
		// giving 15.
		int middle = (int)_start+((int)((_end-_start)+1.0)/2);
		return middle;
	}

	public String toString() {
		return getClass().getName() + "[start=" + _start + ",end=" + _end + "]";
	}
}
