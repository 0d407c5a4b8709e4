/*
 * A box node with an overlay to which nodes are added and removed one by one.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNode;

public interface cgWellLogCanvasNode<T extends cgNode>
	extends cgWellLogBoxNode<T>
{
	// overlay management
	void addNodeToOverlay(T node);
	
	void removeNodeFromOverlay(T node);
	
}
