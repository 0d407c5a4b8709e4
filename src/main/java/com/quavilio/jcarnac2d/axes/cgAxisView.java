/*
 * Wraps a single axis shape in its own plot view whose model is a one-unit-thick strip along the
 * axis, so only the direction along the axis follows the data transformation. Every change to
 * transformation, bounds or scale is rebuilt per orientation: the scale and translation along the
 * axis come from the caller, while the scale across it is pinned to the component's height or
 * width. Zooming scales only the along-axis terms and then recentres the viewport, clamped to the
 * scrolled limits. A scene-graph node is built lazily in getNode and afterwards kept in step by
 * the setters for background, visibility, model and transformation.
 */
package com.quavilio.jcarnac2d.axes;

import com.quavilio.jcarnac2d.axes.renderers.cgAxisRenderer;
import com.quavilio.jcarnac2d.model.models.cgCommonModel;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisShapeNode.AxisOrientation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcarnac2d.view.scenegraph.cgAxisViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeFactory;
import com.quavilio.util.axes.TickGenerator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

public class cgAxisView extends cgPlotView {

	private static final long serialVersionUID = 8794371262684811284L;

	/**
	 * Created once in the constructor and read by every orientation switch, so it must exist
	 * before setTransformation runs.
	 */
	private cgAxisShape _axis;
	private cgSimpleModel _model;
	/**
	 * Null until getNode first runs, which is why each setter checks it before forwarding a
	 * change.
	 */
	private cgAxisViewNode _node;

	/**
	 * Subtracted from the component's extent across the axis to form the cross-axis scale; for a
	 * height of 30 the strip 0..1 maps onto 0..29.8.
	 */
	private static final double EPSILON = 0.2;

	public cgAxisView (int orient, double modelStart, double modelEnd, TickGenerator tg, cgAxisRenderer ar)
	{
		this(orient, modelStart, modelEnd, new cgTransformation(), tg, ar);
	}

	public cgAxisView (int orient, double modelStart, double modelEnd, cgTransformation tr, TickGenerator tg, cgAxisRenderer ar)
	{
		cgRect bbox;
		// Horizontal axes span the model interval in x with unit height, vertical axes span it in
		// y with unit width; any other code is rejected before the shape is built.
		switch (orient)
		{
		case cgAxisShape.NORTH:
		case cgAxisShape.SOUTH:
		case cgAxisShape.HORIZONTAL_NORTH:
		case cgAxisShape.HORIZONTAL_SOUTH:
			bbox = new cgRect(modelStart, 0, modelEnd, 1);
			break;
		case cgAxisShape.WEST:
		case cgAxisShape.EAST:
		case cgAxisShape.VERTICAL_WEST:
		case cgAxisShape.VERTICAL_EAST:
			bbox = new cgRect(0, modelStart, 1, modelEnd);
			break;
		default:
			throw new IllegalArgumentException("Unsupported orientation of axis");
		}
		_axis = new cgAxisShape(orient, bbox, tg, ar);
		_model = new cgSimpleModel();
		_model.setBoundingBox(bbox);
		_model.addShape(_axis);
		setModel(_model);
		// Runs last because the override switches on the axis orientation; what gets stored is a
		// transformation rebuilt from tr, not tr itself.
		setTransformation(tr);
	}

	@Override
	public cgViewNode getNode()
	{
		// Built on first request from the rendering engine's view node factory and seeded from the
		// view's current state; later changes reach it through the overridden setters.
		if(_node == null)
		{
			cgViewNodeFactory factory = (cgViewNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgViewNodeFactory.class);
			_node = factory.createAxisViewNode();
			_node.setVisible(getPaintFilter());
			_node.setOrientation(getNodeAxisOrientation());
			_node.setTransformation(getTransformation());
			_node.setBounds(getX(), getY(), getWidth(), getHeight());
			_node.setBackground(getBackground());

			cgCarnacComponent.setComponentMixingCutoutShape(this, new Rectangle(0, 0, 0 , 0));

			if(_model != null)
			{
				_node.setNode(_model.getNode());
			}
		}
		return _node;
	}

	@Override
	public void setBackground(Color color)
	{
		super.setBackground(color);
		if (_node != null)
		{
			_node.setBackground(color);
		}
	}

	public cgAxisShape getAxisShape()
	{
		return _axis;
	}

	@Override
	public void setTransformation(cgTransformation tr)
	{
		cgTransformation newTr = null;
		// Keeps the caller's along-axis translation and folds its shear into the along-axis scale,
		// while the cross scale comes from the component size and the cross translation is zero.
		// For a horizontal axis with scaleX 2, shearX 0.5, translateX 10 and height 30 this gives
		// scales 2.5 and 29.8 with translations 10 and 0.
		switch(_axis.getOrientation())
		{
		case cgAxisShape.NORTH:
		case cgAxisShape.SOUTH:
		case cgAxisShape.HORIZONTAL_NORTH:
		case cgAxisShape.HORIZONTAL_SOUTH:
			newTr = new cgTransformation(tr.getScaleX()+tr.getShearX(), getHeight() - EPSILON, tr.getTranslateX(), 0);
			break;
		case cgAxisShape.WEST:
		case cgAxisShape.EAST:
		case cgAxisShape.VERTICAL_WEST:
		case cgAxisShape.VERTICAL_EAST:
			newTr = new cgTransformation(getWidth() - EPSILON, tr.getScaleY()+tr.getShearY(), 0, tr.getTranslateY());
			break;
		}
		// Stays null only for an orientation outside the eight handled codes, in which case the
		// call is ignored.
		if (newTr != null)
		{
			super.setTransformation(newTr);
			if (_node != null)
			{
				_node.setTransformation(newTr);
			}
		}
	}

	@Override
	public void setTransformationWithoutRepaint(cgTransformation tr)
	{
		// Same rebuild as setTransformation, but the result is stored without a repaint.
		cgTransformation newTr = null;
		switch(_axis.getOrientation())
		{
		case cgAxisShape.NORTH:
		case cgAxisShape.SOUTH:
		case cgAxisShape.HORIZONTAL_NORTH:
		case cgAxisShape.HORIZONTAL_SOUTH:
			newTr = new cgTransformation(tr.getScaleX()+tr.getShearX(), getHeight() - EPSILON, tr.getTranslateX(), 0);
			break;
		case cgAxisShape.WEST:
		case cgAxisShape.EAST:
		case cgAxisShape.VERTICAL_WEST:
		case cgAxisShape.VERTICAL_EAST:
			newTr = new cgTransformation(getWidth() - EPSILON, tr.getScaleY()+tr.getShearY(), 0, tr.getTranslateY());
			break;
		}
		if (newTr != null)
		{
			super.setTransformationWithoutRepaint(newTr);
			if (_node != null)
			{
				_node.setTransformation(newTr);
			}
		}
	}

	@Override
	public void setBounds(int x, int y, int w, int h)
	{
		// Recomputes the cross-axis scale from the new width or height before the superclass takes
		// the new bounds, so resizing keeps the strip filling the component; with no
		// transformation set yet, only the bounds change.
		cgTransformation tr = getTransformation();
		if (tr != null)
		{
			switch(_axis.getOrientation())
			{
			case cgAxisShape.NORTH:
			case cgAxisShape.SOUTH:
			case cgAxisShape.HORIZONTAL_NORTH:
			case cgAxisShape.HORIZONTAL_SOUTH:
				tr = new cgTransformation(tr.getScaleX()+tr.getShearX(), h - EPSILON, tr.getTranslateX(), 0);
				break;
			case cgAxisShape.WEST:
			case cgAxisShape.EAST:
			case cgAxisShape.VERTICAL_WEST:
			case cgAxisShape.VERTICAL_EAST:
				tr = new cgTransformation(w - EPSILON, tr.getScaleY()+tr.getShearY(), 0, tr.getTranslateY());
				break;
			}
			super.setTransformationWithoutRepaint(tr);
		}

		super.setBounds(x, y, w, h);

		if(_node != null)
		{
			if (tr != null)
			{
				_node.setTransformation(tr);
			}
			_node.setBounds(x, y, w, h);
		}
	}

	@Override
	public void setModel(cgCommonModel model)
	{
		super.setModel(model);
		if(_node != null)
		{
			_node.setNode(model.getNode());
		}
	}

	@Override
	public void setPaintFilter(boolean f)
	{
		super.setPaintFilter(f);
		if(_node != null)
		{
			_node.setVisible(f);
		}
	}

	/**
	 * Changes the modelled range without touching the transformation; the invalidate flag reaches
	 * only the axis shape, while the model's bounding box is replaced either way.
	 */
	public void setModelInterval(double modelStart, double modelEnd, boolean invalidate) {
		cgRect bbox;
		switch (_axis.getOrientation())
		{
		case cgAxisShape.NORTH:
		case cgAxisShape.SOUTH:
		case cgAxisShape.HORIZONTAL_NORTH:
		case cgAxisShape.HORIZONTAL_SOUTH:
			bbox = new cgRect(modelStart, 0, modelEnd, 1);
			break;
		case cgAxisShape.WEST:
		case cgAxisShape.EAST:
		case cgAxisShape.VERTICAL_WEST:
		case cgAxisShape.VERTICAL_EAST:
			bbox = new cgRect(0, modelStart, 1, modelEnd);
			break;
		default:
			throw new IllegalArgumentException("Unsupported orientation of axis");
		}
		_model.setBoundingBox(bbox);
		_axis.setBoundingBox(bbox, invalidate);
	}

	@Override
	public void scaleTo(double x, double y, double xScale, double yScale)
	{

		//Calculate new transformation
		scaleTransformation(xScale, yScale);

		//Scale limits with new transformation
		scaleLimits();

		// A zero-size rectangle carries a single model point through the view delegate's
		// transformation into device coordinates.
		cgRect modPoint = new cgRect(x, y, x, y);
		cgRect devPoint = getViewDelegate().getTransformation().transformRect(modPoint);

		// Calculate new view position
		switch(_axis.getOrientation())
		{
		case cgAxisShape.NORTH:
		case cgAxisShape.SOUTH:
		case cgAxisShape.HORIZONTAL_NORTH:
		case cgAxisShape.HORIZONTAL_SOUTH:
			//Center media over x and put new position to the viewport
			devPoint.x -= getWidth()/2;
			// The right clamp runs before the left one, so when the limits are narrower than the
			// view the position ends at 0. For a device x of 500, width 200 and limit width 600,
			// the centred x is 400, which fits and is kept.
			if(devPoint.x + (double)getWidth() > getLimits().width)
			{
				//Do not go out of right boundary
				devPoint.x = getLimits().width - getWidth();
			}
			if(devPoint.x < 0)
			{
				//Do not go out of left boundary
				devPoint.x = 0;
			}

			//Set new view position
			_viewpos.setLocation((int)devPoint.x, 0);
			// _viewpos is shared view state that the integer scaleTo also reads when addViewPos is
			// set.
			getViewDelegate().setViewPosition(_viewpos.x, _viewpos.y);
			break;

		case cgAxisShape.EAST:
		case cgAxisShape.WEST:
		case cgAxisShape.VERTICAL_EAST:
		case cgAxisShape.VERTICAL_WEST:
			//Center media over y and put new position to the viewport
			devPoint.y -= getHeight()/2;
			if(devPoint.y + (double)getHeight() > getLimits().height)
			{
				//Do not go out of bottom boundary
				devPoint.y = getLimits().height - getHeight();
			}
			if(devPoint.y < 0)
			{
				//Do not go out of top boundary
				devPoint.y = 0;
			}

			//Set new view position
			_viewpos.setLocation(0, (int)devPoint.y);
			getViewDelegate().setViewPosition(_viewpos.x, _viewpos.y);
		}

		setDirtyMark(true);
	}

	@Override
	public void scaleTo(int x, int y, double xScale, double yScale, boolean addViewPos)
	{

		//Calculate new transformation
		scaleTransformation(xScale, yScale);

		//Scale limits with new transformation
		scaleLimits();

		// Calculate new view position
		switch(_axis.getOrientation())
		{
		case cgAxisShape.NORTH:
		case cgAxisShape.SOUTH:
		case cgAxisShape.HORIZONTAL_NORTH:
		case cgAxisShape.HORIZONTAL_SOUTH:
			// dx is taken from the anchor x before x may be replaced by the current view position,
			// so the result is the scaled position plus the anchor's shift. With x 100, xScale 2
			// and _viewpos.x 50: addViewPos gives 50*2 + 100 = 200, otherwise 100*2 + 100 = 300.
			double dx = x*xScale - x;

			//Scale current position (ask for _viewpos.x)
			if(addViewPos) x = _viewpos.x;

			//Calculate scaled view position
			double xx = x*xScale;

			//Calculate new view position
			int vx = (int)(xx + dx);
			if(vx + getWidth() > getLimits().width)
			{
				//Do not go out of right boundary
				vx = getLimits().width - getWidth();
			}
			if(vx < 0)
			{
				//Do not go out of left boundary
				vx = 0;
			}

			//Set new view position
			_viewpos.setLocation(vx, 0);
			getViewDelegate().setViewPosition(_viewpos.x, _viewpos.y);
			break;

		case cgAxisShape.EAST:
		case cgAxisShape.WEST:
		case cgAxisShape.VERTICAL_EAST:
		case cgAxisShape.VERTICAL_WEST:
			double dy = y*yScale - y;

			//Scale current position (ask for _viewpos.y)
			if(addViewPos) y = _viewpos.y;

			//Calculate scaled view position
			double yy = y*yScale;

			//Calculate new view position
			int vy = (int)(yy + dy);
			if(vy + getHeight() > getLimits().height)
			{
				//Do not go out of bottom boundary
				vy = getLimits().height - getHeight();
			}
			if(vy < 0)
			{
				//Do not go out of top boundary
				vy = 0;
			}

			//Set new view position
			_viewpos.setLocation(0, vy);
			getViewDelegate().setViewPosition(_viewpos.x, _viewpos.y);
		}

		setDirtyMark(true);
	}

	/**
	 * Mutates the view's current transformation object in place: for horizontal axes matrix
	 * entries 0, 2 and 4 are multiplied by xScale, for vertical ones entries 1, 3 and 5 by yScale,
	 * and the other factor is ignored; the result goes to the view delegate and to the node if one
	 * exists.
	 */
	private void scaleTransformation(double xScale, double yScale)
	{
		double transf[] = new double[6];
		//Scale current transformation
		cgTransformation transformation = getTransformation();
		transformation.getMatrix(transf);
		switch (_axis.getOrientation())
		{
		case cgAxisShape.NORTH:
		case cgAxisShape.SOUTH:
		case cgAxisShape.HORIZONTAL_NORTH:
		case cgAxisShape.HORIZONTAL_SOUTH:
			//Scaled along X
			transf[0] *= xScale;
			transf[2] *= xScale;
			transf[4] *= xScale;
			break;

		case cgAxisShape.EAST:
		case cgAxisShape.WEST:
		case cgAxisShape.VERTICAL_EAST:
		case cgAxisShape.VERTICAL_WEST:
			//Scaled along Y
			transf[1] *= yScale;
			transf[3] *= yScale;
			transf[5] *= yScale;
		}

		transformation.setTransform(transf[0], transf[1], transf[2], transf[3], transf[4], transf[5]);
		//Set new transformation
		getViewDelegate().setTransformation(transformation);
		if (_node != null)
		{
			_node.setTransformation(transformation);
		}
	}

	@Override
	public Dimension getExportSize()
	{
		// The exported size uses the full scrolled limits along the axis but the visible component
		// size across it.
		Dimension d = getLimits();
		switch(_axis.getOrientation())
		{
		case cgAxisShape.NORTH:
		case cgAxisShape.SOUTH:
		case cgAxisShape.HORIZONTAL_NORTH:
		case cgAxisShape.HORIZONTAL_SOUTH:
			d.height = getSize().height;
			break;
		case cgAxisShape.EAST:
		case cgAxisShape.WEST:
		case cgAxisShape.VERTICAL_EAST:
		case cgAxisShape.VERTICAL_WEST:
			d.width = getSize().width;
		}
		return d;
	}

	@Override
	protected boolean isXTranslated() {
		int a = _axis.getOrientation();
		return (a == 3 || a == 4 || a == 7 || a == 8);
	}

	@Override
	protected boolean isYTranslated() {
		int a = _axis.getOrientation();
		return (a == 1 || a == 2 || a == 5 || a == 6);
	}

	/**
	 * Maps each supported code to the node enum; the trailing return only covers codes that the
	 * constructor already rejects.
	 */
	private AxisOrientation getNodeAxisOrientation(){
		switch (_axis.getOrientation()){
		case cgAxisShape.NORTH: return AxisOrientation.AXO_NORTH;
		case cgAxisShape.SOUTH: return AxisOrientation.AXO_SOUTH;
		case cgAxisShape.WEST: return AxisOrientation.AXO_WEST;
		case cgAxisShape.EAST: return AxisOrientation.AXO_EAST;
		case cgAxisShape.HORIZONTAL_NORTH: return AxisOrientation.AXO_HORIZONTAL_NORTH;
		case cgAxisShape.HORIZONTAL_SOUTH: return AxisOrientation.AXO_HORIZONTAL_SOUTH;
		case cgAxisShape.VERTICAL_EAST: return AxisOrientation.AXO_VERTICAL_EAST;
		case cgAxisShape.VERTICAL_WEST: return AxisOrientation.AXO_VERTICAL_WEST;
		}
		return AxisOrientation.AXO_NORTH;
	}

}
