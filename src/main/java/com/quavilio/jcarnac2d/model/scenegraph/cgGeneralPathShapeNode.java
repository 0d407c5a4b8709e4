/*
 * Shape node whose geometry is an arbitrary java.awt.Shape set through setPath.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

import java.awt.Shape;

public interface cgGeneralPathShapeNode extends cgShapeNode {

	public void setPath(Shape path);
}
