package com.quavilio.jcarnac2d.axes.renderers;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Makes the grid line of a tick across the grid box. A renderer answers for the attributes of
 * the lines it draws: a regular grid for its horizontal and vertical lines, a major/minor grid
 * for its major and minor ones; the others give null.
 */
public interface cgGridRenderer {

	cgShape getHorizontalLine(cgRect bbox, cgTransformation tr, Object base, double pos, int tickType,
			int tickGrade);

	cgShape getVerticalLine(cgRect bbox, cgTransformation tr, Object base, double pos, int tickType,
			int tickGrade);

	default cgAttribute getHorizontalLinesAttribute() {
		return null;
	}

	default cgAttribute getVerticalLinesAttribute() {
		return null;
	}

	default cgAttribute getMajorHorizontalLinesAttribute() {
		return null;
	}

	default cgAttribute getMajorVerticalLinesAttribute() {
		return null;
	}

	default cgAttribute getMinorHorizontalLinesAttribute() {
		return null;
	}

	default cgAttribute getMinorVerticalLinesAttribute() {
		return null;
	}
}
