/*
 * Polyline that also records the number of the fault it came from and whether that fault is
 * closed.
 */
package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.shapes.cgPolyline;

class cgContourFaultLine extends cgPolyline {
	public int _fault_index;
	private boolean _is_closed;

	public cgContourFaultLine(int n_points, double[] x, double[] y, boolean closed, int fault_index) {
		super(n_points, x, y);
		_is_closed = closed;
		_fault_index = fault_index;

	}

	boolean is_closed() {
		return _is_closed;
	}
}
