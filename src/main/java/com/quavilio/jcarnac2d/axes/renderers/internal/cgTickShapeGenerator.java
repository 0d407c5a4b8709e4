package com.quavilio.jcarnac2d.axes.renderers.internal;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Makes a tick: a line from the base line at the tick position, tickSize long, towards the
 * labels.
 */
public class cgTickShapeGenerator {

	private final cgAxisGeometry _geometry;

	cgTickShapeGenerator(int orient, boolean scalable) {
		_geometry = new cgAxisGeometry(orient, scalable);
	}

	public cgShape generateTickShape(cgRect bbox, cgTransformation tr, double pos, double tickSize) {
		double base = _geometry.base(bbox, tr);
		double end = base + _geometry.outward(tr) * _geometry.across(tickSize, tr);
		return new cgLine(_geometry.x(pos, base), _geometry.y(pos, base), _geometry.x(pos, end),
				_geometry.y(pos, end));
	}
}
