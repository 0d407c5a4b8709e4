package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

import java.awt.Color;

/**
 * cgColorBarLegendShapeNode provides methods for managing color bar legends objects. Color bars
 * are widgets that help user associate color mapping to field values.
 */
public interface cgColorBarLegendShapeNode extends cgRectangleShapeNode {

	public enum LegendOrientation {
		TOP,
		BOTTOM,
		LEFT,
		RIGHT
	}

	public void setTitle(String title);

	/**
	 * Colors and labels are separate arrays set in one call. The signature does not tie their
	 * lengths together.
	 */
	public void setColorBar(Color[] colors, String[] labels);

	public void setLegendOrientation(LegendOrientation orientation);

	public void setTitleVisible(boolean visible);

	public boolean isTitleVisible();

	public void setLabelsVisible(boolean visible);

	public boolean areLabelsVisible();

	/**
	 * The title and the labels each take their own attribute, apart from the inherited shape
	 * attribute.
	 */
	public void setTitleAttribute(cgAttribute attribute);

	public cgAttribute getTitleAttribute();

	public void setLabelsAttribute(cgAttribute attribute);

	public cgAttribute getLabelsAttribute();
}
