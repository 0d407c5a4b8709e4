package com.quavilio.jcarnac2d.model.shapes;

/**
 * A polyline drawn straight from the caller's arrays: setCoordinates(n, x, y) keeps the arrays
 * rather than copying them, so a caller can refill them and render again.
 */
public class cgDynamicPolyline extends cgPolyline {

	public cgDynamicPolyline() {
	}

	public cgDynamicPolyline(int n, double[] x, double[] y) {
		setCoordinates(n, x, y);
	}

	public void setCoordinates(int n, double[] x, double[] y) {
		setCoordinateArrays(n, x, y);
	}

	/**
	 * The points from index start to index end, both included, copied.
	 */
	public void setCoordinates(int start, int end, double[] x, double[] y) {
		int n = end - start + 1;
		double[] nx = new double[n];
		double[] ny = new double[n];
		System.arraycopy(x, start, nx, 0, n);
		System.arraycopy(y, start, ny, 0, n);
		setCoordinateArrays(n, nx, ny);
	}
}
