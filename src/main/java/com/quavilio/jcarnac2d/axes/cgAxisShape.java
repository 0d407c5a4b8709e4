/*
 * Draws a chart axis along one edge of a rectangle or through its middle, and can do this in two
 * ways. render draws it directly: it asks the cgAxisRenderer for a base line, then steps the
 * TickGenerator through the visible span and asks the renderer for a tick shape and a label shape
 * at each step. getNode instead builds a scene-graph axis node once, wrapped in a single-child
 * container. After that, the setters push each change of bounding box, tick generator, renderer or
 * visibility flag into that node. The int orientation, fixed at construction, picks which bbox
 * edges give the axis span and where the node is placed.
 */
package com.quavilio.jcarnac2d.axes;

import com.quavilio.jcarnac2d.axes.renderers.cgAxisRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgFixedSizeAxisRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgMajorMinorAxisRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgScaleableSizeAxisRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelFormatter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelFormatterAdapter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelSimpleFormatter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSingleCompositeNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgCompositeShape;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.util.axes.TickGenerator;

/**
 * The axis rendering class
 */
public class cgAxisShape extends cgCommonShape
{	
	/**
	 * North orientation of axes
	 */
	public static final int NORTH = 1;
	
	/**
	 * South orientation of axes
	 */
	public static final int SOUTH = 2;
	
	/**
	 * West orientation of axes
	 */	
	public static final int WEST = 3;
	
	/**
	 * East orientation of axes
	 */	
	public static final int EAST = 4;
	
	/**
	 * Horizontal north orientation of axes
	 */
	public static final int HORIZONTAL_NORTH = 5;
	
	/**
	 * Horizontal south orientation of axes
	 */
	public static final int HORIZONTAL_SOUTH = 6;
	
	/**
	 * Vertical west orientation of axes
	 */	
	public static final int VERTICAL_WEST = 7;
	
	/**
	 * Vertical east orientation of axes
	 */	
	public static final int VERTICAL_EAST = 8;
	
	/**
	 * Orientation of axes
	 */	
	private int _orient;
	
	/**
	 * Bounding box object
	 */		
	private cgRect _bbox;
	
	/**
	 * Tick generator object
	 */		
	private TickGenerator _tg;
	
	/**
	 * Axis renderer object
	 */		
	private cgAxisRenderer _ar;
	
	/**
	 * Base line visibility
	 */	
	private boolean _isBaseVisible;
	
	/**
	 * Ticks visibility
	 */	
	private boolean _areTicksVisible;
	
	/**
	 * Labels visibility
	 */	
	private boolean _areLabelsVisible;
	
	/**
	 * Axis container node
	 */	
	private cgSingleCompositeNode<cgAxisShapeNode> _axisContainerNode;
	
	/**
	 * Axis node
	 */
	private cgAxisShapeNode _axisNode;

	
	/**
	 * Create an instance of axes
	 * @param orient - the orientation of axis
	 * @param bbox - the bounding box of axis
	 * @param tg - the tick generator
	 * @param ar - the axis renderer 
	 */
	public cgAxisShape(int orient, cgRect bbox, TickGenerator tg, cgAxisRenderer ar) 
	{
		// All three visibility flags start true. createAxisNode copies them onto the node, and
		// render checks them on every pass.
		super();
		_orient = orient;
		_bbox = bbox;		
		_tg = tg;
		_ar = ar;
		_isBaseVisible = true;
		_areTicksVisible = true; 
		_areLabelsVisible = true;
	}



	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#getNode()
	 */		
	public cgNode getNode()
	{
		// The node is built on the first call only, and later calls return the same container
		// while the setters keep its child node in step. The container takes the shape's
		// visibility at this moment, and setVisible keeps it updated afterwards.
		if (null == _axisContainerNode)
		{
			cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cg2DNodeFactory.class);
			
			_axisNode = createAxisNode(_ar);
						
			_axisContainerNode = factory.createSingleCompositeNode();
			_axisContainerNode.setVisible(isVisible());
			_axisContainerNode.setNode(_axisNode);
		}
		return _axisContainerNode;
	}
	
	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#setVisible
	 */	
	public void setVisible(boolean visible) 
	{
		super.setVisible(visible);
		
		// Before getNode has run there is no container, so only the shape's own flag changes;
		// getNode picks that flag up later.
		if (null != _axisContainerNode)
			_axisContainerNode.setVisible(visible);
	}	
	
	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#render
	 */	
    public void render(cgShapeRenderer shr, cgRect bbox)
	{
		double modelStart = 0;
        double modelStop = 0;
        double min = 0;
        double max = 0;
        double scale = 0;
		                
        // Nothing is drawn when the bbox, renderer or tick generator is missing, or when the
        // renderer is a cgPickingRenderer, so a picking pass draws no axis through this method.
        if ((null == _bbox) || (null == _ar) || (null == _tg) || (shr instanceof cgPickingRenderer))
        	return;        
        	
        if (!isVisible()) return;
        
        // invRect comes from intersecting the axis bbox with the area being drawn. Ticks are
        // requested only for its span, while the full bbox span still sets the model range.
        if (!_bbox.intersectsRect(bbox.x, bbox.y, bbox.width, bbox.height)) return;
        cgRect invRect = _bbox.intersection(bbox);
        
        if (_isBaseVisible)
        {
        	cgShape shape = _ar.getBaseLine(_orient, _bbox, shr.getTransformation());
        	if ((null != shape) && shape.isVisible())
        	{
	        	// A composite shape is drawn as it is; any other shape is drawn only when it has
	        	// an attribute, so shapes with a null attribute are skipped. Ticks and labels
	        	// below follow the same rule.
	        	if (shape instanceof cgCompositeShape)        	
		         	shr.render(shape, bbox);
		        else
		        	if (null != shape.getAttribute()) shr.render(shape, bbox);
        	}
        }
        
        // Horizontal orientations take the span from the bbox left/right and the X scale. Vertical
        // ones take it from bottom/top and the absolute Y scale, so scale stays nonnegative
        // whatever the sign of the Y scale. For an orientation that matches no case, all five
        // values stay 0. Example: a SOUTH axis whose bbox runs from x 0 to 100, with invRect from
        // 40 to 100, resets the generator with (0, 100, 40, 100, scaleX).
        switch (_orient)
        {
            case NORTH:
            case SOUTH:
            case HORIZONTAL_NORTH:
            case HORIZONTAL_SOUTH:
                modelStart = _bbox.getLeft();
                modelStop = _bbox.getRight();
                min = invRect.getLeft();
                max = invRect.getRight();
                scale = shr.getTransformation().getScaleX();
                break;
            case WEST:
            case EAST:
            case VERTICAL_WEST:
            case VERTICAL_EAST:
                modelStart = _bbox.getBottom();
                modelStop = _bbox.getTop();
                min = invRect.getBottom();
                max = invRect.getTop();
                scale = Math.abs(shr.getTransformation().getScaleY());
                break;
        }

        // reset must come before the loop. The position, type and grade reads follow next(), so
        // they describe the tick that next() has just returned.
        _tg.reset(modelStart, modelStop, min, max, scale);        
        while (_tg.hasNext())
        {
        	Object obj = _tg.next();
            double pos = _tg.getTickPosition();
            int type = _tg.getTickType();
            int grade = _tg.getTickGrade();
            
            // The renderer builds each tick and label shape from the current tick's object,
            // position, type and grade, plus the orientation, the full bbox and the current
            // transformation.
            if (_areTicksVisible)
            {
	            cgShape shape = _ar.getTick(_orient, _bbox, shr.getTransformation(), obj, pos, type, grade);
	            if ((null != shape) && shape.isVisible())
	            {
		            if (shape instanceof cgCompositeShape)        	
			         	shr.render(shape, bbox);
			        else
			        	if (null != shape.getAttribute()) shr.render(shape, bbox);
	            }
            }
            
            if (_areLabelsVisible)
            {
            	cgShape shape = _ar.getLabel(_orient, _bbox, shr.getTransformation(), obj, pos, type, grade);
            	if ((null != shape) && shape.isVisible())
            	{
	            	if (shape instanceof cgCompositeShape)        	
			         	shr.render(shape, bbox);
			        else
			        	if (null != shape.getAttribute()) shr.render(shape, bbox);
            	}
            }
        }        
	}
	
	/**
	 * Get the axis orientation
	 * @return the axis orientation
	 */	
	public int getOrientation()
	{
		return _orient;
	}	
	
	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#getBoundingBox
	 */	
	public cgRect getBoundingBox(cgTransformation tr)
	{
		// The transformation argument is not used; the stored bbox reference is returned.
		return _bbox;
	}	
	
	/**
	 * Set the bounding box
	 * @param bbox - the bounding box
	 * @param invalidate - the invalidation flag
	 */	
	public void setBoundingBox(cgRect bbox, boolean invalidate)
	{
		// Null is rejected because the switch below and createAxisNode read edges of _bbox with no
		// null check.
		if (null == bbox)
			throw new IllegalArgumentException("The bbox parameter can not be null");
		
		_bbox = bbox;
		
		// This repeats the placement from createAxisNode so that an existing node follows the new
		// bbox. Example: WEST with left 0, right 100, bottom 0 and top 50 gives limits 0 to 50 and
		// x = 100, which puts the axis on the right edge. An orientation that matches no case
		// leaves the limits infinite and x = y = 0.
		if (null != _axisNode)
		{
			double start = Double.NEGATIVE_INFINITY;
			double end = Double.POSITIVE_INFINITY;
			
			double x = 0;
			double y = 0;
			
			switch (_orient)
	        {
	            case NORTH:
	            	start = _bbox.getLeft();
	                end = _bbox.getRight();
	                y = _bbox.getTop();
	                break;
	            case SOUTH:
	            	start = _bbox.getLeft();
	                end = _bbox.getRight();
	                y = _bbox.getBottom();
	                break;
	            case WEST:
	            	start = _bbox.getBottom();
	                end = _bbox.getTop();
	                x = _bbox.getRight();
	                break;
	            case EAST:
	            	start = _bbox.getBottom();
	                end = _bbox.getTop();
	                x = _bbox.getLeft();	                
	                break;
	            case HORIZONTAL_NORTH:
	            case HORIZONTAL_SOUTH:
	            	start = _bbox.getLeft();
	                end = _bbox.getRight();
	                y = _bbox.getCenterY();	                 
	                break;
	            case VERTICAL_WEST:
	            case VERTICAL_EAST:
	            	start = _bbox.getBottom();
	                end = _bbox.getTop();
	                x = _bbox.getCenterX();
	                break;	                
	        }
			
			_axisNode.translate(x, y);
			_axisNode.setAxisLimits(start, end);
		}
		
		// When invalidate is false, invalidateShape is not called here and the change is only
		// stored.
		if (invalidate)
            invalidateShape();
	}
	
	/**
	 * Get the tick generator
	 * @return the tick generator
	 */	
	public TickGenerator getTickGenerator()
	{
		return _tg;
	}
	
	/**
	 * Set the tick generator
	 * @param tg - the tick generator
	 * @param invalidate - the invalidation flag
	 */	
	public void setTickGenerator(TickGenerator tg, boolean invalidate)
	{
		_tg = tg;
		// An existing node gets the new generator directly; otherwise createAxisNode reads _tg
		// when the node is first built.
		if (null != _axisNode)
		{
			_axisNode.setTickGenerator(_tg);
		}
		
		if (invalidate)
            invalidateShape();
	}

	/**
	 * Get the axis renderer
	 * @return - the axis renderer
	 */	
	public cgAxisRenderer getAxisRenderer()
	{
		return _ar;
	}
	
	/**
	 * Set the axis renderer
	 * @param ar - the axis renderer
	 * @param invalidate - the invalidation flag
	 */	
	public void setAxisRenderer(cgAxisRenderer ar, boolean invalidate)
	{
		_ar = ar;
		
		// A renderer change rebuilds the whole axis node and swaps it into the container. Before
		// getNode has run, only the field changes, and getNode builds from it later.
		if (null != _axisContainerNode)
		{
			_axisNode = createAxisNode(_ar);
			_axisContainerNode.setNode(_axisNode);
		}
		
		if (invalidate)
            invalidateShape();
	}

	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#setAttribute
	 */	
	public void setAttribute(cgAttribute attr)
	{
		// Attributes for the node come from the axis renderer in createAxisNode, so setting one on
		// the shape always throws; rotate below throws in the same way.
		throw new UnsupportedOperationException("This method is not supported by axis shape");
	}
	
	/**
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#rotate
	 */	
	public void rotate(float angle)
	{
		throw new UnsupportedOperationException("This method is not supported by axis shape");
	}	

	/**
	 * Return the base line visibility
	 * @return is the base line visible?
	 */				
	public boolean isBaseLineVisible()
	{
		return _isBaseVisible;
	}
	
	/**
	 * Return the ticks visibility
	 * @return are the ticks visible?
	 */				
	public boolean areTicksVisible()
	{
		return _areTicksVisible;
	}
	
	/**
	 * Return the labels visibility
	 * @return are the labels visible?
	 */	
	public boolean areLabelsVisible()
	{
		return _areLabelsVisible;
	}

	/**
	 * Sets the base line visibility
	 * @param fVisible - the base line visibility
	 * @param invalidate - the invalidation flag
	 */	
	public void setBaseLineVisible(boolean fVisible, boolean invalidate)
	{
		_isBaseVisible = fVisible;
		
		// Each visibility setter updates the field that render reads and, once the node exists,
		// the matching node flag, so both drawing paths agree.
		if (null != _axisNode)
		{
			_axisNode.setBaseLineVisible(fVisible);
		}
		
		if (invalidate)
			invalidateShape();
	}	
	
	/**
	 * Sets the ticks visibility
	 * @param fVisible - the ticks visibility
	 * @param invalidate - the invalidation flag
	 */		
	public void setTicksVisible(boolean fVisible, boolean invalidate)
	{
		_areTicksVisible = fVisible;
		
		if (null != _axisNode)
		{
			_axisNode.setTicksVisible(fVisible);
		}
		
		if (invalidate)
            invalidateShape();
	}	
	
	/**
	 * Sets the labels visibility
	 * @param fVisible - the labels visibility
	 * @param invalidate - the invalidation flag
	 */		
	public void setLabelsVisible(boolean fVisible, boolean invalidate)
	{
		_areLabelsVisible = fVisible;
		
		if (null != _axisNode)
		{
			_axisNode.setLabelsVisible(fVisible);
		}
		
		if (invalidate)
            invalidateShape();
	}
	
	/**
	 * Creates the axis node
	 * @param ar the axis renderer
	 * @return the axis node
	 */	
	private cgAxisShapeNode createAxisNode(cgAxisRenderer ar)
	{
		cgAxisShapeNode axisNode = null;
		
		// These infinite limits remain only when _orient matches none of the eight constants.
		double start = Double.NEGATIVE_INFINITY;
		double end = Double.POSITIVE_INFINITY;
		
		double x = 0;
		double y = 0; 
		
		switch (_orient)
        {
            case NORTH:
            	start = _bbox.getLeft();
                end = _bbox.getRight();
                y = _bbox.getTop();
                break;
            case SOUTH:
            	start = _bbox.getLeft();
                end = _bbox.getRight();
                y = _bbox.getBottom();
                break;
            case WEST:
            	start = _bbox.getBottom();
                end = _bbox.getTop();
                x = _bbox.getRight();
                break;
            case EAST:
            	start = _bbox.getBottom();
                end = _bbox.getTop();
                x = _bbox.getLeft();	                
                break;
            case HORIZONTAL_NORTH:
            case HORIZONTAL_SOUTH:
            	start = _bbox.getLeft();
                end = _bbox.getRight();
                y = _bbox.getCenterY();
                break;
            case VERTICAL_WEST:
            case VERTICAL_EAST:
            	start = _bbox.getBottom();
                end = _bbox.getTop();
                x = _bbox.getCenterX();
                break;	                
        }
		
		cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cg2DNodeFactory.class);
		
		// The renderer's type decides which node the factory builds: fixed-size, scalable-size or
		// major/minor. Each gets the renderer's sizes and attributes and a label formatter that
		// wraps the renderer's format, or a simple formatter when that format is null.
		if (ar instanceof cgFixedSizeAxisRenderer)
		{
			cgFixedSizeAxisRenderer rnd = (cgFixedSizeAxisRenderer)ar;
			cgAxisLabelFormatter formatter = (null != rnd.getLabelFormat()) ? new cgAxisLabelFormatterAdapter(rnd.getLabelFormat()) : new cgAxisLabelSimpleFormatter();
			// The labels angle is passed negated, so the node receives the renderer's angle with
			// the opposite sign.
			axisNode = factory.createFixedSizeAxisNode(getNodeAxisOrientation(), start, end, _tg,
					rnd.getTickSize(), rnd.getLabelSize(), rnd.getGapSize(), -rnd.getLabelsAngle(), formatter);
			
			axisNode.setBaseLineAttribute(rnd.getBaseLineAttribute());
			axisNode.setTicksAttribute(rnd.getTicksAttribute());
			axisNode.setLabelsAttribute(rnd.getLabelsAttribute());
		}
		else if (ar instanceof cgScaleableSizeAxisRenderer)
		{
			cgScaleableSizeAxisRenderer rnd = (cgScaleableSizeAxisRenderer)ar;
			cgAxisLabelFormatter formatter = (null != rnd.getLabelFormat()) ? new cgAxisLabelFormatterAdapter(rnd.getLabelFormat()) : new cgAxisLabelSimpleFormatter();
			axisNode = factory.createScalableSizeAxisNode(getNodeAxisOrientation(), start, end, _tg,
					rnd.getTickSize(), rnd.getLabelSize(), rnd.getGapSize(), -rnd.getLabelsAngle(), formatter);
			
			axisNode.setBaseLineAttribute(rnd.getBaseLineAttribute());
			axisNode.setTicksAttribute(rnd.getTicksAttribute());
			axisNode.setLabelsAttribute(rnd.getLabelsAttribute());
		}
		else if (ar instanceof cgMajorMinorAxisRenderer)
		{
			cgMajorMinorAxisRenderer rnd = (cgMajorMinorAxisRenderer)ar;
			cgAxisLabelFormatter majorFormatter = (null != rnd.getMajorLabelFormat()) ? new cgAxisLabelFormatterAdapter(rnd.getMajorLabelFormat()) : new cgAxisLabelSimpleFormatter();
			cgAxisLabelFormatter minorFormatter = (null != rnd.getMinorLabelFormat()) ? new cgAxisLabelFormatterAdapter(rnd.getMinorLabelFormat()) : new cgAxisLabelSimpleFormatter();
			// Major and minor ticks get separate sizes, formatters and label visibility, but they
			// share one labels angle and one set of attributes.
			axisNode = factory.createMajorMinorAxisNode(getNodeAxisOrientation(), start, end, _tg,
					rnd.getMajorTickSize(), rnd.getMajorLabelSize(), rnd.getMajorGapSize(),
					rnd.getMinorTickSize(), rnd.getMinorLabelSize(), rnd.getMinorGapSize(),
					-rnd.getLabelsAngle(), majorFormatter, minorFormatter, rnd.areMajorLabelsVisible(), rnd.areMinorLabelsVisible());
			
			axisNode.setBaseLineAttribute(rnd.getBaseLineAttribute());
			axisNode.setTicksAttribute(rnd.getTicksAttribute());
			axisNode.setLabelsAttribute(rnd.getLabelsAttribute());
		}
		else
		{
			// Any other renderer, including a null one, falls back to a fixed-size node. It gets
			// 5, 10, 3 and 0 in the tick size, label size, gap and angle positions used by the
			// first branch, plus a simple formatter and new default attributes.
			axisNode = factory.createFixedSizeAxisNode(getNodeAxisOrientation(), start, end, _tg,
					5.0, 10.0, 3.0, 0.0, new cgAxisLabelSimpleFormatter());
			axisNode.setBaseLineAttribute(new cgGraphicAttribute());
			axisNode.setTicksAttribute(new cgGraphicAttribute());
			axisNode.setLabelsAttribute(new cgGraphicAttribute());
		}
				
		axisNode.translate(x, y);
		
		// The node starts with the shape's current flags, because the setters only push changes
		// made after the node exists.
		axisNode.setBaseLineVisible(_isBaseVisible);
		axisNode.setTicksVisible(_areTicksVisible);
		axisNode.setLabelsVisible(_areLabelsVisible);
		
		return axisNode;
	}
	
	/**
	 * Translate axis orientation from shape to node definition
	 * @return axis orientation
	 */	
	private cgAxisShapeNode.AxisOrientation getNodeAxisOrientation()
	{
		// Maps each int constant to the node enum. Any other value falls back to AXO_NORTH, even
		// though the placement switches leave such an orientation with infinite limits at the
		// origin.
		switch (getOrientation())
		{
			case NORTH:
				return cgAxisShapeNode.AxisOrientation.AXO_NORTH;
			case SOUTH:
				return cgAxisShapeNode.AxisOrientation.AXO_SOUTH;
			case WEST:
				return cgAxisShapeNode.AxisOrientation.AXO_WEST;
			case EAST:
				return cgAxisShapeNode.AxisOrientation.AXO_EAST;	                
			case HORIZONTAL_NORTH:
				return cgAxisShapeNode.AxisOrientation.AXO_HORIZONTAL_NORTH;
			case HORIZONTAL_SOUTH:
				return cgAxisShapeNode.AxisOrientation.AXO_HORIZONTAL_SOUTH;
			case VERTICAL_WEST:
				return cgAxisShapeNode.AxisOrientation.AXO_VERTICAL_WEST;
			case VERTICAL_EAST:
				return cgAxisShapeNode.AxisOrientation.AXO_VERTICAL_EAST;	
		}
		
		return cgAxisShapeNode.AxisOrientation.AXO_NORTH;
	}
}
