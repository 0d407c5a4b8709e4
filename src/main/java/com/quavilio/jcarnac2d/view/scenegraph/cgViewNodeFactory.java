/*
 * Extends the model node factory with creators for 2D, legend, axis and composite view nodes;
 * legend nodes use the 2D node type.
 */
package com.quavilio.jcarnac2d.view.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNodeFactory;

public interface cgViewNodeFactory extends cgNodeFactory
{
    
    public cg2DViewNode create2DViewNode();
    
    public cg2DViewNode createLegendViewNode();
    
    public cgAxisViewNode createAxisViewNode();
    
    public <T extends cgViewNode> cgCompositeViewNode<T> createCompositeViewNode();
    
}
