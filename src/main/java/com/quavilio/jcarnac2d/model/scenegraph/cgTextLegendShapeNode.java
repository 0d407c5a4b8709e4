package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

/**
 * cgTextLegendShapeNode provides methods for managing text legends objects. Text legends objects
 * are used to display one or more text rows in the viewer.
 */
public interface cgTextLegendShapeNode extends cgRectangleShapeNode {

	public void setTexts(String[] text);

	public void setTextAttribute(cgAttribute textAttribute);

	public cgAttribute getTextAttribute();

	public void setTextShadowEnabled(boolean textShadowEnabled);

	public boolean isTextShadowEnabled();

	/**
	 * The factory sets both shadow values at creation. These setters change them afterwards.
	 */
	public void setTextShadowOffset(double textShadowOffset);

	public double getTextShadowOffset();
}
