package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.cgColorTable;

/**
 * Node for drawing images. Used for indexed image node this interface which also combines the
 * texture interface.
 */
public interface cgIndexedImageShapeNode extends cgImageShapeNode {

	public void setColorTable(cgColorTable colorTable);

	/**
	 * Index limits are floats, unlike the double coordinates used by the geometry setters.
	 */
	public void setIndexMinMaxValue(float indexMin, float indexMax);
}
