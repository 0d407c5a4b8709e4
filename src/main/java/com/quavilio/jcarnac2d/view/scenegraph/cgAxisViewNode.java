package com.quavilio.jcarnac2d.view.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgAxisShapeNode;

/**
 * A 2D view node that also accepts a cgAxisShapeNode orientation.
 */
public interface cgAxisViewNode extends cg2DViewNode
{
    
    /**
     * Sets the orientation of the axis.
     * 
     * @param orientation
     *            cgAxisShapeNode.AxisOrientation
     */
    public void setOrientation(cgAxisShapeNode.AxisOrientation orientation);
    
}
