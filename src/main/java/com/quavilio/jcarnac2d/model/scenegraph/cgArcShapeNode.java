/*
 * Arc node framed like a rectangle by an origin and a size; setArc sets the box, the angles and
 * the type in one call, and each other setter changes one part.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

public interface cgArcShapeNode extends cgRectangleShapeNode {

	public enum ArcType {
		OPEN,
		CHORD,
		PIE
	}

	public void setArc(double originX, double originY, double width, double height,
			double startAngle, double endAngle, ArcType arcType);

	public void setArcDimensions(double originX, double originY, double width, double height);

	public void setAngleStart(double angleStart);

	public void setAngleExtent(double angleExtent);

	public void setArcType(ArcType arcType);
}
