package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Node for drawing a visual handle attached to a certain object. The visual handle does not provide
 * anything else besides visualizing some handles.
 */
public interface cgWireVisualHandleNode extends cgShapeNode {

}
