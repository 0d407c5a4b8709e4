package com.quavilio.jcontour2d.grid;

public class HoleValueSet {

	// a set of values that when stored in data grid values at certain places,
	// they define holes in contour plot
	private double[] _values;

	public HoleValueSet() {
		_values = new double[0];
	}
	
	public HoleValueSet(double val) {
		_values = new double[1];
		_values[0] = val;
	}
	
	/**
	 * Duplicates are not checked, and each call copies the whole array, so adding n values one by
	 * one costs O(n²).
	 */
	public void addHoleValue(double value) {
		int oldSize = _values.length;
		double tmp[] = new double[oldSize+1];
		for (int i=0; i<oldSize; ++i) tmp[i]=_values[i];
		tmp[oldSize] = value;
		_values = tmp;
	}

	/**
	 * Exact comparison: a NaN hole value never matches, since NaN != NaN, while 0.0 and -0.0 match
	 * each other.
	 */
	boolean isHoleValue(double val) {
		for (int i=0; i<_values.length; ++i) {
			if (val == _values[i])
				return true;
		}
		return false;
	}
	
	/**
	 * Returns the internal array itself, so writing into it changes the set.
	 */
	public double[] getHoleValues() {
		return _values;
	}

	public void setHoleValues(double[] values) {
		_values = values;
	}

}
