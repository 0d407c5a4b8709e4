package com.quavilio.jcarnac2d.view.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNode;

import java.awt.Color;

/**
 * Carnac supports the representation of View Node as part of a cgDocument. Interface cgViewNode defines a view node.
 * 
 * A View Node can be a Composite View Node. In such case cgCompositeViewNode<T> extends cgViewNode and
 * cgCompositeNode<T>
 */
public interface cgViewNode extends cgNode
{
    
    /**
     * Sets the bounds of the view node.
     * 
     * @param x
     *            Left x corner.
     * @param y
     *            Upper y corner.
     * @param width
     *            Width of the node.
     * @param height
     *            Height of the node.
     */
    public void setBounds(int x, int y, int width, int height);
    
    /**
     * Color of the background of the view node
     * 
     * @param bgcolor
     *            java.awt.Color
     */
    public void setBackground(Color bgcolor);
    
    /**
     * Color of the background of the view node
     * 
     * @return java.awt.Color
     */
    public Color getBackground();
    
    /**
     * Color of the outline of the view node
     * 
     * @param lnecolor
     *            java.awt.Color
     */
    public void setOutline(Color lnecolor);
    
    /**
     * Color of the outline of the view node
     */
    public Color getOutline();
    
}
