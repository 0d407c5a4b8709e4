/*
 * Turns mouse drags on an axis thumb, a bar spanning the shape's min and max depth, into scrolling
 * or zooming of a plot view. start maps the press point through the thumb view's transformation
 * into device units relative to the view position and picks a mode: near an edge it resizes that
 * edge, strictly between the edges it scrolls, otherwise nothing. move acts on that mode and saved
 * coordinate until end clears the started flag. Scrolling shifts the view position, resizing calls
 * scaleTo, and both then call the empty updateView hook.
 */
package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * The class is designed to implement all interactive mouse events such as  
 * scrolling, resizing with the mouse. 
 */
public class cgBaseAxisThumbViewAdapter implements cgMovableManipulator
{
	/**
	 * Set by start and cleared by end; move does nothing while it is false.
	 */
	private boolean		   _started = false;
	/**
	 * Cursor position along the thumb's axis in device units minus the view position; SCROLL
	 * overwrites it on every step, so each step moves by the delta since the previous one.
	 */
	private double 	  	   _savedTranslateCoord;
	private int 		   _mode = UNDEFINED;
	
	private static final int    UNDEFINED = -1;
	private static final int    SCROLL = 0;
	private static final int    RESIZE_MIN = 1;
	private static final int    RESIZE_MAX = 2;
	
	private static final double CLICK_RADIUS_TO_INITIATE_RESIZE = 4;
	/**
	 * Resizing is refused when the new range would span 3 device units or less.
	 */
	private static final double MIN_THUMB_SIZE = 3;
	
	private cgAxisThumbView _thumbView;
    protected cgPlot	   		   _plot;
	protected cgCarnacComponent 	_view;
	
	/**
	 * Constructor:
	 * @param thumView - scrollbar or scale panel
	 * @param comp - plot view 
	 * @param plot - plot scrolled by adapter
	 */	
	public cgBaseAxisThumbViewAdapter(cgAxisThumbView thumView, cgCarnacComponent comp, cgPlot plot)
	{
		_plot = plot;
		_thumbView = thumView;
		_view = comp;
	}

	public void abort()
	{
	}

	public boolean start(double x, double y)
	{
		cgAxisThumbViewShape shape = _thumbView.getAxisThumbViewShape();
		// Nothing is started when the thumb is hidden or there is no view.
		if(shape.isVisible() == false || _view == null)
			return false;
		
		_started = true;

		cgTransformation tr = _thumbView.getTransformation();
		Point2D curDev = tr.transform(new Point2D.Double(x, y), null);
		double scale = 0;
		double translate = 0;
		double viewPos = 0;
		Point vp = _view.getViewPosition();
		double minDepthDevice = 0;
		double maxDepthDevice = 0;
		
		if(shape.isHorizontal())  
		{
			viewPos = vp.getX();
			_savedTranslateCoord = curDev.getX() - viewPos;
			scale = tr.getScaleX();
			translate = tr.getTranslateX();
		}
		else
		{
			viewPos = vp.getY();
			_savedTranslateCoord = curDev.getY() - viewPos;
			scale = tr.getScaleY();
			translate = tr.getTranslateY();
		}

		// Edge positions in the same frame as _savedTranslateCoord, for example minDepth 10, scale
		// 2, translate 5 and viewPos 20 give 10*2+5-20 = 5.
		minDepthDevice = shape.getMinDepth() * scale + translate - viewPos;
		maxDepthDevice = shape.getMaxDepth() * scale + translate - viewPos;

		// Edges are tested before the interior, so a press within 4 units of an edge resizes even
		// inside the bar, and the min edge wins when both are in reach.
		if(Math.abs(_savedTranslateCoord - minDepthDevice) < CLICK_RADIUS_TO_INITIATE_RESIZE)
			_mode = RESIZE_MIN;
		else if(Math.abs(_savedTranslateCoord - maxDepthDevice) < CLICK_RADIUS_TO_INITIATE_RESIZE)
			_mode = RESIZE_MAX;
		else if(minDepthDevice < _savedTranslateCoord && _savedTranslateCoord < maxDepthDevice)
			_mode = SCROLL;
		else
			_mode = UNDEFINED;

		// Returns true even in UNDEFINED mode, in which move changes nothing.
		return true;
	}

	public void move(double x, double y)
	{
		if(_started == false)
			return;
		
		cgAxisThumbViewShape shape = _thumbView.getAxisThumbViewShape();
		boolean isHorizontal = shape.isHorizontal();
		
		// The bounding box is tested with the raw x and y; moves outside it are dropped without
		// updating the saved coordinate.
		if(shape.getBoundingBox(null).contains(x, y) == false)
			return;
		
		cgTransformation tr = _thumbView.getTransformation();
		double viewPos = 0, scale = 0, translate = 0, visibleLength = 0, wholeSize = 0;
		double curDevTranslateCoord = 0; // cursor position in device coordinates, relative to the view position
		double yModel = 0;
		Point vp = _view.getViewPosition();
		Dimension limits = getLimits();
		Dimension visibleSize = _view.getSize();

		Point2D curDev = null;
		curDev = tr.transform(new Point2D.Double(x, y), null);

		if(isHorizontal)
		{
			wholeSize = limits.getWidth();
			viewPos = vp.getX();
			scale = tr.getScaleX();
			translate = tr.getTranslateX();
			curDevTranslateCoord = curDev.getX() - viewPos;
			// Visible extent of the view converted to model units.
			visibleLength = visibleSize.getWidth() / scale;
			yModel = x;
		}
		else
		{
			wholeSize = limits.getHeight();
			viewPos = vp.getY();
			scale = tr.getScaleY();
			translate = tr.getTranslateY();
			curDevTranslateCoord = curDev.getY() - viewPos;
			visibleLength = visibleSize.getHeight() / scale;
			yModel = y;
		}

		if(_mode == SCROLL) //should be scaled in model cordinates
		{
			wholeSize = wholeSize / scale;
			// Truncated count of visible lengths in the whole size, for example whole 1000 and
			// visible 300 give 3, so a 1 unit drag scrolls 3 units.
			double ratio = (int)(wholeSize / visibleLength);
			double prevY = _view.getViewPosition().getY();
			double prevX = _view.getViewPosition().getX();
			// Since vy = prev + ratio * (current - saved), dragging toward larger coordinates
			// increases the view position.
			double deltaDev = _savedTranslateCoord - curDevTranslateCoord;
			_savedTranslateCoord = curDevTranslateCoord;
			double shift = ratio * deltaDev;
			double vy = 0;
			if(shape.isHorizontal() == false)
				vy = prevY - shift;
			else
				vy = prevX -  shift;

			// Keeps the position within 0 to whole minus visible, in device units; the zero clamp
			// runs last, so it wins when the content is smaller than the view.
			if((vy + visibleLength* scale) > wholeSize * scale) 
			{
				vy = wholeSize * scale - visibleLength * scale;
			}

			if(vy < 0)
				vy = 0;
			
			if(shape.isHorizontal() == false)
				_view.setViewPosition((int)prevX, (int)vy);
			else
				_view.setViewPosition((int)vy, (int)prevY);

			updateView(isHorizontal);
		}
		else if(_mode == RESIZE_MIN)
		{
			// Model value that maps to device 0; the dragged min edge cannot go below it.
			double rectWholeModelBot = -translate / scale;
			if(yModel < rectWholeModelBot) yModel = rectWholeModelBot;
			double rangeNew = shape.getMaxDepth() - yModel;
			if(rangeNew <= 0) return;
			if(MIN_THUMB_SIZE >= rangeNew * scale) return;
			// Zoom factor is the square root of old range over new range, for example range 100
			// dragged to 25 gives 2.
			double scaleNew = Math.sqrt((shape.getMaxDepth() -  shape.getMinDepth()) / rangeNew);
			resizeMin(scaleNew, isHorizontal);
		}
		else if(_mode == RESIZE_MAX)
		{
			double rectWholeHeight = wholeSize;
			// Model value that maps to the far end of the limits; the dragged max edge cannot go
			// past it.
			double rectWholeModelTop = (rectWholeHeight - translate) / scale;
			if(yModel > rectWholeModelTop) yModel = rectWholeModelTop;
			double rangeNew = yModel - shape.getMinDepth();
			if(rangeNew <= 0) return;
			if(MIN_THUMB_SIZE >= rangeNew * scale) return;
			double scaleNew = Math.sqrt((shape.getMaxDepth() - shape.getMinDepth()) / rangeNew);
			resizeMax(scaleNew, isHorizontal);
		}
	}
	
	public void end()
	{
		_started = false;
	}
	
	/**
	 * Scales only the thumb's axis, passing the view's width or height on that axis as the point
	 * for scaleTo.
	 */
	private void resizeMin(double scale, boolean isHorizontal)
	{
		double scaleX, scaleY;
		int x, y;
		
		if(isHorizontal)
		{
			scaleX = scale; scaleY = 1;
			x = _view.getSize().width; y = 0;
		}
		else
		{
			scaleX = 1; scaleY = scale;
			x = 0; y = _view.getSize().height;
		}

		_view.scaleTo(x, y, scaleX, scaleY, true);
		updateView(isHorizontal);
	}
	
	/**
	 * Scales only the thumb's axis, passing point 0, 0 to scaleTo.
	 */
	private void resizeMax(double scale, boolean isHorizontal)
	{
		double scaleX, scaleY;
		
		if(isHorizontal)
		{
			scaleX = scale; scaleY = 1;
		}
		else
		{
			scaleX = 1; scaleY = scale;
		}
		
		_view.scaleTo(0, 0, scaleX, scaleY, true);
		updateView(isHorizontal);
	}
	
	/**
	 * Called after every scroll or resize; empty here so subclasses can react.
	 */
	protected void updateView(boolean isHorizontal)
	{}
	
	/**
	 * Whole content size from cgPlotView or cgStackedPlotView, otherwise the view's own size.
	 */
	private Dimension getLimits()
	{
		if(_view instanceof cgPlotView)
			return ((cgPlotView)_view).getLimits();
		else if(_view instanceof cgStackedPlotView)
			return ((cgStackedPlotView)_view).getLimits();
		return _view.getSize();
	}
}
