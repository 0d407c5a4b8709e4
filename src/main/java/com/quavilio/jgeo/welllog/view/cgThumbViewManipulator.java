/*
 * Turns mouse hover and drag over an axis thumb shape into scrolling or rescaling of the view that
 * shape is attached to. On hover it picks the shape under the pointer and sets the enclosing track
 * container's cursor by whether the pointer lies inside the shape's depth span or within radius of
 * one of its ends. A press goes through doStart, which picks shapes and calls start to record the
 * pointer offset and choose scroll, resize-min or resize-max mode. Drags go through doDrag and
 * move, which apply that mode until end clears the started flag. The container is found by walking
 * up the view's parent chain and is then kept.
 */
package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.cgStackedPlotView;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jgeo.welllog.ui.cgVisualEditManipulator;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * A shape manipulator to define actions in the AxisThumbViewShape.
 * The axis thumb view provides an interactive tool to scroll, zoom and
 * scale up/down within another view.
 */
public class cgThumbViewManipulator extends cgVisualEditManipulator {
	///////////////////////////////
	// protected data
	private cgAxisThumbViewShape _axis = null;
	
	/**
	 * True from a start that landed on an axis shape until end; while false, move does nothing.
	 */
	private boolean _started = false;
	/**
	 * Device y of the last pointer position, relative to the view's vertical scroll position; move
	 * takes the difference from it as the scroll delta and then overwrites it.
	 */
	private double _savedTranslateY;
	private cgTransformation _tran;
	
	
	/**
	 * Chosen in start; move can switch between RESIZE_MIN and RESIZE_MAX when the drag crosses the
	 * opposite end of the span.
	 */
	private int _mode = UNDEFINED;
	private static final int UNDEFINED = -1;
	private static final int SCROLL = 0;
	private static final int RESIZE_MIN = 1;
	private static final int RESIZE_MAX = 2;
	
	/**
	 * Last device point and its model conversion, set by selectShapes or doDrag; doStart starts
	 * from the model point.
	 */
	private Point _dvsPtr; // device point
	private Point2D _mdlPtr; // model point
	
	private static Cursor _defCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
	private static Cursor _handCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	private static Cursor _resizeCursor = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
	
	/**
	 * Tolerance in device units around each end of the depth span within which the pointer counts
	 * as being on that end.
	 */
	private static final double radius = 4d;
	
	/**
	 * First cgTrackContainerBase ancestor of the axis view; all cursor changes are made on it.
	 */
	private cgTrackContainerBase _container = null;

	///////////////////////////////
	// overload cgVisualEditManipulator class
	@Override
	public void mouseMoved(MouseEvent e) {
		// Picking first makes the selected shape read below match the pointer position.
		doSelection(e.getX(), e.getY());
		
		cgShape shape = getVisualSelection().getSelectedShape();
		
		if (shape instanceof cgAxisThumbViewShape) {
			_axis = (cgAxisThumbViewShape)shape;
            // The ancestor search runs only when no drag is under way and no container has been
            // cached yet.
            if (!_started)
            if (_container == null) {
				Container container = _axis.getView().getParent();
				while (container != null) {					
					if (container instanceof cgTrackContainerBase) {
						_container = (cgTrackContainerBase)container;
						break;
					}
					container = container.getParent();
				}
			}
			
			_tran = _axis.getTransformation();
			
			cgCarnacComponent view = _axis.getView(); 
			if (view == null) return;
			
			double scaleY = _tran.getScaleY();
			double dY = _tran.getTranslateY();
			// Depth maps to device y as depth * scaleY + translateY; for example min depth 100,
			// scale 2 and translate -50 give 150.
			double yMinDepthDevice = _axis.getMinDepth()*scaleY + dY;
			double yMaxDepthDevice = _axis.getMaxDepth()*scaleY + dY;
						
			// Strictly inside the span by more than radius gives the hand cursor for scrolling;
			// within radius of either end gives the resize cursor.
			if ((yMinDepthDevice + radius < e.getY()) && (e.getY() < yMaxDepthDevice - radius)) {				
				_container.setCursor(_handCursor);
				
			} else if ((Math.abs(e.getY() - yMinDepthDevice) < radius) || (Math.abs(e.getY() - yMaxDepthDevice) < radius)) {				
				_container.setCursor(_resizeCursor);
				
			} else if (_container.getCursor().getType() != Cursor.E_RESIZE_CURSOR) {
				_container.setCursor(_defCursor);
			}	
		} else {
			// A default cursor is restored only once some axis shape has been seen, and an
			// east-resize cursor is left in place.
			if (_axis != null) {
				if (_container.getCursor().getType() != Cursor.E_RESIZE_CURSOR) {
					_container.setCursor(_defCursor);
				}
			}
		}	
	}
	
	@Override
	protected void start(double x, double y) {	
		// Marked started at once and cleared again if the press is not on an axis shape, so later
		// moves are ignored.
		_started = true;

        cgShape shape = getVisualSelection().getSelectedShape();
		
		if (!(shape instanceof cgAxisThumbViewShape)) {			
			_started = false;
			return;
		}
		
		_axis = (cgAxisThumbViewShape)shape;
		
		if (_container == null) {
			// find the track container holding the track which holds axis middle view 
			Container container = _axis.getView().getParent();
			while (container != null) {				
				if (container instanceof cgTrackContainerBase) {
					_container = (cgTrackContainerBase)container;
					break;
				}
				container = container.getParent();
			}
		}
		_tran = _axis.getTransformation();
			
		cgCarnacComponent view = _axis.getView();
		if (view == null) return;
		
		// The model point is converted to device space and offset by the view's scroll position so
		// it is relative to the visible window.
		Point2D curDev = _tran.transform(new Point2D.Double(x,y), null);
		
		double viewPosY = view.getViewPosition().getY();
		_savedTranslateY = curDev.getY() - viewPosY;		
		
		double scaleY = _tran.getScaleY();
		double dY = _tran.getTranslateY();
		
		// With a negative scale the max depth maps to the smaller y, so the ends swap; for scale
		// -2, translate 500, depths 100..200 and view position 0, yMinDepthDevice is 100 (from max
		// depth) and yMaxDepthDevice is 300.
		double yMinDepthDevice = (scaleY > 0) ? 
				_axis.getMinDepth()*scaleY + dY - viewPosY :
				_axis.getMaxDepth()*scaleY + dY - viewPosY;
		
		double yMaxDepthDevice = (scaleY > 0) ? 
				_axis.getMaxDepth()*scaleY + dY - viewPosY :
				_axis.getMinDepth()*scaleY + dY - viewPosY;
		
		// Ends are tested before the interior, so a press near an end resizes rather than scrolls;
		// the mode names the depth end, so it swaps with the sign of the scale.
		if (Math.abs(_savedTranslateY - yMinDepthDevice) < radius) {
			_mode = (scaleY > 0) ? RESIZE_MIN : RESIZE_MAX;
		} else if (Math.abs(_savedTranslateY - yMaxDepthDevice) < radius) {
			_mode = (scaleY > 0) ? RESIZE_MAX : RESIZE_MIN;
        } else if ((yMinDepthDevice < _savedTranslateY) && (_savedTranslateY < yMaxDepthDevice)) {
			_mode = SCROLL;
		} else {
			_mode = UNDEFINED;
		}
	}
	
	protected void move(double x, double y) {
		if (!_started)
			return;
			
		// Leaving the shape's box pauses the drag but keeps it started, so re-entering continues
		// it.
		if (!_axis.getBoundingBox(null).contains(x,y)) {
			resetCursor();
			
			return;
		}
		setCursor();
		
		// get all needed information
		cgCarnacComponent view = _axis.getView();
		_tran = _axis.getTransformation();
		
		double dY = _tran.getTranslateY();
		double YY = _tran.getScaleY();
		
		// Total scrollable height comes from the plot view's limits when available, otherwise from
		// the component size.
		Dimension limits;
		if (view instanceof cgPlotView) {
			limits = ((cgPlotView)view).getLimits();	
		} else if (view instanceof cgStackedPlotView) {
			limits = ((cgStackedPlotView)view).getLimits();				
		} else {
			limits = view.getSize();	
		}
		double wholeHeight = limits.getHeight();
		
		// begin differentely processing
		if (_mode == SCROLL) {
			// Both heights are divided by the same |scale|, so ratio equals whole over visible
			// pixels; for 2000 over 500 the ratio is 4, and a 10 pixel upward pointer move with
			// positive scale scrolls the view up by 40.
			wholeHeight = wholeHeight / Math.abs(YY);
			double visibleHeight = view.getSize().height / Math.abs(YY);

			
			double ratio = wholeHeight / visibleHeight;
			
			double prevY = view.getViewPosition().getY();
			double prevX = view.getViewPosition().getX();

			Point2D curDev = null;
			curDev = _tran.transform(new Point2D.Double(x,y), null);
			
			double curDevTranslateY = curDev.getY() - view.getViewPosition().getY();
			
			double deltaDev = _savedTranslateY - curDevTranslateY;
			_savedTranslateY = curDevTranslateY;			
			
			double shift = (YY > 0) ? ratio * deltaDev : -(ratio * deltaDev);
			
			double vy = prevY - shift;
			
			// The bottom clamp runs first so that, when the view is taller than the content, the
			// top clamp still leaves the position at 0.
			if (vy + view.getHeight() > wholeHeight * Math.abs(YY)) {
				vy = wholeHeight * Math.abs(YY) - view.getHeight();;
			}
			if (vy < 0) {
				vy = 0;
			}
			updateViewPosition(_axis.getView(), prevX, vy);
		} else if (_mode == RESIZE_MIN) {
			double yModel = y;
			double rectWholeHeight = wholeHeight;
			// Inverts depth * YY + dY at device y 0 or wholeHeight, whichever is the content's
			// lower model bound for this scale sign, and keeps the pointer depth from going below
			// it.
			double rectWholeModelBot = (YY > 0) ? -dY/YY : (rectWholeHeight - dY)/YY;
			if(yModel < rectWholeModelBot)
				yModel = rectWholeModelBot;
			
			
			// The new span runs from the pointer to max depth and the factor is the square root of
			// old span over new span; for depths 100..200 and pointer 150 the span is 50 and the
			// factor about 1.414. A zero span returns early, avoiding a divide by zero.
			double rangeNew = _axis.getMaxDepth() - yModel;
			if(rangeNew == 0)
				return;
			
			double scale;
			// Dragging the min end past the max end measures the span from min depth instead,
			// resizes at the other end and switches mode for later moves.
			if (rangeNew < 0) {
				rangeNew = yModel - _axis.getMinDepth();
				scale = Math.sqrt((_axis.getMaxDepth() - _axis.getMinDepth()) / rangeNew);
				resizeMax(_axis.getView(), scale);
				_mode = RESIZE_MAX;
			} else {
				scale = Math.sqrt((_axis.getMaxDepth() - _axis.getMinDepth()) / rangeNew);
				resizeMin(_axis.getView(), scale);
			}
		} else if (_mode == RESIZE_MAX) {
			// Mirror of RESIZE_MIN: the pointer depth is capped at the content's upper model
			// bound, and crossing below min depth switches to RESIZE_MIN.
			double yModel = y;
			
			double rectWholeHeight = wholeHeight;
			double rectWholeModelTop = (YY > 0) ? (rectWholeHeight - dY)/YY : -dY/YY;
			if(yModel > rectWholeModelTop)
				yModel = rectWholeModelTop;
			
			double rangeNew = yModel - _axis.getMinDepth();
			if(rangeNew == 0)
				return;
			
			double scale;
			if (rangeNew < 0) {
				rangeNew = _axis.getMaxDepth() - yModel;
				scale = Math.sqrt((_axis.getMaxDepth() - _axis.getMinDepth()) / rangeNew);
				resizeMin(_axis.getView(), scale);
				_mode = RESIZE_MIN;
				
			} else {
				scale = Math.sqrt((_axis.getMaxDepth() - _axis.getMinDepth()) / rangeNew);
				resizeMax(_axis.getView(), scale);
			}
		}	
	}
	
	/**
	 * Restores the default cursor unless the container shows the move cursor; nothing happens
	 * before an axis shape has been seen.
	 */
	private void resetCursor() {
		if (_axis != null) {
			if (_container.getCursor().getType() != Cursor.MOVE_CURSOR) {
				_container.setCursor(_defCursor);
			}
		}	
	}
	
	/**
	 * Cursor follows the current mode: hand for scroll, resize for either end, default otherwise.
	 */
	private void setCursor() {
		Cursor currentCursor = _defCursor;
		switch (_mode) {
		case SCROLL :
			currentCursor = _handCursor;
			break;
			
		case RESIZE_MIN :
		case RESIZE_MAX :
			currentCursor = _resizeCursor;
			break;
		
		default:
			currentCursor = _defCursor;
			
			break;
		}
		
		if (_axis != null) {
			_container.setCursor(currentCursor);			
		}			
	}
	
		
	@Override
	protected void end() {
		// Later move calls do nothing until the next successful start.
		_started = false;
	}
	
	///////////////////////////////
	// overload cgVisualManipulator
	@Override
	public void doStart(int x, int y) {
		if (!isEnabled()) return;		
        _dvsPtr = new Point(x,y);
		selectShapes();
		if (_mdlPtr != null)
			start(_mdlPtr.getX(), _mdlPtr.getY());
	}
	
	@Override
	public void doDrag(int x, int y) {
		if (!isEnabled()) return;		
        _dvsPtr = new Point(x,y);
		// A drag converts the point without picking again, so the shape chosen at the press stays
		// selected.
		_mdlPtr = deviceToModel(_dvsPtr);
		if (_mdlPtr != null)
			move(_mdlPtr.getX(), _mdlPtr.getY());
	}
	
	///////////////////////////////
	// protected methods
	protected cgTrackContainerBase getTrackContainer() {
		return _container;
	}
	
	/**
	 * Rescales the container's track pane along its depth axis only: y for vertical containers, x
	 * for horizontal ones.
	 */
	protected void updateMapping(cgTrackContainerBase container, double scale) {
		if (container != null) {
			if (!container.isHorizontal()) 
				((cgTrackPane)container.getTrackPane()).updateMapping(1, scale);
			else 
				((cgTrackPane)container.getTrackPane()).updateMapping(scale, 1);		
		}
	}
	
	///////////////////////////////
	// protected methods
	protected void doSelection(int x, int y) {
		if (!isEnabled()) return;		
        _dvsPtr = new Point(x,y);
		selectShapes();
	}
	
	@Override
	protected void selectShapes() {
		getVisualSelection().pickVisual(_dvsPtr.x, _dvsPtr.y);
		_mdlPtr = deviceToModel(_dvsPtr);
	}
	
	// Update the view to indicate that the ViewPosition has been changed to update the view window. 
	protected void updateViewPosition(cgCarnacComponent view, double x, double y) {
		// Both coordinates are truncated to int before being applied.
		view.setViewPosition((int)x, (int)y);		
		updateView(view);
	}
	
	protected void resizeMin(cgCarnacComponent view, double scale) {
		// Passes x factor 1 and the given y factor with the point (0, view height); resizeMax
		// passes (0, 0) instead.
		view.scaleTo(0, view.getSize().height, 1d, scale, true);
		updateView(view);
	}
	
	protected void resizeMax(cgCarnacComponent view, double scale) {
		view.scaleTo(0, 0, 1d, scale, true);
		
		updateView(view);
	}
	
	protected void updateView(cgCarnacComponent view) {
		// Setting a cgView's transformation to its own value; other component types get no update
		// here.
		if (view instanceof cgView) {
			((cgView)view).setTransformation(((cgView)view).getTransformation());
		}
	}	
	
}
