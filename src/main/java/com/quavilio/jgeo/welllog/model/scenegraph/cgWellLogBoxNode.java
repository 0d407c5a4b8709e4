/*
 * Declares a composite node with paint settings for its background and border, a local
 * transformation and rectangular bounds.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.scenegraph.cgCompositeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.util.cgTransformation;

public interface cgWellLogBoxNode<T extends cgNode>
	extends cgCompositeNode<T>
{
	// node attribute
	void setBackgroundAttribute(cgAttribute backgroundAttribute);
	
	cgAttribute getBackgroundAttribute();
	
	void setBorderAttribute(cgAttribute borderAttribute);
	
	cgAttribute getBorderAttribute();
	
	// canvas attribute
	void setOpaque(boolean opaque);
	
	boolean isOpaque();
	
	/**
	 * Border visibility is a flag kept apart from the border attribute declared above.
	 */
	void setBorderVisible(boolean borderVisible);
	
	boolean isBorderVisible();
	
	// local transformation
	void setTransformation(cgTransformation transformation);
	
	/**
	 * The factory creates these nodes from x, y, width and height, the same four values that
	 * setBounds takes.
	 */
	cgTransformation getTransformation();
	
	// node bounds
	void setBounds(double x, double y, double width, double height);

}
