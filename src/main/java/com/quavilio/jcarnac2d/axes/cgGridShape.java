/*
 * Draws a rectangular grid of lines over a model bounding box, using one tick generator and
 * renderer pair for the horizontal lines and another for the vertical lines. There are two drawing
 * routes: render asks each tick generator for positions within the visible part of the box and has
 * the matching renderer turn each tick into a line shape, while getNode lazily builds a
 * scene-graph grid node whose kind and line attributes depend on the renderer classes in use. The
 * setters keep that node in step: bounding box and tick generator changes are pushed into the
 * existing grid node, whereas a renderer change builds a new grid node and swaps it into the
 * container.
 */
package com.quavilio.jcarnac2d.axes;

import com.quavilio.jcarnac2d.axes.renderers.cgGridRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgMajorMinorGridRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgRegularGridRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgGridShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSingleCompositeNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.util.axes.TickGenerator;

public class cgGridShape extends cgCommonShape {

	/**
	 * The constructor accepts null, in which case render draws nothing; setBoundingBox refuses
	 * null, and building the grid node needs a box.
	 */
	private cgRect _bbox;
	private TickGenerator _htg;
	private TickGenerator _vtg;
	private cgGridRenderer _hgr;
	private cgGridRenderer _vgr;
	/**
	 * Once built, the container stays fixed, so replacing the inner grid node after a renderer
	 * change does not alter what getNode returns.
	 */
	private cgSingleCompositeNode<cgGridShapeNode> _gridContainerNode;
	private cgGridShapeNode _gridNode;

	public cgGridShape (cgRect bbox, TickGenerator htg, TickGenerator vtg, cgGridRenderer gr)
	{
		// Both directions share one renderer.
		this(bbox, htg, vtg, gr, gr);
	}

	public cgGridShape (cgRect bbox, TickGenerator htg, TickGenerator vtg, cgGridRenderer hgr, cgGridRenderer vgr)
	{
		_bbox = bbox;
		_htg = htg;
		_vtg = vtg;
		_hgr = hgr;
		_vgr = vgr;
	}

	@Override
	public Object clone()
	{
		// Node references are cleared so that the clone builds its own nodes on its first getNode;
		// the bounding box is replaced with a new rectangle built from this one.
		cgGridShape grid = (cgGridShape)super.clone();
		if(_bbox != null)
		{
			//Clone bounding box too
			grid._bbox = new cgRect (_bbox);
		}
		grid._gridContainerNode = null;
		grid._gridNode = null;
		return grid;
	}

	@Override
	public cgNode getNode()
	{
		if(_gridContainerNode == null)
		{
			cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cg2DNodeFactory.class);

			// The inner node is made from the current renderers, and visibility is applied to the
			// container, which setVisible later updates.
			_gridNode = createGridNode(getHorizontalGridRenderer(), getVerticalGridRenderer());
			
			_gridContainerNode = factory.createSingleCompositeNode();
			_gridContainerNode.setVisible(isVisible());

			_gridContainerNode.setNode(_gridNode);
		}
		return _gridContainerNode;
	}

	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		if(_gridContainerNode != null)
		{
			_gridContainerNode.setVisible(visible);
		}
	}

	@Override
	public void render(cgShapeRenderer shr, cgRect bbox)
	{

		if(isVisible() && _bbox != null)
		{
			// Skips the whole grid when the box and the requested area do not overlap; otherwise
			// each generator gets the full box as its model range and only the overlapping part as
			// its min/max window.
			if(!_bbox.intersectsRect(bbox.x, bbox.y, bbox.width, bbox.height)) return;
			cgRect invRect = _bbox.intersection(bbox);

			//Render horizontal grid
			if(_htg != null)
			{
				// Horizontal lines sit at y positions, so this generator works over the
				// bottom-to-top range with the y scale of the renderer's transformation.
				double modelStart = _bbox.getBottom();
				double modelStop = _bbox.getTop();
				double min = invRect.getBottom();
				double max = invRect.getTop();
				double scale = shr.getTransformation().getScaleY();

				//Get line positions
				_htg.reset(modelStart, modelStop, min, max, scale);
				while(_htg.hasNext())
				{
					Object obj = _htg.next();
					double pos = _htg.getTickPosition();
					int type = _htg.getTickType();
					int grade = _htg.getTickGrade();

					cgShape shape = _hgr.getHorizontalLine(_bbox, shr.getTransformation(), obj, pos, type, grade);
					// Each tick yields at most one line; ticks for which the renderer returns
					// null, an invisible shape or a shape without an attribute are skipped.
					if(shape != null && shape.isVisible() && shape.getAttribute() != null)
					{
						shr.render(shape, bbox);
					}
				}
			}

			//Render vertical grid
			if(_vtg != null)
			{
				// Vertical lines sit at x positions, so this pass uses the left-to-right range and
				// the x scale.
				double modelStart = _bbox.getLeft();
				double modelStop = _bbox.getRight();
				double min = invRect.getLeft();
				double max = invRect.getRight();
				double scale = shr.getTransformation().getScaleX();

				//Get line positions
				_vtg.reset(modelStart, modelStop, min, max, scale);

				while(_vtg.hasNext())
				{
					Object obj = _vtg.next();
					double pos = _vtg.getTickPosition();
					int type = _vtg.getTickType();
					int grade = _vtg.getTickGrade();

					cgShape shape = _vgr.getVerticalLine(_bbox, shr.getTransformation(), obj, pos, type, grade);
					if(shape != null && shape.isVisible() && shape.getAttribute() != null)
					{
						shr.render(shape, bbox);
					}
				}
			}

		}
	}

	@Override
	public cgRect getBoundingBox (cgTransformation tr)
	{
		return _bbox;
	}

	public void setBoundingBox (cgRect bbox, boolean invalidate)
	{
		if (bbox == null)
		{
			throw new IllegalArgumentException("The bbox parameter can not be null");
		}
		this._bbox = bbox;
		if(_gridNode != null)
		{
			// The node takes its limits in left, right, bottom, top order.
			_gridNode.setGridLimits(bbox.getLeft(), bbox.getRight(), bbox.getBottom(), bbox.getTop());
		}
		if (invalidate) invalidateShape();
	}

	public TickGenerator getHorizontalTickGenerator()
	{
		return _htg;
	}

	public void setHorizontalTickGenerator(TickGenerator tg, boolean invalidate)
	{
		_htg = tg;
		if(_gridNode != null)
		{
			// The horizontal generator places lines along y, which is why it feeds the node's Y
			// tick generator; the vertical one feeds X below.
			_gridNode.setYTickGenerator(tg);
		}
		if (invalidate) invalidateShape();
	}


	public TickGenerator getVerticalTickGenerator()
	{
		return _vtg;
	}

	public void setVerticalTickGenerator(TickGenerator tg, boolean invalidate)
	{
		_vtg = tg;
		if(_gridNode != null)
		{
			_gridNode.setXTickGenerator(tg);
		}
		if (invalidate) invalidateShape();
	}

	public cgGridRenderer getHorizontalGridRenderer()
	{
		return _hgr;
	}

	public void setHorizontalGridRenderer(cgGridRenderer gr, boolean invalidate)
	{
		_hgr = gr;
		if(_gridContainerNode != null)
		{
			// A renderer change needs a new node because the node's type and line attributes are
			// fixed when it is created; before getNode has run, only the field changes.
			_gridNode = createGridNode(gr, getVerticalGridRenderer());

			_gridContainerNode.setNode(_gridNode);
		}
		if (invalidate) invalidateShape();
	}

	public cgGridRenderer getVerticalGridRenderer()
	{
		return _vgr;
	}

	public void setVerticalGridRenderer(cgGridRenderer gr, boolean invalidate)
	{
		_vgr = gr;
		if(_gridContainerNode != null)
		{
			_gridNode = createGridNode(getHorizontalGridRenderer(), gr);

			_gridContainerNode.setNode(_gridNode);
		}
		if (invalidate) invalidateShape();
	}

	@Override
	public void setAttribute(cgAttribute attr)
	{
		// Line attributes come from the grid renderers, so a shape-level attribute is refused.
		throw new UnsupportedOperationException("This method is not supported by grid shape");
	}

	@Override
	public void rotate(float angle)
	{
		throw new UnsupportedOperationException("This method is not supported by grid shape");
	}

	/**
	 * Chooses the node from the concrete renderer classes: two regular renderers give a regular
	 * node, and any pairing that includes a major/minor renderer gives a major/minor node, where a
	 * regular renderer on the other side supplies its single attribute as both major and minor.
	 * Any other combination, including a null renderer, gives a regular node with default
	 * attributes.
	 */
	private cgGridShapeNode createGridNode(cgGridRenderer horizontalRenderer, cgGridRenderer verticalRenderer) {
		
		// Reads the stored box, so the bounding box must be non-null whenever getNode or a
		// renderer setter builds a node.
		cgRect bbox = getBoundingBox(null);
		
		cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cg2DNodeFactory.class);
		
		cgGridShapeNode gridNode;
		
		if((verticalRenderer instanceof cgRegularGridRenderer) && (horizontalRenderer instanceof cgRegularGridRenderer)){
			cgAttribute vGA = ((cgRegularGridRenderer)verticalRenderer).getVerticalLinesAttribute();
			cgAttribute hGA = ((cgRegularGridRenderer)horizontalRenderer).getHorizontalLinesAttribute();
		
			gridNode = factory.createRegularGridShapeNode(
					bbox.getLeft(), bbox.getRight(), bbox.getBottom(), bbox.getTop(), getVerticalTickGenerator(), getHorizontalTickGenerator(), hGA, vGA);
		}else{
			if((verticalRenderer instanceof cgMajorMinorGridRenderer) && (horizontalRenderer instanceof cgRegularGridRenderer)){
				cgAttribute majorVGA = ((cgMajorMinorGridRenderer)verticalRenderer).getMajorVerticalLinesAttribute();
				cgAttribute minorVGA = ((cgMajorMinorGridRenderer)verticalRenderer).getMinorVerticalLinesAttribute();
				cgAttribute majorHGA = ((cgRegularGridRenderer)horizontalRenderer).getHorizontalLinesAttribute();
				cgAttribute minorHGA = ((cgRegularGridRenderer)horizontalRenderer).getHorizontalLinesAttribute();
				
				gridNode = factory.createMajorMinorGridShapeNode(
						bbox.getLeft(), bbox.getRight(), bbox.getBottom(), bbox.getTop(), getVerticalTickGenerator(), getHorizontalTickGenerator(), majorHGA, minorHGA, majorVGA, minorVGA);
			}else{
				if((verticalRenderer instanceof cgRegularGridRenderer) && (horizontalRenderer instanceof cgMajorMinorGridRenderer)){
					cgAttribute majorVGA = ((cgRegularGridRenderer)verticalRenderer).getVerticalLinesAttribute();
					cgAttribute minorVGA = ((cgRegularGridRenderer)verticalRenderer).getVerticalLinesAttribute();
					cgAttribute majorHGA = ((cgMajorMinorGridRenderer)horizontalRenderer).getMajorHorizontalLinesAttribute();
					cgAttribute minorHGA = ((cgMajorMinorGridRenderer)horizontalRenderer).getMinorHorizontalLinesAttribute();
					
					gridNode = factory.createMajorMinorGridShapeNode(
							bbox.getLeft(), bbox.getRight(), bbox.getBottom(), bbox.getTop(), getVerticalTickGenerator(), getHorizontalTickGenerator(), majorHGA, minorHGA, majorVGA, minorVGA);
				}else{
					if((verticalRenderer instanceof cgMajorMinorGridRenderer) && (horizontalRenderer instanceof cgMajorMinorGridRenderer)){
						cgAttribute majorVGA = ((cgMajorMinorGridRenderer)verticalRenderer).getMajorVerticalLinesAttribute();
						cgAttribute minorVGA = ((cgMajorMinorGridRenderer)verticalRenderer).getMinorVerticalLinesAttribute();
						cgAttribute majorHGA = ((cgMajorMinorGridRenderer)horizontalRenderer).getMajorHorizontalLinesAttribute();
						cgAttribute minorHGA = ((cgMajorMinorGridRenderer)horizontalRenderer).getMinorHorizontalLinesAttribute();
						
						gridNode = factory.createMajorMinorGridShapeNode(
								bbox.getLeft(), bbox.getRight(), bbox.getBottom(), bbox.getTop(), getVerticalTickGenerator(), getHorizontalTickGenerator(), majorHGA, minorHGA, majorVGA, minorVGA);
					}else{
						gridNode = factory.createRegularGridShapeNode(
								bbox.getLeft(), bbox.getRight(), bbox.getBottom(), bbox.getTop(), getVerticalTickGenerator(), getHorizontalTickGenerator(), new cgGraphicAttribute(), new cgGraphicAttribute());
					}
				}
			}
		}
		
		return gridNode;
	}

}
