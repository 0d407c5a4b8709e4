package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.cgImageBuffer;

/**
 * Node for drawing images into a rectangle. This interface also combines the texture interface.
 */
public interface cgRectangularImageShapeNode extends cgRectangleShapeNode, cgTexture {

	/**
	 * Same four setters as cgImageShapeNode, but the geometry here comes from the rectangle, not
	 * from an anchor.
	 */
	public void setTransparency(int transparency);

	public void setHorizontallyFlipped(boolean flipped);

	public void setVerticallyFlipped(boolean flipped);

	public void setImage(cgImageBuffer imageBuffer);
}
