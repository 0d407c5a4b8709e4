package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Base interface for all complex 2D model nodes that require direct control over their bounds.
 * These composite nodes represent themselves as one node in the 2D model set of nodes. Even if
 * the underlying representation manages multiple nodes, a gui editor for instance does not rely
 * on this knowledge, as it can find all needed information through the provided interfaces.
 */
public interface cg2DModelNode<T extends cgNode> extends cgCompositeNode<T> {

	/**
	 * Set the bounds of this node. All the composite children will have their data transformed in such
	 * way that they span the given node bounds.
	 */
	public void setBounds(double originX, double originY, double width, double height);
}
