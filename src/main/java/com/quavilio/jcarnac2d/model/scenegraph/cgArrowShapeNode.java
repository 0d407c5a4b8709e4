/*
 * Arrow node running from a start point to an end point; setArrow sets everything at once, while
 * each other setter changes only one of these: the base line, the integer head and tail sizes, the
 * head type or the style.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

public interface cgArrowShapeNode extends cgShapeNode {

	public enum ArrowType {
		NO_ARROWHEAD,
		DOUBLE_ARROWHEAD,
		END_ARROWHEAD,
		START_ARROWHEAD
	}

	public enum ArrowStyle {
		FILLED,
		STICK,
		HOLLOW
	}

	public void setArrow(double startX, double startY, double endX, double endY, int headWidth,
			int headLength, int tailWidth, ArrowType arrowType, ArrowStyle arrowStyle);

	public void setArrowBaseLine(double startX, double startY, double endX, double endY);

	public void setArrowDimensions(int headWidth, int headLength, int tailWidth);

	public void setArrowType(ArrowType arrowType);

	public void setArrowStyle(ArrowStyle arrowStyle);
}
