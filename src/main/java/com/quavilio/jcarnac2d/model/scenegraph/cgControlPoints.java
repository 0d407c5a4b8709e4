package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Base interface for all control points. Control points provide the necessary set of points that
 * must be controlled in order to manipulate either a shape or any other node.
 */
public interface cgControlPoints {

	/**
	 * Links a point set back to the node it manipulates.
	 */
	public cgNode getControlledNode();
}
