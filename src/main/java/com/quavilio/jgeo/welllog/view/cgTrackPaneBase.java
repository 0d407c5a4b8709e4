package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.model.models.cgCommonModel;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.cgScrollableComponent;
import com.quavilio.jcarnac2d.view.cgStackedPlotView;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jgeo.welllog.model.track.internal.cgTopBox;
import com.quavilio.jgeo.welllog.ui.cgVisualManipulatorBase;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JScrollBar;

/**
 * Root class of all panes which hold well logs plots.<br>
 * The track pane centralizes horizontal and vertical scrollbars and also manages mouse listeners,
 * in order to remap them to the coordinate system of the track View within the scroll pane (which
 * is actually a stacked view).<br>
 * So if you want to add mouse listeners to a track pane and get coherent coordinates, you MUST add
 * listeners to this object and not to its views.<br>
 * You must also choose scrollbars as centralized objects by setHScrollBar()/setVScrollBar().
 * <strong>You should <em>never</em> insert track panes directly into scrollpanes.</strong><br>
 * You get the stacked track view via getTrackView().
 * <br>Please also note that the overlay canvas is the last of the components to get added to the
 * stacked track view.
 */
public abstract class cgTrackPaneBase extends cgPlot {
	
	private cgStackedPlotView _sview;
	/** Reference to the root track plotView */
	private cgPlotView _trackView;
	/** Reference to the transparent view that is layed over the root track one. It has its cache off all the time */
	private cgPlotView _overView;

	protected cgContainerModel _overLayModel;
	protected cgTopBox _top;

	private boolean _initHorizontal = false;
	
	protected boolean _horizontal = _initHorizontal;

	private Vector<cgTrackPaneListener> _listeners;
	
	public cgTrackPaneBase() {
		this(false);
	}

	public cgTrackPaneBase(boolean horizontal) {
		super ();
		// The creation orientation is kept apart from _horizontal, which setHorizontal may change
		// later.
		_initHorizontal = horizontal;
		_horizontal = horizontal;
		_sview = new StackedTrackView();
		// The views start without a transformation; the mapping and layout code scale a copy of it.
		_sview.setTransformation(new cgTransformation(), false);
		_overView = new TrackView();
		// 3 = cache off
		_overView.setCacheMode(3);
		_overView.setOpaque(false);
		_top = new cgTopBox();
		_listeners = new Vector<cgTrackPaneListener>();
}

	/**
	 * The argument passed is likely to be a topbox specialized instance.
	 * Once that TrackView will get instantiated, trigger the init() procedure.
	 * 
	 * @param trackView the root track view
	 */
	protected void init(cgPlotView trackView) {
		// This must run before enableCache, addManipulator or getRootTrackView, which all use
		// _trackView. The overlay is added after the root view so it stays the last component of
		// the stack.
		_trackView = trackView;
		_trackView.setModel(_top.getModel());
		_sview.add(_trackView);
		_sview.add(_overView);
		setView(_sview);
		enableCache(true);
	}

	/**
	 * Only the stacked and root views change; the overlay keeps its cache off. Calling this before
	 * init fails because _trackView is still null.
	 */
	public void enableCache(boolean cached) {
		// 2 = cache on, 3 = cache off
		if (cached) {
			_sview.setCacheMode(2);
			_trackView.setCacheMode(2);
		} else {
			_trackView.setCacheMode(3);
			_sview.setCacheMode(3);
		}
	}
        
	final void setHorizontal(boolean horizontal) {
		_horizontal = horizontal;
	}

	public boolean isHorizontal() {
		return _horizontal;
	}
	
	public final boolean wasCreatedHorizontal() {
		return _initHorizontal;
	}

	public cgStackedPlotView getTrackView()  {
		return _sview;
	}

	public cgPlotView getRootTrackView() {
		return _trackView;
	}

	public cgPlotView getOverlayTrackView() {
		return _overView;
	}

	public cgCommonModel getTrackModel() {
		return _top.getModel();
	}

	public cgTopBox getTopBox() {
		return _top;
	}

	/**
	 * Ignored unless the pane is horizontal at call time, so the orientation must be set first.
	 */
	public void setHScrollBar(JScrollBar hb) {
		if (_horizontal) {
			setExternalHorizontalScrollBar(hb);
		}
	}

	/**
	 * Ignored when the pane is horizontal.
	 */
	public void setVScrollBar(JScrollBar vb) {
		if (! _horizontal) {
			setExternalVerticalScrollBar(vb);
		}
	}

	public JScrollBar getHScrollBar() {
		return getHorizontalScrollbar();
	}

	public JScrollBar getVScrollBar() {
		return getVerticalScrollbar();
	}

	/**
	 * Add a cgTrackPaneListener to this scrollable track.
	 * @param ls The listener.
	 */
	public void addTrackPaneListener(cgTrackPaneListener ls) {
		// Vector allows duplicates, so a listener added twice is notified twice and one removal
		// drops only one copy.
		_listeners.add(ls);
	}

	/**
	 * Remove a cgTrackPaneListener from this scrollable track.
	 * @param ls The listener.
	 */
	public void removeTrackPaneListener(cgTrackPaneListener ls) {
		_listeners.remove(ls);
	}

	/**
	 * Listeners go on the root track view, not on the stacked view; removal does not reset the
	 * manipulator's plot view.
	 */
	public void addManipulator(cgVisualManipulatorBase manipulator) {
		manipulator.setPlotView(_trackView);
		_trackView.addMouseListener(manipulator);
		_trackView.addMouseMotionListener(manipulator);
	}

	public void removeManipulator(cgVisualManipulatorBase manipulator) {
		_trackView.removeMouseListener(manipulator);
		_trackView.removeMouseMotionListener(manipulator);
	}

	/**
	 * Not a zoom factor but the judicious change in logical limits (model
	 * dimension level). Note that zoom/unzoom are supposed to produce
	 * "cumulation" of distortion through "model 2 view" mapping refresh.<br>
	 * Pass xfactor and yfactor as "1", if you don't want any change in
	 * direction.
	 */
	public void zoom(double xfactor, double yfactor) {
		// Compute actual limits, in model units
		int width = _sview.getLimits().width;
		int height = _sview.getLimits().height;
		// Compute viewport dimensions
		int vp_height = _sview.getSize().height;
		int vp_width = _sview.getSize().width;
		double my, yp, mx, xp;
		// Compute new viewPosition (in view units)
		my = _sview.getViewPosition().getY() + vp_height / (double) 2;
		yp = my * yfactor - vp_height / (double) 2;
		mx = _sview.getViewPosition().getX() + vp_width / (double) 2;
		xp = mx * xfactor - vp_width / (double) 2;

		// Compute reasonable values to avoid weird effects
		if (yp < 0 || height * yfactor < vp_height) {
			// Snap to the start when the centred position is negative or the scaled content is
			// shorter than the viewport.
			yp = 0;
		} else if (((height - _sview.getViewPosition().getY()) * yfactor <= vp_height)) {
			// Snap to the end when the content left after the current position, once scaled, fits
			// inside the viewport.
			yp = height * yfactor - vp_height;
		}
		if (xp < 0 || width * xfactor < vp_width) {
			xp = 0;
		} else if (((width - _sview.getViewPosition().getX()) * xfactor <= vp_width)) {
			xp = width * xfactor - vp_width;
		}

		// Set View Position and Limits
		Point point = new Point((int) xp, (int) yp);
		// Limits are truncated to whole pixels; the unrounded factors still go to updateMapping.
		int lh = (int) (height * yfactor);
		int lw = (int) (width * xfactor);
		_sview.setViewPosition(point);
		_sview.setLimits(lw, lh);
		// Called after the new position and limits are set, so subclasses read the updated view.
		updateMapping(xfactor, yfactor);
		// the scroll bars take the new position and limits, so the next scroll is not held to the old ones
		componentResized(null);
	}

	protected abstract void updateMapping(double xfactor, double yfactor);

	/**
	 * Get the view position of the central view component, or (0, 0) if it
	 * isn't scrollable.
	 */
	public Point getViewPosition() {
		// Returns a new Point, so changing it does not move the view.
		if (getCentralViewComponent() != null
				&& getCentralViewComponent() instanceof cgScrollableComponent) {
			return new Point(
					((cgScrollableComponent) getCentralViewComponent()).getViewPosition().x,
					((cgScrollableComponent) getCentralViewComponent()).getViewPosition().y);
		}
		return new Point(0, 0);
	}

	/**
	 * Only the coordinate along the depth axis is taken from the arguments;
	 * the other one keeps the central view component's current position.
	 * Does nothing if the central view component isn't scrollable.
	 */
	public void setViewPosition(int x, int y) {
		if (getCentralViewComponent() != null
				&& getCentralViewComponent() instanceof cgScrollableComponent) {
			// Vertical panes scroll along Y and keep the current X; horizontal panes keep the
			// current Y.
			if (!_horizontal) {
				super.setViewPosition(
						((cgScrollableComponent) getCentralViewComponent()).getViewPosition().x,
						y);
			} else {
				super.setViewPosition(
						x,
						((cgScrollableComponent) getCentralViewComponent()).getViewPosition().y);
			}
		}
	}

	
	protected void notifyViewPositionChanged(int changeMode) {
		// The size is reread on every pass, so a listener added during notification is also called
		// in this pass.
		for (int i = 0; i < _listeners.size(); i++) {
			cgTrackPaneListener ls = _listeners.get(i);
			//Pass the view position, as a point, to the listener
			ls.viewPositionChanged(_sview.getViewPosition(), changeMode);
		}
	}

	protected void notifyViewLimitsChanged() {
		for (int i = 0; i < _listeners.size(); i++) {
			cgTrackPaneListener ls = _listeners.get(i);
			//Pass the view limits, as a dimension, to the listener
			ls.viewLimitsChanged(_sview.getLimits());
		}
	}

	/**
	 * Decorate the specified view with a mouse listener.
	 */
	private static class MouseListenerDecorator implements MouseListener {
		private cgView _listenedView;
		private MouseListener _listener;

		/**
		 * view is the source where the mouse listener has been added, and listener, the added mouse listener.
		 */
		public MouseListenerDecorator(cgView view, MouseListener listener) {
			_listenedView = view;
			_listener = listener;
		}

		public void mouseClicked(MouseEvent e) {
			// The copy is translated so the original event keeps its visible-area coordinates for
			// any other listener of the component. Adding the view position turns them into
			// coordinates of the whole scrolled view.
			e = copyMouseEvent(e);
			e.translatePoint(_listenedView.getViewPosition().x, _listenedView.getViewPosition().y);
			_listener.mouseClicked(e);
		}

		public void mouseEntered(MouseEvent e) {
			e = copyMouseEvent(e);
			e.translatePoint(_listenedView.getViewPosition().x, _listenedView.getViewPosition().y);
			_listener.mouseEntered(e);
		}

		public void mouseExited(MouseEvent e) {
			e = copyMouseEvent(e);
			e.translatePoint(_listenedView.getViewPosition().x, _listenedView.getViewPosition().y);
			_listener.mouseExited(e);
		}

		public void mousePressed(MouseEvent e) {
			e = copyMouseEvent(e);
			e.translatePoint(_listenedView.getViewPosition().x, _listenedView.getViewPosition().y);
			_listener.mousePressed(e);
		}

		public void mouseReleased(MouseEvent e) {
			e = copyMouseEvent(e);
			e.translatePoint(_listenedView.getViewPosition().x, _listenedView.getViewPosition().y);
			_listener.mouseReleased(e);
		}

		private MouseEvent copyMouseEvent(MouseEvent e) {
			return new MouseEvent((Component)e.getSource(), e.getID(), e.getWhen(), e.getModifiers(), e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger(), e.getButton());
		}
	}

	/**
	 * Decorate the specified view with a mouse motion listener.
	 */
	private static class MouseMotionListenerDecorator implements MouseMotionListener {
		private cgView _listenedView;
		private MouseMotionListener _listener;

		/**
		 * view is the source, and listener, the added mouse motion listener.
		 */
		public MouseMotionListenerDecorator(cgView view, MouseMotionListener listener) {
			_listenedView = view;
			_listener = listener;
		}

		public void mouseMoved(MouseEvent e) {
			// Same copy-and-translate step as the mouse listener decorator.
			e = copyMouseEvent(e);
			e.translatePoint(_listenedView.getViewPosition().x, _listenedView.getViewPosition().y);
			_listener.mouseMoved(e);
		}

		public void mouseDragged(MouseEvent e) {
			e = copyMouseEvent(e);
			e.translatePoint(_listenedView.getViewPosition().x, _listenedView.getViewPosition().y);
			_listener.mouseDragged(e);
		}

		private MouseEvent copyMouseEvent(MouseEvent e) {
			return new MouseEvent((Component)e.getSource(), e.getID(), e.getWhen(), e.getModifiers(), e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger(), e.getButton());
		}
	}

	/**
	 * Inner class to give access to the two above listener decorators. The above decorators and this class make it for
	 * allowing mouse handling on a track pane: listeners receive coordinates translated by the view position.
	 */
	protected static class TrackView extends cgPlotView {

		/**
		 * Maps each caller's listener to its decorator, so removal with the original object finds
		 * what was registered.
		 */
		private HashMap<MouseListener, MouseListener> _mouseListenerMap = new HashMap<MouseListener, MouseListener>();
		private HashMap<MouseMotionListener, MouseMotionListener> _mouseMotionListenerMap = new HashMap<MouseMotionListener, MouseMotionListener>();

		public void addMouseListener(MouseListener l) {
			MouseListenerDecorator decorator = new MouseListenerDecorator(this, l);
			_mouseListenerMap.put(l, decorator);
			super.addMouseListener(decorator);
		}
			
		public void removeMouseListener(MouseListener l) {
			// Removing a listener that was never added passes null to the superclass.
			MouseListener decorator = _mouseListenerMap.remove(l);
			super.removeMouseListener(decorator);
		}
			
		public void addMouseMotionListener(MouseMotionListener l) {
			MouseMotionListenerDecorator decorator = new MouseMotionListenerDecorator(this, l);
			_mouseMotionListenerMap.put(l, decorator);
			super.addMouseMotionListener(decorator);
		}
			
		public void removeMouseMotionListener(MouseMotionListener l) {
			MouseMotionListener decorator = _mouseMotionListenerMap.remove(l);
			super.removeMouseMotionListener(decorator);
		}

		public void setCacheMode(int mode) {
			// Only 2 (cache on) is kept; any other mode turns the cache off (3)
			if (mode == 2) {
				super.setCacheMode(mode);
			} else {
				super.setCacheMode(3);
			}
		}

		public synchronized void addMouseWheelListener(MouseWheelListener l) {
			// Only Swing's popup menu UI may register a wheel listener on the view itself;
			// any other wheel listener belongs on the track pane.
			if (l.getClass().getName().startsWith("javax.swing.plaf.basic.BasicPopupMenuUI")) {
				super.addMouseWheelListener(l);
			} else {
				throw new UnsupportedOperationException("Mouse wheel listener must be added to a track pane instead !");
			}
		}
	}

	/**
	 * Stacked view holding the root and overlay track views. It decorates listeners and restricts
	 * cache modes exactly like TrackView.
	 */
	private static class StackedTrackView extends cgStackedPlotView {

		private HashMap<MouseListener, MouseListener> _mouseListenerMap = new HashMap<MouseListener, MouseListener>();
		private HashMap<MouseMotionListener, MouseMotionListener> _mouseMotionListenerMap = new HashMap<MouseMotionListener, MouseMotionListener>();

		public void addMouseListener(MouseListener l) {
			MouseListenerDecorator decorator = new MouseListenerDecorator(this, l);
			_mouseListenerMap.put(l, decorator);
			super.addMouseListener(decorator);
		}
			
		public void removeMouseListener(MouseListener l) {
			MouseListener decorator = _mouseListenerMap.remove(l);
			super.removeMouseListener(decorator);
		}
			
		public void addMouseMotionListener(MouseMotionListener l) {
			MouseMotionListenerDecorator decorator = new MouseMotionListenerDecorator(this, l);
			_mouseMotionListenerMap.put(l, decorator);
			super.addMouseMotionListener(decorator);
		}
			
		public void removeMouseMotionListener(MouseMotionListener l) {
			MouseMotionListener decorator = _mouseMotionListenerMap.remove(l);
			super.removeMouseMotionListener(decorator);
		}

		public void setCacheMode(int mode) {
			// Only 2 (cache on) is kept; any other mode turns the cache off (3)
			if (mode == 2) {
				super.setCacheMode(mode);
			} else {
				super.setCacheMode(3);
			}
		}

		public synchronized void addMouseWheelListener(MouseWheelListener l) {
			// Only Swing's popup menu UI may register a wheel listener on the view itself;
			// any other wheel listener belongs on the track pane.
			if (l.getClass().getName().startsWith("javax.swing.plaf.basic.BasicPopupMenuUI")) {
				super.addMouseWheelListener(l);
			} else {
				throw new UnsupportedOperationException("Mouse wheel listener must be added to a track pane instead !");
			}
		}
	}
}
