/*
 * Shape node holding an editable point list, changed by start index and count with parallel x and
 * y arrays.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

public interface cgPointSetShapeNode extends cgShapeNode {

	public void setCoordinates(int startIndex, double[] x, double[] y, int count);

	public void insertCoordinates(int startIndex, double[] x, double[] y, int count);

	public void removeCoordinates(int startIndex, int count);
}
