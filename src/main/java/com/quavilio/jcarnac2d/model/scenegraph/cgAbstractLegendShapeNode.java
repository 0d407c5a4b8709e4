package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Interface for legend shape nodes that provides methods for changing their bounds.
 */
public interface cgAbstractLegendShapeNode extends cgShapeNode {

	/**
	 * Sets the anchor point and alignment for the legend.
	 */
	public void setAnchorPoint(double anchorX, double anchorY, int alignment);

	public double getAnchorX();

	public double getAnchorY();

	/**
	 * The alignment is a plain int, unlike the AnchorAlignment enum used by cgAnchoredShapeNode,
	 * so its range is not checked by type.
	 */
	public int getAlignment();

	public void changeSize(double width, double height);

	public double getWidth();

	public double getHeight();
}
