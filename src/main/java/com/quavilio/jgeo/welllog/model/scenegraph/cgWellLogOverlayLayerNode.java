/*
 * Declares a composite overlay layer whose depth mapping takes a depth range and a paint offset
 * ratio together in one call.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgCompositeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;

public interface cgWellLogOverlayLayerNode<T extends cgNode>
	extends cgCompositeNode<T>
{
	// overlay mapping
	void setDepthMapping(double minDepth, double maxDepth, double overlayPaintOffsetRatio);

}
