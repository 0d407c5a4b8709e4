package com.quavilio.jcarnac2d.axes.renderers.internal;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.text.Format;

/**
 * What a label generator needs for one label: the axis (orientation 1 to 8, box in model
 * coordinates, transformation), the tick (value, position along the axis, type 1 first, 2 middle,
 * 3 last) and the sizes: tick length, label height and the gap between tick and label (device
 * units for fixed-size renderers, model units for scalable ones). The label position starts at
 * the tick position; an edge check may move it.
 */
public class cgAxisLabelParameters {

	private final int _orient;
	private final cgRect _bbox;
	private final cgTransformation _tr;
	private final Object _base;
	private double _labelPosition;
	private final int _tickType;
	private final double _tickSize;
	private final double _labelSize;
	private final double _gapSize;
	private final Format _format;
	private float _labelAngle;
	private cgGraphicAttribute _labelAttr;

	public cgAxisLabelParameters(int orient, cgRect bbox, cgTransformation tr, Object base, double pos,
			int tickType, double tickSize, double labelSize, double gapSize, Format format) {
		_orient = orient;
		_bbox = bbox;
		_tr = tr;
		_base = base;
		_labelPosition = pos;
		_tickType = tickType;
		_tickSize = tickSize;
		_labelSize = labelSize;
		_gapSize = gapSize;
		_format = format;
	}

	public int getAxisOrientation() {
		return _orient;
	}

	public cgRect getBoundingBox() {
		return _bbox;
	}

	public cgTransformation getAxisTransformation() {
		return _tr;
	}

	public int getTickType() {
		return _tickType;
	}

	public double getTickSize() {
		return _tickSize;
	}

	public double getLabelSize() {
		return _labelSize;
	}

	public double getGapSize() {
		return _gapSize;
	}

	public double getLabelPosition() {
		return _labelPosition;
	}

	public void setLabelPosition(double pos) {
		_labelPosition = pos;
	}

	/**
	 * The tick value through the format, or as it prints without one.
	 */
	public String getLabelString() {
		return _format != null ? _format.format(_base) : String.valueOf(_base);
	}

	public float getLabelAngle() {
		return _labelAngle;
	}

	public void setLabelAngle(float angle) {
		_labelAngle = angle;
	}

	public cgGraphicAttribute getLabelAttribute() {
		return _labelAttr;
	}

	public void setLabelAttribute(cgGraphicAttribute attr) {
		_labelAttr = attr;
	}
}
