/*
 * Base for shapes framed by an origin plus width and height, such as arcs, ellipses and legends.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

public interface cgRectangleShapeNode extends cgShapeNode {

	public void setRectangle(double originX, double originY, double width, double height);
}
