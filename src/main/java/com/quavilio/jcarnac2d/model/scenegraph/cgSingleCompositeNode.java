package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Composite node for storing a single child node. You should use this composite node when you need
 * to render the same  geometry into multiple graphics views. In such cases each view would
 * maintain its own single composite data node and they would all point to the same underlying
 * shape node, through proxy node.
 */
public interface cgSingleCompositeNode<T extends cgNode> extends cgNode {

	/**
	 * Not a cgCompositeNode, so there is exactly one child slot and no index.
	 */
	public void setNode(T child);

	public T getNode();
}
