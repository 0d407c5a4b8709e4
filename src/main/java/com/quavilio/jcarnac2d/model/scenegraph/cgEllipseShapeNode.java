package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Node for drawing ellipses.
 */
public interface cgEllipseShapeNode extends cgRectangleShapeNode {

}
