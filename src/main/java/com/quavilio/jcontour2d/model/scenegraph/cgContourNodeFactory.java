package com.quavilio.jcontour2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNodeFactory;

/**
 * Factory interface for uniform creation of derived <code>PlotNode</code> instances.
 * <p>See general guidlines for
 * {@link com.quavilio.jcarnac2d.model.scenegraph.cgNodeFactory}.
 * 
 */
public interface cgContourNodeFactory extends cgNodeFactory {
    /**
     * Creates the contour shape node that is bound to the given node data.
     */
    public cgContourShapeNode createContourShapeNode(cgContourNodeData d);

}
