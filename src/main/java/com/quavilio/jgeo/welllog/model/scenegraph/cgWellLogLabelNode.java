/*
 * Declares a data visual node that shows a text label at an anchor point with an alignment, along
 * with an orientation, margins and an optional 3D effect.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.scenegraph.cgAnchoredShapeNode;

public interface cgWellLogLabelNode
	extends cgWellLogDataVisualNode
{
	// text nodes
	void setLabel(String label);
	
	String getLabel();
	
	/**
	 * The orientation uses TextOrientation, shared with the other data visual nodes.
	 */
	void setLabelOrientation(TextOrientation labelOrientation);
	
	TextOrientation getLabelOrientation();
	
	void setLabelAttribute(cgAttribute labelAttribute);
	
	cgAttribute getLabelAttribute();
	
	void set3DEffectEnabled(boolean enable3DEffect);
	
	boolean is3DEffectEnabled();
	
	void setHorizontalMargin(double horizontalMargin);
	
	double getHorizontalMargin();
	
	void setVerticalMargin(double verticalMargin);
	
	double getVerticalMargin();
	
	// anchor support
	void setAnchorPoint(double anchorX, double anchorY);
	
	/**
	 * The anchor is set as one x, y pair and read back per axis. The factory also takes it, with
	 * an alignment, when creating the node.
	 */
	double getAnchorX();
	
	double getAnchorY();
	
	void setAlignment(cgAnchoredShapeNode.AnchorAlignment alignment);
	
	cgAnchoredShapeNode.AnchorAlignment getAlignement();

}
