package com.quavilio.jgeo.welllog.view.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNodeFactory;
import com.quavilio.jcarnac2d.view.scenegraph.cgCompositeViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNode;

/**
 * An interface dealing with the construction of {@link com.quavilio.jcarnac2d.view.scenegraph.cgViewNode view nodes}.
 */
public interface cgWellLogViewNodeFactory extends cgNodeFactory
{
	/**
	 * Create a {@link com.quavilio.jcarnac2d.view.scenegraph.cgCompositeViewNode well log annotation view node}.
	 * 
	 * @return The well log annotation view node.
	 */
	public <T extends cgViewNode> cgCompositeViewNode<T> createWellLogAnnotationViewNode( );
}
