package com.quavilio.jcarnac2d.model.shapes;

import java.awt.Shape;
import java.awt.geom.Path2D;

/**
 * A closed outline through a list of points, filled and outlined with its attribute.
 */
public class cgPolygon extends cgPolyline {

	public cgPolygon() {
	}

	/**
	 * The first n points of the arrays, copied.
	 */
	public cgPolygon(double[] x, double[] y, int n) {
		super(n, x, y);
	}

	boolean isClosed() {
		return true;
	}

	/**
	 * The closed outline as drawn, turned by the rotation angle; its contains tests the outline
	 * itself.
	 */
	public Shape getPolyShape() {
		return rotated(new Path2D.Double(getPath(true)), getRotationCenter(null));
	}
}
