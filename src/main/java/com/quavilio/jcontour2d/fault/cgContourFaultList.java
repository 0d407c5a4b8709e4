package com.quavilio.jcontour2d.fault;

import com.quavilio.jcontour2d.internal.FaultInputProcessor;

/**
 * This is a list to represent a set of fault polylines and polygons.
 */
public class cgContourFaultList extends FaultInputProcessor {
	/**
	 * Removes all the faults specified previously.
	 */
	@Override
	public void removeAll() {
		super.removeAll();
	}

	/**
	 * Use this to add an open fault polyline.
	 * @param nPnts Number of vertices in the polyline.
	 * @param x The model X coordinates of the polyline vertices.
	 * @param y The model Y coordinates of the polyline vertices.
	 */
	public void addFault(int nPnts, double[] x, double[] y) {
		// The false flag marks the polyline as open; the closed variants below pass true with the
		// same arguments.
		super.addFault(nPnts, x, y, false);
	}

	/**
	 * The same as the above but with values given for the left
	 * and the right side of the fault at its vertices.
	 * @param left The values at the left side of the vertices.
	 * @param right The values at the right side of the vertices.
	 */
	public void addFault(int nPnts, double[] x, double[] y, double[] left, double[] right) {
		// Left and right side values are passed on with the same open flag as the three-array
		// form.
		super.addFault(nPnts, x, y, left, right, false);
	}

	/**
	 * Use this to add a closed fault polygon.
	 * @param nPnts Number of vertices in the polygon.
	 * @param x The model X coordinates of the polygon vertices.
	 * @param y The model Y coordinates of the polygon vertices.
	 */
	public void addClosedFault(int nPnts, double[] x, double[] y) {
		// True marks the vertex list as a closed polygon; otherwise this is the same call as
		// addFault.
		super.addFault(nPnts, x, y, true);
	}

	/**
	 * The same as the above but with values given for the left
	 * and the right side of the fault at its vertices.
	 * @param left The values at the left side of the vertices.
	 * @param right The values at the right side of the vertices.
	 */
	public void addClosedFault(int nPnts, double[] x, double[] y,
			double[] left, double[] right) {
		// Closed counterpart of the five-array addFault; the side values are passed through
		// unchanged.
		super.addFault(nPnts, x, y, left, right, true);
	}
}
