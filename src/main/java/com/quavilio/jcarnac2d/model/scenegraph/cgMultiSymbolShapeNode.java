/*
 * Shape node that repeats one symbol pattern over a list of points, with a single size, alignment
 * and device-space flags shared by all points; it mirrors cgAnchoredShapeNode without extending
 * it.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Node for drawing multiple symbols.
 */
public interface cgMultiSymbolShapeNode extends cgShapeNode {

	public void setSize(double width, double height);

	public double getWidth();

	public double getHeight();

	public void setSymbolPattern(cgSymbolPattern symbolPattern);

	public cgSymbolPattern getSymbolPattern();

	public void setAlignment(cgAnchoredShapeNode.AnchorAlignment alignment);

	public cgAnchoredShapeNode.AnchorAlignment getAlignment();

	public void setOrgInDeviceSpace(boolean orgInDeviceSpace);

	public boolean isOrgInDeviceSpace();

	public void setSizeInDeviceSpace(boolean sizeInDeviceSpace);

	public boolean isSizeInDeviceSpace();

	/**
	 * Points are edited from startIndex with parallel x and y arrays and an int named offset,
	 * which cgPointSetShapeNode names count.
	 */
	public void setCoordinates(int startIndex, double[] x, double[] y, int offset);

	public void insertCoordinates(int startIndex, double[] x, double[] y, int offset);

	public void removeCoordinates(int startIndex, int offset);
}
