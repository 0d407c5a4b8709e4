/*
 * Axis node defined by an orientation, a value range and a tick generator, with separate
 * attributes and visibility switches for its base line, ticks and labels, plus a label angle and a
 * 3D rendering flag.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.util.axes.TickGenerator;

public interface cgAxisShapeNode extends cgShapeNode {

	public enum AxisOrientation {
		AXO_NORTH,
		AXO_SOUTH,
		AXO_WEST,
		AXO_EAST,
		AXO_HORIZONTAL_NORTH,
		AXO_HORIZONTAL_SOUTH,
		AXO_VERTICAL_WEST,
		AXO_VERTICAL_EAST
	}

	/**
	 * translate shifts the axis by an offset, alongside the rotate inherited from cgShapeNode.
	 */
	public void translate(double tx, double ty);

	public void setAxisLimits(double startValue, double endValue);

	public void setOrientation(AxisOrientation orientation);

	public void setTickGenerator(TickGenerator tickGenerator);

	public void setLabelAngle(double labelAngle);

	public void setBaseLineVisible(boolean baseVisible);

	public void setTicksVisible(boolean ticksVisible);

	public void setLabelsVisible(boolean labelsVisible);

	public void set3DAxisRenderingEnabled(boolean enabled3D);

	public void setBaseLineAttribute(cgAttribute baseLineAttribute);

	public cgAttribute getBaseLineAttribute();

	public void setTicksAttribute(cgAttribute ticksAttribute);

	public cgAttribute getTicksAttribute();

	public void setLabelsAttribute(cgAttribute labelsAttribute);

	public cgAttribute getLabelsAttribute();
}
