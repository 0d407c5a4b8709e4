package com.quavilio.jchart.util;

import com.quavilio.jchart.i18n.ResourceLoader;

/**
 * Stores range between minimal and maximal value for intervals.
 */
public class cgRange implements Cloneable {

	private double _min, _max;

	/**
	 * Creates new <code>cgRange</code> object (range between
	 * <code>0</code> and
	 * <code>0</code>).
	 */
	public cgRange() {
		_min = 0.0;
		_max = 0.0;
	}

	/**
	 * Creates new <code>cgRange</code> object (range between <code>min</code>
	 * and
	 * <code>max</code>).
	 * 
	 * @param min Minimal range value.
	 * @param max Maximal range value.
	 */
	public cgRange(double min, double max) {
		_min = min;
		_max = max;
	}

	/**
	 * Creates new <code>cgRange</code> object (copy of <code>cgRange</code>
	 * object <code>r</code>)
	 * 
	 * @param r Range to be copied
	 */
	public cgRange(cgRange r) {
		// A null source leaves the range at 0 to 0.
		if (r != null) {
			_min = r.getMin();
			_max = r.getMax();
		}
	}

	@Override
	public Object clone() {
		try {
			// Both bounds are primitives, so the copy is independent.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnsupportedOperationException(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof cgRange) {
			cgRange r = (cgRange) o;

			// NaN bounds count as equal to NaN, unlike ==, so two ranges with unset bounds compare
			// equal.
			if ((Double.isNaN(_min) && Double.isNaN(r._min) || _min == r._min) && (Double.isNaN(_max) && Double.isNaN(r._max) || _max == r._max))
				return true;
		}

		return (o == this);
	}

	@Override
	public int hashCode() {
		// (int) NaN is 0, so ranges equal through NaN bounds still hash alike.
		return (int) _min ^ (int) _max;
	}

	@Override
	public String toString() {
		return ResourceLoader.getString("@428TEXT_RANGE") + "(" + _min + ", " + _max + ")";
	}

	/**
	 * Sets range for range object
	 * 
	 * @param min New minimal value of range
	 * @param max New maximal value of range
	 */
	public void setRange(double min, double max) {
		// No ordering check; min may exceed max.
		_min = min;
		_max = max;
	}

	/**
	 * Gets minimal range value
	 * 
	 * @return Minimal range value
	 */
	public double getMin() {
		return _min;
	}

	/**
	 * Gets maximal range value
	 * 
	 * @return Maximal range value
	 */
	public double getMax() {
		return _max;
	}

}
