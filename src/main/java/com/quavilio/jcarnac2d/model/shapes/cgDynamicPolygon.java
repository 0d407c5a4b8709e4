package com.quavilio.jcarnac2d.model.shapes;

/**
 * A polygon drawn straight from the caller's arrays, which it keeps rather than copies.
 */
public class cgDynamicPolygon extends cgPolygon {

	public cgDynamicPolygon() {
	}

	public cgDynamicPolygon(int n, double[] x, double[] y) {
		setCoordinates(n, x, y);
	}

	public void setCoordinates(int n, double[] x, double[] y) {
		setCoordinateArrays(n, x, y);
	}

	/**
	 * The arrays in use; only the first getSize() entries count.
	 */
	public double[] getXValues() {
		return _xpts;
	}

	public double[] getYValues() {
		return _ypts;
	}
}
