package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgControlPoints;
import com.quavilio.jcarnac2d.model.scenegraph.cgControlPointsNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgManipulableNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.model.scenegraph.cgSingleCompositeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSymbolPattern;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.SquareSymbolPainter;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;

import java.awt.Color;
import java.awt.Dimension;

/**
 * Base class of the handles shown by well log visual editors.
 * @see	cgSymbolPainter
 * @see	cgWellLogVisualEditor
 */
public abstract class cgWellLogVisualHandle extends cgCommonShape
{
	/**
	 * The node's symbol pattern is created from this painter's class alone.
	 */
	protected cgSymbolPainter _painter = new SquareSymbolPainter();
    
    /**
     * Construct a cgWellLogVisualHandle.
     */
    public cgWellLogVisualHandle()
    {
        // Defaults: red fill, line style 2, a 7 by 7 handle, not horizontal.
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setFillColor(Color.red);
        attr.setLineStyle(2);
        setAttribute(attr);
        _hw = 7;
        _hh = 7;
        _horizontal = false;
    }
    
    private cgSingleCompositeNode<cgNode> _node;
    private cgControlPointsNode _controlPointsNode;
	protected cgShape _visual;
	protected boolean _horizontal;
	protected int _hw, _hh;
    
	/**
	 * Get shape's proxy node.
     * Create a new cgSingleCompositeNode while first called.
	 */
	@Override
    public cgNode getNode()
    {
		// Built lazily and only once. It stays null, and is retried on the next call, until the
		// visual is a cgNodeProxy whose node is a cgManipulableNode with control points.
		if(_node == null && _visual != null && _visual instanceof cgNodeProxy)
		{
			cgNode node = ((cgNodeProxy)_visual).getNode();
			
			if(node != null && node instanceof cgManipulableNode)
			{
				cgControlPoints[] controlPoints = ((cgManipulableNode)node).getControlPoints();
				
				if(controlPoints != null)
				{
					cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().
						getNodeFactory(cg2DNodeFactory.class);

                    cgSymbolPattern pattern = cgRenderingEngine.getInstance().getNodeUtilFactory()
                        .createSymbolPattern(getPainter().getClass());
					
					Dimension size = getHandleSize();
					
					_node = factory.createSingleCompositeNode();
					
					// Only the first control points set gets a handle.
					_controlPointsNode = factory.createControlPointsNode(
						controlPoints[0], size.width, size.height, pattern);
					
					_controlPointsNode.setAttribute(getAttribute());
					
					_node.setNode(_controlPointsNode);
					// Applies visibility that was set before the node existed.
					_node.setVisible(isVisible());
				}
			}
		}
        
		return _node;
    }
    
	@Override
    public void setVisible(boolean vis)
    {
		super.setVisible(vis);
		// Before the node exists, visibility is only recorded; getNode applies it when building.
		if(_node != null)
			_node.setVisible(vis);
    }
    
	@Override
    public void setAttribute(cgAttribute attr)
    {
        super.setAttribute(attr);
        // A node built later picks the attribute up through getAttribute.
        if(_controlPointsNode != null)
		_controlPointsNode.setAttribute(attr);
    }
    
    /**
     * Set handle rectangle sized by point unit.
     * @param width handle width
     * @param height handle height
     */
	public void setHandleSize(int width, int height)
    {
		_hw = width;
		_hh = height;
		
		// The stored size also applies to nodes built later.
		if(_controlPointsNode != null)
		{
			_controlPointsNode.setSize(width, height);
        }
    }
    
    /**
     * Get current handle size.
     * @return handle width and height, in point units.
     */
    public Dimension getHandleSize()
    {
        return new Dimension(_hw, _hh);
    }
    
    /**
     * Set the flag who use the pointed shape's horizontal.
     * @param horizontal pointed shape's horizontal flag
     */
	public void setHandleHorizontal(boolean horizontal)
    {
        // Kept apart from the editor's direction flag; setEditShape copies it from the curve.
        _horizontal = horizontal;
    }
    
    /**
     * Get the flag who use the pointed shape's horizontal.
     * @return pointed shape's horizontal flag
     */
	public boolean isHandleHorizontal()
    {
        return _horizontal;
    }
    
    /**
     * Set handle drawing painter.
     * @param painter a cgSymbolPainter instance
     */
	public void setPainter(cgSymbolPainter painter)
    {
        _painter = painter;
		if(_controlPointsNode != null)
		{
			_controlPointsNode.setSymbolPattern(cgRenderingEngine.getInstance().getNodeUtilFactory()
				.createSymbolPattern(painter.getClass()));
        }
    }
    
    /**
     * Get handle drawing painter.
     * @return a cgSymbolPainter instance
     */
	public cgSymbolPainter getPainter()
    {
        return _painter;
    }
    
    /**
     * Get the pointed shape, which handle is drawed for.
     * @return a visual represent
     */
	public cgShape getVisual()
    {
		return _visual;
    }
    
    /**
     * Set the pointed shape, which handle is drawed for.
     * @param visual a visual represent
     */
	public void setVisual(cgShape visual)
    {
		_visual = visual;
		// Rebuilds only when a node has already been built; otherwise getNode builds it lazily.
		// The old control points node is dropped first, so a visual without control points leaves
		// the composite empty.
		if(_node != null)
		{
			_controlPointsNode = null;
			_node.setNode(null);
			if(visual != null && visual instanceof cgNodeProxy)
			{
				cgNode node = ((cgNodeProxy)visual).getNode();
				
				if(node != null && node instanceof cgManipulableNode)
				{
					cgControlPoints[] controlPoints = ((cgManipulableNode)node).getControlPoints();
					
					if(controlPoints != null)
					{
						cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().
							getNodeFactory(cg2DNodeFactory.class);
						
						cgSymbolPattern pattern = cgRenderingEngine.getInstance().getNodeUtilFactory()
							.createSymbolPattern(getPainter().getClass());
						
						Dimension size = getHandleSize();
						
						_controlPointsNode = factory.createControlPointsNode(
							controlPoints[0], size.width, size.height, pattern);
						
						_controlPointsNode.setAttribute(getAttribute());
						
						_node.setNode(_controlPointsNode);
					}
				}
			}
		}
    }
}
