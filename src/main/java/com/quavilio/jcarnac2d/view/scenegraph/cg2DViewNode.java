package com.quavilio.jcarnac2d.view.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSingleCompositeNode;

import java.awt.geom.AffineTransform;

/**
 * An interface defining the minimum a single node containing a cgNode must implement.
 */
public interface cg2DViewNode extends cgViewNode, cgSingleCompositeNode<cgNode>
{
    /**
     * This is the only member this interface adds to cgViewNode and the single composite.
     */
    public void setTransformation(AffineTransform transformation);
}
