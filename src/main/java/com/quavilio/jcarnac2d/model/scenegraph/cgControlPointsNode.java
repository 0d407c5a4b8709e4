package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

/**
 * Node for drawing the specified control points of a shape node. The drawing is performed in using
 * the specified symbol pattern.
 */
public interface cgControlPointsNode extends cgNode {

	public void setAttribute(cgAttribute attribute);

	public cgAttribute getAttribute();

	/**
	 * Size is in ints here, while anchored shapes and cgMultiSymbolShapeNode use doubles.
	 */
	public void setSize(int width, int height);

	public void setSymbolPattern(cgSymbolPattern symbolPattern);
}
