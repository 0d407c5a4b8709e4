package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.cgImageBuffer;

/**
 * Node for drawing images. Used for raster image node this interface which also combines the
 * texture interface.
 */
public interface cgImageShapeNode extends cgAnchoredShapeNode, cgTexture {

	/**
	 * cgRectangularImageShapeNode declares these same four setters. The two interfaces share them
	 * only through duplication.
	 */
	public void setTransparency(int transparency);

	public void setHorizontallyFlipped(boolean flipped);

	public void setVerticallyFlipped(boolean flipped);

	public void setImage(cgImageBuffer imageBuffer);
}
