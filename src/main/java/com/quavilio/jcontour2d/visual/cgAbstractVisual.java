/*
 * Holds the state shared by contour visuals (visibility, colormap, parent shape and a listener
 * list) and turns changes into cgVisualEvent notifications. setVisible and setColormap fire events
 * only while the notify flag is on. That flag starts off, so callers must call setNotify(true)
 * before these changes reach listeners. invalidateVisual fires regardless of the flag. Subclasses
 * supply render, and contour events received as a cgContourListener cause no visual event here.
 */
package com.quavilio.jcontour2d.visual;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcontour2d.event.cgContourEvent;
import com.quavilio.jcontour2d.event.cgContourListener;
import com.quavilio.jcontour2d.event.cgVisualEvent;
import com.quavilio.jcontour2d.event.cgVisualListener;
import com.quavilio.jcontour2d.internal.VisualColormap;
import com.quavilio.jcontour2d.shape.cgContourShape;

import java.util.ArrayList;
import java.util.List;

public abstract class cgAbstractVisual implements cgContourListener
{

	/**
	 * Listeners are kept in registration order and duplicates are allowed, so a listener added
	 * twice is called twice and one remove drops only one entry.
	 */
	private List<cgVisualListener> _listeners = new ArrayList<cgVisualListener>();

	private boolean _notify = false;

	private boolean _visible = true;

	/**
	 * Each visual starts with its own VisualColormap rather than a shared one; getColormap returns
	 * null only after setColormap(null).
	 */
	private cgVisualColormap _colormap = new VisualColormap();

	private cgContourShape _shape;

	// //////////////////////////
	/*
	 * Notification
	 */
	public void setVisible(boolean visible)
	{
		_visible = visible;
		if (_notify)
		{
			notifyListeners(new cgVisualEvent(this, null, cgVisualEvent.VISIBILITY_CHANGED));
		}
	}

	public boolean isVisible()
	{
		return _visible;
	}

	// //////////////
	/*
	 * Colormap Set/Get Colormap
	 */
	public void setColormap(cgVisualColormap colormap)
	{
		_colormap = colormap;
		if (isNotify())
		{
			notifyListeners(new cgVisualEvent(this, null, cgVisualEvent.COLORMAP_CHANGED));
		}
	}

	public cgVisualColormap getColormap()
	{
		return _colormap;
	}

	public cgContourShape getParentShape()
	{
		return _shape;
	}

	public void setParentShape(cgContourShape shape)
	{
		_shape = shape;
	}

	// /////////////////////////
	/*
	 * Listener listeners
	 */
	public void addVisualListener(cgVisualListener vl)
	{
		if (vl != null)
		{
			_listeners.add(vl);
		}
	}

	public void removeVisualListener(cgVisualListener vl)
	{
		if (vl != null)
		{
			_listeners.remove(vl);
		}
	}

	protected void notifyListeners(cgVisualEvent e)
	{
		// The size is read on every pass, so a listener added during dispatch is also called in
		// the same round.
		for (int i = 0; i < _listeners.size(); i++)
		{
			cgVisualListener vl = _listeners.get(i);
			vl.visualInvalidated(e);
		}
	}

	// enable or disable the firing of the events
	public void setNotify(boolean notify)
	{
		_notify = notify;
	}

	public boolean isNotify()
	{
		return _notify;
	}

	public void invalidateVisual()
	{
		notifyListeners(new cgVisualEvent(this, null, cgVisualEvent.VISUAL_INVALIDATED));
	}
	
	// //////////////////////////
	/*
	 * Ability to render itself using a renderer for given rectangle
	 */
	public abstract void render(cgShapeRenderer renderer, cgRect boundsRect);

	/**
	 * Not final, so a subclass can override this to react when its parent contour changes.
	 */
	public void contourInvalidated(cgContourEvent e)
	{
		// Do Nothing When It's Parent is invalidated
	}

}
