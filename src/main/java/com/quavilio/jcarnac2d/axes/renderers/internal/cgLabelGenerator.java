package com.quavilio.jcarnac2d.axes.renderers.internal;

import com.quavilio.jcarnac2d.axes.renderers.internal.alignment.cgAlignmentFromQuadCalculator;
import com.quavilio.jcarnac2d.axes.renderers.internal.alignment.cgAlignmentFromQuadCalculatorFactory;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgText;

/**
 * Makes a label: the tick value as text, labelSize high, anchored past the tick and the gap. The
 * anchor alignment comes from the calculator of the axis side, the tick type and the quadrant of
 * the label angle; the calculator may first move the label position off an end of the axis.
 */
public class cgLabelGenerator {

	private final cgAxisGeometry _geometry;

	cgLabelGenerator(int orient, boolean scalable) {
		_geometry = new cgAxisGeometry(orient, scalable);
	}

	public cgShape generateAxisLabel(cgAxisLabelParameters param) {
		double angle = param.getLabelAngle() % (2 * Math.PI);
		if (angle < 0)
			angle += 2 * Math.PI;
		int quadrant = Math.min(4, 1 + (int) (angle / (Math.PI / 2)));
		cgAlignmentFromQuadCalculator calc = cgAlignmentFromQuadCalculatorFactory
				.getInstanceOfAlignmentFromQuadCalculator(param.getAxisOrientation(), param.getTickType(), quadrant);
		int alignment = calc != null ? calc.getAlignment(param) : 1;

		double across = _geometry.base(param.getBoundingBox(), param.getAxisTransformation())
				+ _geometry.outward(param.getAxisTransformation())
				* _geometry.across(param.getTickSize() + param.getGapSize(), param.getAxisTransformation());
		double along = param.getLabelPosition();
		return new cgText(_geometry.x(along, across), _geometry.y(along, across), 0, param.getLabelSize(),
				param.getLabelAngle(), alignment, param.getLabelString(), false, !_geometry.isScalable());
	}
}
