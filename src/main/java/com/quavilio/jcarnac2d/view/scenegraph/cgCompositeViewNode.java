/*
 * A view node that is also a composite of view nodes of type T.
 */
package com.quavilio.jcarnac2d.view.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgCompositeNode;

public interface cgCompositeViewNode<T extends cgViewNode> extends cgViewNode, cgCompositeNode<T>
{
    
}
