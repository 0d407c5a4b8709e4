/*
 * Gives access to a wrapped cgNode through getNode, without itself being a cgNode.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

public interface cgNodeProxy {

	public cgNode getNode();
}
