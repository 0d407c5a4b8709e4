package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Node for drawing text. For the text node this interface also combines the anchored shape
 * interface. Anchoring defines a way to translate the text geometry according to the supplied
 * anchor criteria.
 */
public interface cgTextShapeNode extends cgAnchoredShapeNode {

	/**
	 * Horizontal text alignment, separate from the AnchorAlignment inherited from
	 * cgAnchoredShapeNode.
	 */
	public enum TextAlignment {
		ALG_LEFT,
		ALG_RIGHT,
		ALG_CENTER
	};

	public void setText(String[] text);

	public void setTextAlignment(TextAlignment textAlignment);

	public TextAlignment getTextAlignment();

	/**
	 * Width and height follow the text size independently, so one can come from the text while the
	 * other comes from setSize.
	 */
	public void setWidthFromTextSize(boolean widthFromTextSize);

	public boolean isWidthFromTextSize();

	public void setHeightFromTextSize(boolean heightFromTextSize);

	public boolean isHeightFromTextSize();

	public void setOrientInViewSpace(boolean orientInViewSpace);

	public boolean isOrientInViewSpace();
}
