package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Interface for anchored shapes. An anchored shape is a shape that has an anchor point. Text is
 * anchored as all geometrical shapes with width and height. Text size is given by the width and
 * height values and can be set according to the real text size or according to the parent's
 * coordinate system dimensions.
 */
public interface cgAnchoredShapeNode extends cgShapeNode {

	/**
	 * Nine anchor positions: the four corners, the center and the four edge midpoints.
	 */
	public enum AnchorAlignment {
		ANC_LEFTTOP,
		ANC_LEFTBOTTOM,
		ANC_RIGHTTOP,
		ANC_RIGHTBOTTOM,
		ANC_CENTER,
		ANC_LEFTCENTER,
		ANC_BOTTOMCENTER,
		ANC_RIGHTCENTER,
		ANC_TOPCENTER
	};

	/** Sets the anchor point of the shape. */
	public void setAnchorPoint(double anchorX, double anchorY);

	public double getAnchorX();

	public double getAnchorY();

	public void setAlignment(AnchorAlignment alignment);

	public AnchorAlignment getAlignment();

	public void setSize(double width, double height);

	public double getWidth();

	public double getHeight();

	/**
	 * Origin and size have separate device-space flags, so either can be in device space while the
	 * other follows the parent's coordinates.
	 */
	public void setOrgInDeviceSpace(boolean orgInDeviceSpace);

	public boolean isOrgInDeviceSpace();

	public void setSizeInDeviceSpace(boolean sizeInDeviceSpace);

	public boolean isSizeInDeviceSpace();
}
