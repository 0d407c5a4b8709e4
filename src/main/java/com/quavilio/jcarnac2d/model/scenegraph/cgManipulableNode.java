package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Base interface for all user manipulable nodes. They all support the methods for getting and
 * setting control points for the manipulable node.
 */
public interface cgManipulableNode extends cgNode {

	/**
	 * Returns an array, so one node may expose several sets of control points.
	 */
	public cgControlPoints[] getControlPoints();

	public void setControlPoints(cgControlPoints[] controlPoints);
}
