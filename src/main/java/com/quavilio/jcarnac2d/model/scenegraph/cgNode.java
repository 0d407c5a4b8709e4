package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Base interface for all nodes. It provides access to the most basic methods of a node. This node
 * can be used directly as a terminal node, to display data or be composed in more complex nodes.
 */
public interface cgNode {

	/**
	 * Every node, terminal or composite, supports visibility.
	 */
	public boolean isVisible();

	public void setVisible(boolean visible);
}
