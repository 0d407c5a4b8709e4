/*
 * Holds bounds and an attribute for each of two rectangles, a device one and a view one; since it
 * extends cgNode only, its one other member is visibility.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

public interface cgAxisThumbViewShapeNode extends cgNode {

	public void setDeviceRectangleBounds(double x, double y, double width, double height);

	public void setViewRectangleBounds(double x, double y, double width, double height);

	public void setDeviceRectangleAttribute(cgAttribute rectangleAttribute);

	public cgAttribute getDeviceRectangleAttribute();

	public void setViewRectangleAttribute(cgAttribute rectangleAttribute);

	public cgAttribute getViewRectangleAttribute();
}
