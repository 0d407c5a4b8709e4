package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

/**
 * Base interface for all nodes representing shapes. Shapes provide the actual geometry of the
 * model. Every shape node is associated with one attribute set that provides the shapes' rendering
 * attributes.
 */
public interface cgShapeNode extends cgManipulableNode {

	/**
	 * A shape holds a single attribute set, so replacing it changes all of its rendering
	 * attributes together.
	 */
	public void setAttribute(cgAttribute attribute);

	public cgAttribute getAttribute();

	public void rotate(double angle);
}
