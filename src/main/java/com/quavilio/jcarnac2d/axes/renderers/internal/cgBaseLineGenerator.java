package com.quavilio.jcarnac2d.axes.renderers.internal;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Makes the base line of an axis: the whole length of the box on the edge facing away from the
 * ticks.
 */
public class cgBaseLineGenerator {

	private final cgAxisGeometry _geometry;

	cgBaseLineGenerator(int orient) {
		_geometry = new cgAxisGeometry(orient, false);
	}

	public cgShape generateBaseLine(cgRect bbox, cgTransformation tr) {
		double base = _geometry.base(bbox, tr);
		if (_geometry.isHorizontal())
			return new cgLine(bbox.getLeft(), base, bbox.getRight(), base);
		return new cgLine(base, bbox.getBottom(), base, bbox.getTop());
	}
}
