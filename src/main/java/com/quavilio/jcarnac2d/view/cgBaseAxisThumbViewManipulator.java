/*
 * Sets the mouse cursor over an axis thumb view as the mouse moves, using the thumb view's
 * transformation and view position to place the thumb's edges in device units. A hand cursor shows
 * more than 4 units inside both edges, a resize cursor (south for vertical, east for horizontal)
 * within 4 units of either edge, and the default cursor elsewhere or when the thumb is hidden.
 */
package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.edit.manipulator.cgDefaultMouseManipulator;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

public class cgBaseAxisThumbViewManipulator extends cgDefaultMouseManipulator 
{
	private static final double RADIUS = 4;
	
	private final cgAxisThumbView _view;

	/**
	 * Last visible shape seen; once set and never cleared, a hidden or null shape resets the
	 * cursor to default.
	 */
	private cgAxisThumbViewShape _shape;
	
	public cgBaseAxisThumbViewManipulator(cgAxisThumbView view)
	{
		super(view);
		_view = view;
	}
	
	public void mouseMoved(MouseEvent e)
	{
		if(_view == null)
			return;
			
		cgAxisThumbViewShape shape = _view.getAxisThumbViewShape();
		cgCarnacComponent view = _view;	
		if(shape == null || shape.isVisible() == false)
		{
			if(_shape != null)
				view.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}

		cgTransformation tr = _view.getTransformation();
		_shape = shape;
		double scale = 0;
		double translate = 0;
		double viewPos = 0;
		Point vp = view.getViewPosition();
		double minDepthDevice = 0;
		double maxDepthDevice = 0;
		Cursor resizeCursor;
		int mouseCoord = 0;
		
		if(shape.isHorizontal() == false)
		{
			viewPos = vp.getY();
			scale = tr.getScaleY();
			translate = tr.getTranslateY();
			mouseCoord = e.getY();
			resizeCursor = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
		}
		else
		{
			viewPos = vp.getX();
			scale = tr.getScaleX();
			translate = tr.getTranslateX();
			mouseCoord = e.getX();
			resizeCursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
		}
			
		minDepthDevice = shape.getMinDepth() * scale + translate - viewPos;
		maxDepthDevice = shape.getMaxDepth() * scale + translate - viewPos;
	
		// The 4 unit margin on each side means a bar 8 units long or shorter never shows the hand
		// cursor.
		if((minDepthDevice + RADIUS < mouseCoord) && (mouseCoord < maxDepthDevice - RADIUS))
			view.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		else if(Math.abs(mouseCoord - minDepthDevice) < RADIUS || Math.abs(mouseCoord - maxDepthDevice) < RADIUS)
			view.setCursor(resizeCursor);
		else
			view.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	}
}
