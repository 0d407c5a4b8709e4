/*
 * Hosts a row of axis-bearing well-log tracks, mirrors their header and footer axis boxes in top
 * and bottom annotation panes, keeps their depth-scale tick steps in line with the depth mapping,
 * and lets the user reorder or resize tracks with the mouse. Each depth-mapping setter first
 * derives major and minor steps through setSteps and pushes them to every depth-synchronized
 * track, then hands on to the parent class; the last steps are also kept for tracks added later.
 * Mouse handling lives in the inner TrackManipulator, which the constructor creates only if a
 * track pane exists and which stays disabled until setTrackMovable or setTrackWidthDraggable
 * switches a feature on. On press it picks either a track edge to drag, shown as an overlay line,
 * or a track body to move, shown as an overlay rectangle, and on release it applies the new width
 * or the new order. The outer _movable and _draggable flags, the cursors and the static pick
 * radius are shared between the container and the manipulator.
 */
package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackEvent;
import com.quavilio.jgeo.welllog.model.track.cgTrackEventListener;
import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;
import com.quavilio.jgeo.welllog.model.track.cgTrackWithAxes;
import com.quavilio.jgeo.welllog.model.track.cgWLStackedTrack;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.ui.cgShapeSelector;
import com.quavilio.jgeo.welllog.ui.cgVisualSelectManipulator;
import com.quavilio.util.GetToolkitInfo;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * Accepts only cgTrackWithAxes tracks; index-based lookups cast whatever the pane holds to that
 * type, so the check in addTrack is what keeps those casts valid for tracks added through this
 * class.
 */
public class cgWLTrackContainer extends cgTrackContainer 
{
	/**
	 * Last major and minor depth-scale steps, applied to each depth-synchronized track as it is
	 * added; the defaults equal what setSteps derives for 100 feet per inch (100 and 100 / 5 =
	 * 20).
	 */
	private double _majorStep = 100.0;
	private double _minorStep = 20.0;
	/**
	 * When true, depth-mapping changes recompute the steps and setDepthSteps has no effect; when
	 * false, only setDepthSteps sets them.
	 */
	private boolean _autoStep = true;
	/**
	 * Created once by initTrackManipulator; stays null if no track pane existed at construction,
	 * and then the movable and draggable setters do nothing.
	 */
	private TrackManipulator _trackMp = null;
	/**
	 * Cursor restored after a manipulation; captured at creation and again at each press whenever
	 * the container is not showing one of the three manipulation cursors.
	 */
	private Cursor _def_cursor;
	/**
	 * Resize cursor for edge dragging in a vertical container; the S-resize one below is used when
	 * the container is horizontal.
	 */
	private static Cursor _ers_cursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
	private static Cursor _srs_cursor = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);	
	/**
	 * Shown while a track body is being moved.
	 */
	private static Cursor _mv_cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
	/**
	 * Pick tolerance in view units for track edges and for the no-move margin inside a track; it
	 * is static, so the last container to initialise sets it for all instances.
	 */
	private static double _radius = 3;
	/**
	 * Guards the static radius update and manipulator creation across instances.
	 */
	private static final Object _mutex = new Object();	
		
	/**
	 * Passes the four flags on to the five-argument constructor with horizontal set to false.
	 */
	public cgWLTrackContainer(boolean hbar, boolean vbar, boolean top, boolean bottom)
	{
	   this(false, hbar, vbar, top, bottom);
	}
        
	/**
	 * The manipulator is set up after the parent constructor because it needs getTrackPane(); if
	 * that is still null here, initTrackManipulator does nothing and no manipulator is ever
	 * created.
	 */
	public cgWLTrackContainer(boolean horizontal, boolean hbar, boolean vbar, boolean top, boolean bottom)
	{
	   super(horizontal, hbar, vbar, top, bottom);
	   initTrackManipulator();
	}

	/**
	 * A vertical container with every other flag true.
	 */
	public cgWLTrackContainer()
	{
	   this(true, true, true, true);
	}

	/**
	 * Returns early when there is no track pane or a manipulator already exists, so a second call
	 * leaves the first manipulator in place.
	 */
	protected final void initTrackManipulator()
	{
		if(getTrackPane() == null || _trackMp != null) {
		   return;
		}
		
		synchronized(_mutex) {
			// The radius steps with screen width: 1600 gives 6, 1280 gives 5, 1152 gives 4 and
			// 1024 gives 3.
			if(GetToolkitInfo.getScreenSize().getWidth() >= 1536) {
			   _radius = 6;
			} else if(GetToolkitInfo.getScreenSize().getWidth() >= 1280) {
				_radius = 5;
			} else if(GetToolkitInfo.getScreenSize().getWidth() >= 1152) {
				_radius = 4;
			} else {
				_radius = 3;
			}

			// The cursor in use now becomes the one restored after manipulations.
			_def_cursor = getCursor();		
			_trackMp = new cgWLTrackContainer.TrackManipulator();
			// Disabled until one of the movable or draggable setters turns a feature on.
			_trackMp.setEnabled(false);
			// Track picking uses a smaller tolerance than the radius: 6 gives 3, 5 gives 2, 4
			// gives 1, and 3 gives 1 because zero is replaced by the minimum of 1.
			_trackMp.getVisualSelection().setPickPointRadius(_radius - 3 > 0 ? _radius - 3 : 1);
		}
	}
  
	/**
	 * Only affects later calls; steps already applied to tracks stay until the next mapping change
	 * or setDepthSteps.
	 */
	public void setAutoStep(boolean autoStep)
	{
	   _autoStep = autoStep;
	}

	/**
	 * Steps are set before the parent call, so while auto-stepping an unsupported unit type throws
	 * before the mapping changes.
	 */
	public void setDepthMapping(cgTrackMapping mapping)
	{
		// override parent to have all tracks updated setup their stepping
		setSteps(mapping.getDepthScaleUnitValue(), mapping.getDepthScaleUnit());
	   super.setDepthMapping(mapping);
	}

	/**
	 * The scale is always taken as feet per inch here, so in auto mode the major step equals
	 * feetPerInch.
	 */
	public void setDepthMapping(double startDepth, double endDepth, double feetPerInch)
	{
		// override parent to have all tracks updated setup their stepping
		setSteps(feetPerInch, cgTrackMapping.CG_UNIT_FEET_PER_INCH);
	   super.setDepthMapping(startDepth, endDepth, feetPerInch);
	}

	public void setDepthMapping(int depthUnitType, double startDepth, double endDepth, double depthUnitValue)
	{
		// override parent to have all tracks updated setup their stepping
		setSteps(depthUnitValue, depthUnitType);
	   super.setDepthMapping(depthUnitType, startDepth, endDepth, depthUnitValue);
	}
	
	/**
	 * Same as the four-argument form; resolution only goes to the parent.
	 */
	public void setDepthMapping(int depthUnitType, double startDepth, double endDepth, double depthUnitValue, double resolution)
	{
		// override parent to have all tracks updated
		setSteps(depthUnitValue, depthUnitType);
	   super.setDepthMapping(depthUnitType, startDepth, endDepth, depthUnitValue, resolution);
	}

	/**
	 * Keeps the unit type of the current mapping and only changes the scale value.
	 */
	public void setDepthScaleUnitValue(double depthUnitValue)
	{
		// override parent to have all tracks updated setup their stepping
		setSteps(depthUnitValue, getTrackMapping().getDepthScaleUnit());
	   super.setDepthScaleUnitValue(depthUnitValue);
	}

	/**
	 * Derives steps only in auto-step mode: for feet per inch the scale value is the major step
	 * and a fifth of it the minor (200 gives 200 and 40); for meter per cm both use four times the
	 * value (5 gives 20 and 4). Any other unit type throws, but only while auto-stepping.
	 */
	protected void setSteps(double depthUnitValue, int depthUnitType)
	{
				
	   // for all tracks; 1 = feet per inch, 2 = meter per cm
	   if(_autoStep) {	   
   		if(depthUnitType == cgTrackMapping.CG_UNIT_FEET_PER_INCH) 	   
   			setTrackDepthSteps(depthUnitValue, depthUnitValue / 5); // 20% minor scalebar steps
   		else if(depthUnitType == cgTrackMapping.CG_UNIT_METER_PER_CM) {
   		   // 20% minor scalebar steps
   			setTrackDepthSteps(depthUnitValue * 4, depthUnitValue * 4 / 5);	   		      		
   		} else {	   		   
   			throw new IllegalArgumentException("depthUnitType must be "
   					+"CG_UNIT_FEET_PER_INCH or CG_UNIT_METER_PER_CM");
   		}
	   }
	}

	/**
	 * Manual override honoured only when auto-stepping is off; otherwise the call is ignored. The
	 * root track view's model is invalidated only while the container is showing.
	 */
	public void setDepthSteps(double majorStep, double minorStep)
	{
	   if (!_autoStep) {
		setTrackDepthSteps(majorStep, minorStep);
		if (isShowing()) {
		   getTrackPane().getRootTrackView().getModel().invalidate(); 
		}			
	   }
	}

	// individual tracks only setup if they want to be synchronized at depth scalebar steps
	private void setTrackDepthSteps(double majorStep, double minorStep)
	{
	   // save for new tracks
		_majorStep = majorStep;
		_minorStep = minorStep;
		
	   // for all tracks:
	   for (int i=0; i < getTrackCount(); i++) {	   
	   		// Tracks that are not depth-step synchronized keep their own steps, but the stored
	   		// values still change for synchronized tracks added later.
	   		if (getTrackWithAxes(i) != null 
	   		    && getTrackWithAxes(i).isDepthStepSynchronized()) {
			   getTrackWithAxes(i).setDepthSteps(majorStep, minorStep);
			}		
	   }
	}

	/**
	 * Appends after the last track.
	 */
	public void addTrack(cgTrack track)
	{
	   addTrack(track, getTrackCount());
	}

	/**
	 * Rejects tracks without axes before touching the pane. Header and footer boxes go in at the
	 * same index as the track, which keeps the annotation panes aligned with the track order, and
	 * a synchronized track gets the container's last depth steps.
	 */
	public void addTrack(cgTrack track, int index)
	{
	   if (!(track instanceof cgTrackWithAxes)) {
		throw new IllegalArgumentException("Sorry, this container only accepts a track "
							+"having a axis component (e.g. cgTrackWithAxes, cgWLTrack)");
	   }
	   super.addTrack(track, index);
	   if ((((cgTrackWithAxes) track).isDepthStepSynchronized())) {
		((cgTrackWithAxes) track).setDepthSteps(_majorStep, _minorStep);
	   }
	   if (_hasTopAnno) {
		getTopAnnoPane().addAxisBox(((cgTrackWithAxes) track).getHeaderContainer(), index);
	   }
	   if (_hasBotAnno) {
		getBottomAnnoPane().addAxisBox(((cgTrackWithAxes) track).getFooterContainer(), index);
	   }
	   if (isShowing()) {
		componentResized(null); //to force both tracks and annos refreshed
	   }
	}

	/**
	 * Same type check as addTrack, then the shared removal path.
	 */
	public void removeTrack(cgTrack track)
	{		
	   if(!(track instanceof cgTrackWithAxes))
			throw new IllegalArgumentException("Sorry, this container only accepts a track "
							+"having a axis component (e.g. cgTrackWithAxes, cgWLTrack)");
	   deleteIt(track);
	}

	/**
	 * Index-based removal skips the type check; a null track at the index is ignored by deleteIt.
	 */
	public void removeTrack(int index) 
	{
	   deleteTrack(index);
	}
	
	/**
	 * Removes index 0 until the count reaches zero; with no track pane the count is 0 and the loop
	 * does not run.
	 */
	public void removeAllTracks() {
	   while(getTrackCount() > 0) {
	      removeTrack(0);
	   }
	}

	/**
	 * Same path as removeTrack(cgTrack) but without the type check.
	 */
	public void deleteTrack(cgWLTrack track)
	{
	   deleteIt((cgTrack)track);
	}

	public void deleteTrack(int index)
	{
	   deleteIt(getTrackAt(index));
	}
	
	public void deleteTrackAll() {
	   while(getTrackCount() > 0) {
	      deleteTrack(0);
	   }
	}

	/**
	 * Ignores null and throws if no track pane exists. The track is cast to cgTrackWithAxes to
	 * reach its header and footer boxes, which are taken out of the annotation panes, and a resize
	 * layout is forced while showing.
	 */
	private void deleteIt(cgTrack track)
	{
	   if (track == null) {
		return;
	   }
	   if (getTrackPane() == null) {
		throw new RuntimeException("This track container doesn't set track pane");
	   }
	   ((cgTrackPane) getTrackPane()).removeTrack(track);
	   if (_hasTopAnno) {
		getTopAnnoPane().removeAxisBox(((cgTrackWithAxes) track).getHeaderContainer());
	   }
	   if (_hasBotAnno) {
		getBottomAnnoPane().removeAxisBox(((cgTrackWithAxes) track).getFooterContainer());
	   }
	   if (isShowing()) {
		componentResized(null); //to force both tracks and annos refresh
	   }		
	}

	/**
	 * Reports 0 instead of failing when there is no track pane.
	 */
	public int getTrackCount()
	{
	   return getTrackPane() == null? 0 : ((cgTrackPane) getTrackPane()).getTrackCount();
	}

	/**
	 * Returns null only when there is no pane; any track at the index that is not a cgWLTrack,
	 * null included, throws with a pointer to getTrackAt.
	 */
	public cgWLTrack getTrack(int locationIndex)
	{
	   if (getTrackPane() == null) {
		  return null;
	   }
	   cgTrack track = ((cgTrackPane) getTrackPane()).getTrack(locationIndex);		
	   if (track instanceof cgWLTrack) {
		 return (cgWLTrack) track;
	   } 
	   throw new RuntimeException("This deprecated method cann't return the located cgTrackWithAxis object, "
									+"and use method getTrackAt(int), instead");
	}

	/**
	 * Returns null when there is no pane.
	 */
	public cgTrack getTrackAt(int locationIndex)
	{
	  return getTrackWithAxes(locationIndex);
	}

	/**
	 * Casts whatever the pane holds at that index; addTrack's type check is what keeps the cast
	 * valid.
	 */
	private cgTrackWithAxes getTrackWithAxes(int locationIndex)
	{
	   if (getTrackPane() == null) {
		  return null;
	   }
	   return (cgTrackWithAxes)((cgTrackPane) getTrackPane()).getTrack(locationIndex);
	}
	
	/**
	 * Alias of setTrackMovable.
	 */
	public void setTrackMoved(boolean moved) {	
	   setTrackMovable(moved);
	}
	
	/**
	 * No-op when there is no manipulator or the flag is unchanged; the manipulator writes the new
	 * value into _movable. Turning moving off restores the default cursor only if the move cursor
	 * is showing, and disables the manipulator only when width dragging is also off, so it stays
	 * enabled while either feature is on.
	 */
	public void setTrackMovable(boolean movable) {
	   if(_trackMp == null || _movable == movable) return;
	   
	   _trackMp.setTrackMovable(movable);
		if (movable) {
			_trackMp.setEnabled(true);
		} else {
			if(getCursor() == _mv_cursor)  setCursor(_def_cursor);
			if(!_draggable) _trackMp.setEnabled(false);
		}
	}
	
	public boolean isTrackMovable() {
	   return _movable;
	}
	
	/**
	 * Mirror of setTrackMovable for width dragging; the cursor cleared on switch-off is the
	 * E-resize one for a vertical container and the S-resize one for a horizontal container,
	 * matching what the manipulator shows.
	 */
	public void setTrackWidthDraggable(boolean draggable) {		
	   if(_trackMp == null || _draggable == draggable) return;
	   
	   _trackMp.setTrackWidthDraggable(draggable);
		if (draggable) {		
			_trackMp.setEnabled(true);
		} else {
		   if (!_horizontal) {
		      if (getCursor() == _ers_cursor)
		         setCursor(_def_cursor);
		   } else {
		      if (getCursor() == _srs_cursor)
		         setCursor(_def_cursor);
		   }
		   if(!_movable) _trackMp.setEnabled(false);
		}	
	}
	
	public boolean isTrackWidthDraggable() {
	   return _draggable;
	}

   /**
    * Outer feature flags, written only through the manipulator's setters, so they stay false when
    * no manipulator exists.
    */
   private boolean _movable = false;
   private boolean _draggable = false;
   /**
    * Mouse state machine for one container: a press near a track edge starts a width drag, a press
    * well inside a movable track starts a move, and the release applies one or the other. A track
    * nested in a stacked track names its parent through the client property keyed by cgTrack's
    * class name; walking that chain and summing parent left and bottom values gives offsets added
    * to the child's bounds.
    */
   private class TrackManipulator extends cgVisualSelectManipulator
   {
		private cgWLTrackContainer _container;
		private cgShapeSelector _selector;
				
		/**
		 * Overlay outline of the track being moved and overlay marker of the edge being dragged;
		 * both are created on first use and reused between gestures.
		 */
		private cgRectangle _rect = null;
		private cgLine _line = null;
							
		private cgTrack _track_from = null, _track_to = null;
		/**
		 * -9999 marks no track. The indices refer to top-level tracks in the pane's top box, never
		 * to tracks inside a stack.
		 */
		private int _track_from_index=-9999, _track_to_index=-9999;
		/**
		 * Sums of enclosing-track left and bottom values for _track_from, added to its bounds to
		 * compare them with view points.
		 */
		private double _x, _y;
		/**
		 * Set on an enabled press, so a release without a matching press applies nothing.
		 */
		private boolean _pressed = false;
		/**
		 * Per-gesture copies of the outer flags; setup code clears one or both to rule out the
		 * other action within a gesture.
		 */
		private boolean _move_allowed = _movable;
		private boolean _drag_allowed = _draggable;
					
		public TrackManipulator() 
		{
			// Each handler checks isEnabled itself, since the manipulator is registered with the
			// container here and starts disabled.
			_container = cgWLTrackContainer.this;

			_container.addManipulator(this);
	                				
			// Shape selector on the overlay view that turns pointer motion into overlay feedback:
			// it shifts the outline rectangle or slides the edge line while dragging and clears
			// both on release. It reads _track_from, _move_allowed and _drag_allowed, which the
			// manipulator's own handlers set.
			_selector = new cgShapeSelector() {
			   private cgWLTrackContainer container = TrackManipulator.this._container;
				// Last pointer position with the depth axis in depth units; updated after each
				// move step so offsets are taken from the previous event.
				double x0, y0;
				double x, y;
				cgTrackMapping mapping;
				cgShape selected = null;					
					
				public void mousePressed(MouseEvent e)
				{					   
					if(!TrackManipulator.this.isEnabled())  return;					   
					super.mousePressed(e);
					if(_track_from == null) return;	
					// A move starts inside the track, where the unfilled rectangle is not picked.
					if(_move_allowed) _selectedShape = _rect;
					// _selectedShape is whatever super.mousePressed picked, replaced by the
					// outline when a move is allowed.
					if(_selectedShape == null) {
						return;
					} else if ((_selectedShape == _line) 
								|| (_selectedShape == _rect)) {
						// The pressed point comes from the inverse track-view transform, falling
						// back to the raw pixel point if that transform cannot be inverted.
						mapping = ((cgTrackPane) container.getTrackPane()).getTrackMapping();					
						selected = _selectedShape;							
						cgTransformation tr = container.getTrackPane().getTrackView().getTransformation();
						Point2D p = null;
					   try {
						   p = tr.inverseTransform(e.getPoint(), null);
					   } catch (NoninvertibleTransformException tre) {
						   p = e.getPoint();
					   }
						// Along the depth axis a view value v becomes v / depthScale + startDepth,
						// or endDepth - v / depthScale when descending: with scale 2, start 1000
						// and end 2000, v = 50 gives 1025 or 1975; the other axis is kept as is.
						if(_track_from.isTrackHorizontal() == false) {
							x0 = p.getX();
							if (!mapping.isDescending())
								y0 = (p.getY()/mapping.getDepthScale() + mapping.getStartDepth());
							else
								y0 = (mapping.getEndDepth() - p.getY()/mapping.getDepthScale());
						} else {
							if (!mapping.isDescending())
								x0 = (p.getX()/mapping.getDepthScale() + mapping.getStartDepth());
							else
								x0 = (mapping.getEndDepth() - p.getX()/mapping.getDepthScale());
							y0 = p.getY();
						}
					} else {
						// A pick on any other overlay shape starts nothing.
						selected = null;
					}
				}

				// Not gated by isEnabled, so overlays are cleared on every release, including one
				// after the manipulator was disabled mid-gesture.
				public void mouseReleased(MouseEvent e)
				{
					cgShapeListLayer overlayer = ((cgTrackPane) container.getTrackPane()).getOverlayLayer();
					if (_rect != null  && overlayer.containsShape(_rect)) {
						overlayer.removeShape(_rect);
						overlayer.invalidateLayer();
					}
					if (_line != null  && overlayer.containsShape(_line)) {
						overlayer.removeShape(_line);
						overlayer.invalidateLayer();
					}
					container.getTrackPane().getOverlayTrackView().repaint();
					selected = null;
				}
				
				public void mouseDragged(MouseEvent e) 
		 		{		 	    
					if(!TrackManipulator.this.isEnabled())  return;						    
				    if(selected == null || _track_from == null) return;
					mapping = ((cgTrackPane) container.getTrackPane()).getTrackMapping();				
					   
					Point2D p = null;
					try {
						p = container.getTrackPane().getTrackView().getTransformation().inverseTransform(e.getPoint(), null);
					} catch(Exception tre) {
						p = e.getPoint();
					}
					if(_track_from.isTrackHorizontal() == false) {
						x = p.getX();
						if (!mapping.isDescending())
							y = (p.getY()/mapping.getDepthScale() + mapping.getStartDepth());
						else
							y = (mapping.getEndDepth() - p.getY()/mapping.getDepthScale());
					} else {
						if (!mapping.isDescending())
							x = (p.getX()/mapping.getDepthScale() + mapping.getStartDepth());
						else
							x = (mapping.getEndDepth() - p.getX()/mapping.getDepthScale());
						y = p.getY();
					}

					// The outline shifts by the change since the last event and that point becomes
					// the new base, so each step moves it only by the latest motion; when moving
					// is no longer allowed the outline is dropped instead.
					if (selected == _rect) {
						if (_move_allowed) {
							double _x_offset = x - x0;
							double _y_offset = y - y0;
							cgRectangle rect = (cgRectangle) selected;
							cgRect r = rect.getRectangle();
							r.setRect(r.getX() + _x_offset, r.getY() + _y_offset, r.getWidth(), r.getHeight());
							rect.setRectangle(r);
							rect.invalidateShape();
							x0 = x;
							y0 = y;
						} else {
							((cgTrackPane) container.getTrackPane()).getOverlayLayer().removeShape(selected);
							selected = null;
						}
				    } else if (selected == _line) {								
						if (_drag_allowed) {
							cgLine line = (cgLine) selected;
						    double xoff = 0, yoff = 0;
						    cgTrack strack = _track_from;
			                // Sums enclosing-track offsets so the track's bounds can be compared
			                // with the view point.
			                while(strack.getClientProperty(cgTrack.class.getName()) instanceof cgTrack) {
			                    strack = (cgTrack) strack.getClientProperty(cgTrack.class.getName());
			                    xoff += strack.getBoundingBox().getLeft();
			                    yoff += strack.getBoundingBox().getBottom();
			                }
			                // The line follows the pointer only on the moving side of the edge
			                // that resetTrackWidth measures from, keeping it from crossing that
			                // edge: a vertical track in a vertical container measures from its
			                // left edge, so the line moves only while p.x is greater than left +
			                // xoff.
			                if (!_horizontal) {//restrict "|"
			                    if (_track_from.isTrackHorizontal() == false) {
			                        if ( p.getX() 
			                                > (_track_from.getBoundingBox().getLeft() + xoff) ) {
									line.setLine(x, line.getP1().getY(), x, line.getP2().getY());
			                        }
			                    } else {
			                        if ( p.getY() 
			                                < (_track_from.getBoundingBox().getTop() + yoff) ) {
			                            line.setLine(line.getP1().getX(), y, line.getP2().getX(), y);
			                        }
			                    }
			                } else {//restrict "-"
			                    if (_track_from.isTrackHorizontal() == true) {
			                        if ( p.getY() 
			                                > (_track_from.getBoundingBox().getBottom() + yoff) ) {
			                            line.setLine(line.getP1().getX(), y, line.getP2().getX(), y);
			                        }
			                    } else {
			                        if ( p.getX() 
			                                < (_track_from.getBoundingBox().getRight() + xoff) ) {
			                            line.setLine(x, line.getP1().getY(), x, line.getP2().getY());
			                        }
			                    }
			                }
						} else {
							((cgTrackPane) container.getTrackPane()).getOverlayLayer().removeShape(selected);
							selected = null;
						}
					}
					container.getTrackPane().getOverlayTrackView().repaint();
				}
													
		 	}; // cgShapeSelector
			
			// The selector draws on and picks from the overlay view, using the full radius as
			// tolerance for top shapes.
			_selector.setPlotView(_container.getTrackPane().getOverlayTrackView());			
			_selector.getTopShapeSelection().setPickPointRadius(_radius);
		}
		
		/**
		 * Enabling keeps the current gesture flag, which mousePressed resets from _movable anyway;
		 * disabling clears it and discards the outline so setupBounds builds a new one when moving
		 * is turned back on.
		 */
		public void setTrackMovable(boolean movable) {
		   _movable = movable;
		   _move_allowed = movable ? _move_allowed : movable;	
		   if (!_movable && _rect != null) {
				((cgTrackPane) _container.getTrackPane()).getOverlayLayer().removeShape(_rect);
				_rect = null;
		   }				   
		}
		
		/**
		 * Same pattern for dragging, discarding the edge line on switch-off.
		 */
		public void setTrackWidthDraggable(boolean draggable) {
		   _draggable = draggable;
		   _drag_allowed = draggable ? _drag_allowed : draggable;	
		   if (!_draggable && _line != null) {
				((cgTrackPane) _container.getTrackPane()).getOverlayLayer().removeShape(_line);
				_line = null;
		   }				   
		}		
		
		/**
		 * Removes the edge marker but keeps _line for reuse, and restores the default cursor
		 * whether or not the manipulator is enabled.
		 */
		public void mouseExited(MouseEvent e) {
		   super.mouseExited(e);
		   if(_line != null) {
		   		((cgTrackPane) _container.getTrackPane()).getOverlayLayer().removeShape(_line); // remove line
		   		((cgTrackPane) _container.getTrackPane()).getOverlayLayer().invalidate();
		   }
		   _container.setCursor(_def_cursor);
		}
						
		/**
		 * The cursor capture runs even when disabled, so _def_cursor follows any cursor set
		 * between gestures, but it never stores one of the manipulation cursors.
		 */
		public void mousePressed(MouseEvent e) 
		{
			if(!(_container.getCursor() == _ers_cursor || _container.getCursor() == _srs_cursor || _container.getCursor() == _mv_cursor)) {
				_def_cursor = _container.getCursor();
			}
		   if(!isEnabled())  return;				    
		    super.mousePressed(e);
		    _pressed = true;
		    // With a track under the pointer, _track_from starts as the leaf track and strack_from
		    // climbs to its top-level parent while _x and _y collect the stack offsets.
		    if(getVisualSelection().getSelectedTrack() != null) {
		    	// tracks (this)
		        _track_from = getVisualSelection().getSelectedTrack();
		        
		        // position of parent track to move
		        cgTrack strack_from = _track_from;
		        _x = 0.0;
		        _y = 0.0;
		        while(strack_from.getClientProperty(cgTrack.class.getName()) instanceof cgTrack) {
		            strack_from = (cgTrack) strack_from.getClientProperty(cgTrack.class.getName());
		            _x += strack_from.getBoundingBox().getLeft();
		            _y += strack_from.getBoundingBox().getBottom();
		        }
		        
		        // order of parent track for swapping tracks with
		        _track_from_index = _container.getTrackPane().getTopBox().getComponents().indexOf(strack_from);
		        
		        // default
		        _drag_allowed = _draggable;
		        _move_allowed = _movable;

				// direction and boundaries based on parent track 
				if (setupLine(e) == false) {									    
					// Not at a draggable edge: the gesture becomes a move of the top-level track,
					// which setupBounds accepts only if moving is allowed, the track is movable
					// and the press lies at least _radius inside its edges.
					_drag_allowed = false;
					_track_from = strack_from;
					if(setupBounds(e)) {		
					   // coordinates from parent track
						_container.setCursor(_mv_cursor);
					} else {
						_move_allowed = false;
					}
				} else {
				   // An edge was found, so moving is ruled out for this gesture. setupLine also
				   // returns true with dragging cleared for a stacked track no wider than twice
				   // the radius, and then the press is dropped.
				   if (_drag_allowed) {
						_move_allowed = false;
						if (!_horizontal) {	    
							_container.setCursor(_ers_cursor);
						} else {
							_container.setCursor(_srs_cursor);
						}
				   } else {
						_track_from = null;
						_track_from_index = -9999;						
				   }					   
				}
		    } else {
		        // Nothing under the pointer, so the release will apply nothing.
		        _track_from = null;
		        _track_from_index = -9999;
		    }
		}

		/**
		 * Hover preview for width dragging only: shows the edge line and resize cursor within
		 * _radius of a draggable edge and removes them elsewhere. It updates _track_from and the
		 * offsets but not _track_from_index; mousePressed recomputes all of them.
		 */
		public void mouseMoved(MouseEvent e){	
		   if(!isEnabled())  return;				    
			if(_draggable == false) return;
				
			doSelection(e.getX(), e.getY());
			if(getVisualSelection().getSelectedTrack() != null) {
		    	// tracks (this)
		        _track_from = getVisualSelection().getSelectedTrack();
		        
		        // position of parent track to move
		        cgTrack strack_from = _track_from;
		        _x = 0.0;
		        _y = 0.0;
		        while(strack_from.getClientProperty(cgTrack.class.getName()) instanceof cgTrack) {
		            strack_from = (cgTrack) strack_from.getClientProperty(cgTrack.class.getName());
		            _x += strack_from.getBoundingBox().getLeft();
		            _y += strack_from.getBoundingBox().getBottom();
		        }
				_drag_allowed = _draggable;
				// direction and boundaries based on parent track 
				if (setupLine(e) == false) {
					_container.setCursor(_def_cursor);
					if(_line != null) {
						((cgTrackPane) _container.getTrackPane()).getOverlayLayer().removeShape(_line); // remove line
						((cgTrackPane) _container.getTrackPane()).getOverlayLayer().invalidate();
					}
				}
			} else {
				if(_line != null) {
					((cgTrackPane) _container.getTrackPane()).getOverlayLayer().removeShape(_line); // remove line
					((cgTrackPane) _container.getTrackPane()).getOverlayLayer().invalidate();
				}
				_container.setCursor(_def_cursor);
			}					    
		}

	 	/**
	 	 * Restores the cursor before the enabled check so a manipulation cursor does not outlive
	 	 * the gesture. A width change is tried first and a reorder only when resetTrackWidth
	 	 * reports that dragging was not allowed, so one gesture never does both; the flags are
	 	 * then reset from the outer settings.
	 	 */
	 	public void mouseReleased(MouseEvent e) 
	 	{
			if(_container.getCursor() == _mv_cursor || _container.getCursor() == _ers_cursor || _container.getCursor() == _srs_cursor){
				_container.setCursor(_def_cursor);
			}
			if(!isEnabled())  return;				    
    		super.mouseReleased(e);
    		
			if (_pressed && _track_from != null && resetTrackWidth(e) == false) {
			   resetTrackOrder(e);
			}
			_drag_allowed = _draggable;
			_move_allowed = _movable;
			_pressed = false;
	 	}
		
		/**
		 * Validates and shows a move: the press must lie at least _radius inside both side edges
		 * of the track, so for a vertical track with left 0, right 100 and radius 5 only x from 5
		 * to 95 passes, leaving the edge zones to dragging. On failure _track_from and its index
		 * are cleared so the release applies nothing.
		 */
		private boolean setupBounds(MouseEvent e)
		{
			if(!(_move_allowed && _track_from.isMovable())) {
				_track_from = null;
				_track_from_index = -9999;
				return false;
			}

			cgTrackMapping mapping = ((cgTrackPane) _container.getTrackPane()).getTrackMapping();

			double x, y;
			double x0, y0, x1, y1;
			Point2D p = null;
			try {
				p = _container.getTrackPane().getTrackView().getTransformation().inverseTransform(e.getPoint(), null);
			} catch(Exception tre) {
				p = e.getPoint();
			}
			if(_track_from.isTrackHorizontal() == false ) {					
				if(p.getX() > (_track_from.getBoundingBox().getRight() - _radius)
				   || p.getX() < (_track_from.getBoundingBox().getLeft() + _radius)) {
				    _track_from = null;
				    _track_from_index = -9999;
					return false;
				}
				// The outline spans the track across and the whole mapped depth range, from
				// startDepth to startDepth plus depthExtent.
				x0 = _track_from.getBoundingBox().getLeft();
				y0 = mapping.getStartDepth();	
				x1 = _track_from.getBoundingBox().getRight();
				y1 = mapping.getStartDepth() + mapping.getDepthExtent();
			} else {
				if(p.getY() > (_track_from.getBoundingBox().getTop() - _radius)
				   || p.getY() < (_track_from.getBoundingBox().getBottom() + _radius)) {
				    _track_from = null;
				    _track_from_index = -9999;
					return false;
				}
				x0 = mapping.getStartDepth();
				y0 = _track_from.getBoundingBox().getBottom();					
				x1 = mapping.getStartDepth() + mapping.getDepthExtent();
				y1 = _track_from.getBoundingBox().getTop();
			}

			// The first call builds the outline with its style; later calls reuse it with new
			// bounds.
			if(_rect == null) {  								
				x = x0;
				y = y0;						
				_rect = new cgRectangle(new cgRect(x,y,x1,y1));
				cgGraphicAttribute attr= new cgGraphicAttribute();
					attr.setLineColor(Color.darkGray);
					attr.setFillStyle(2);
					attr.setLineWidth((float) 3.0);	
				_rect.setAttribute(attr);
			} else {  
				_rect.setRectangle(new cgRect(x0,y0,x1,y1));
			}
			// Added only if absent, so repeated presses do not put duplicates in the overlay.
			if (!((cgTrackPane) _container.getTrackPane()).getOverlayLayer().containsShape(_rect))
				((cgTrackPane) _container.getTrackPane()).getOverlayLayer().addShape(_rect);
			((cgTrackPane) _container.getTrackPane()).getOverlayLayer().invalidate();
			return true;
		}
		
		/**
		 * Decides whether the point is on a draggable edge and, if so, shows the edge line and
		 * resize cursor. That edge is the right one (bottom for a horizontal track) in a vertical
		 * container and the left one (top) in a horizontal container; a point near the opposite
		 * edge is handed to the neighbouring track whose draggable edge lies there.
		 */
		private boolean setupLine(MouseEvent e)
		{		    
			if(_drag_allowed == false) {				
					return false;
			}
			// Stacked tracks are not resized here: a wide one returns false so the press can
			// become a move, a narrow one returns true with both actions cleared so the press is
			// ignored.
			if(_track_from instanceof cgWLStackedTrack){
				if(_track_from.getWidth() <= 2*_radius){
					_drag_allowed = false;
					_move_allowed = false;
					return true;
				} else {
					return false;
				}
			}
			cgTransformation tr = _container.getTrackPane().getTrackView().getTransformation();
						
			double x = 1.0, y = 1.0;
			Point2D p = null;
			try {
				p = tr.inverseTransform(e.getPoint(), null);
			} catch(Exception tre) {
				p = e.getPoint();
			}
						
			if(_track_from.isTrackHorizontal() == false ) {					
				/* ignoring start, if this track is vertical which has top alike */												
				double x_right;
				double x_left;
				// Signed distances from the point to both edges in container coordinates, with the
				// draggable edge in x_right: in a vertical container a track from 100 to 200 with
				// _x 0 and radius 5 gives x_right = 2 at x = 198, a direct hit, while x = 103
				// gives x_left = -3 and passes the edge at 100 to the track before it.
				if(_track_from.isTrackHorizontal() == _horizontal) {
					x_right = _track_from.getBoundingBox().getRight() + _x - p.getX();
					x_left = _track_from.getBoundingBox().getLeft() + _x - p.getX();
				} else {
					x_right = _track_from.getBoundingBox().getLeft() + _x - p.getX();
					x_left = _track_from.getBoundingBox().getRight() + _x - p.getX();
				}
				/* outer area of boundary ? */
				if(Math.abs(x_right) > _radius) {
					if(!(Math.abs(x_left) > _radius)) {
						// The neighbour may sit in another stack, so its x offset is recomputed;
						// _y is left alone because only x is used for a vertical track.
						_track_from = trackEdgeUpDown(_container, _track_from);
						if(_track_from == null || _track_from.isWidthDraggable() == false) {
							return false;
						}
						_x = 0;
						cgTrack strack_from = _track_from;
						while(strack_from.getClientProperty(cgTrack.class.getName()) instanceof cgTrack) {
					            strack_from = (cgTrack) strack_from.getClientProperty(cgTrack.class.getName());
					            _x += strack_from.getBoundingBox().getLeft();
					        }
					} else {
						return false;
					}
				}
			} else {	
				/* ignoring start, if this track is horizontal (perp. with top) */												
				double y_bottom;
				double y_top;
				if(_track_from.isTrackHorizontal() == _horizontal) {
					y_bottom = _track_from.getBoundingBox().getTop() + _y - p.getY();
					y_top = _track_from.getBoundingBox().getBottom() + _y - p.getY();
				} else {
					y_bottom = _track_from.getBoundingBox().getBottom() + _y - p.getY();
					y_top = _track_from.getBoundingBox().getTop() + _y - p.getY();
				}
				/* outer area of boundary ? */
				if(Math.abs(y_bottom) > _radius) {
					if(!(Math.abs(y_top) > _radius)) {
						// Same neighbour hand-off along y, recomputing only _y.
						_track_from = trackEdgeUpDown(_container, _track_from);
						if(_track_from == null || _track_from.isWidthDraggable() == false) {
						        return false;
						}	
						_y = 0;
						cgTrack strack_from = _track_from;
						while(strack_from.getClientProperty(cgTrack.class.getName()) instanceof cgTrack) {
					            strack_from = (cgTrack) strack_from.getClientProperty(cgTrack.class.getName());
					            _y += strack_from.getBoundingBox().getBottom();
					    }
					} else {
						return false;
					}
				}
			}

			/* new track-edge to drag? */
			if(_track_from.isWidthDraggable() == false) {
				return false;
			}						
			if (!_horizontal) {	    
				_container.setCursor(_ers_cursor);
			} else {
				_container.setCursor(_srs_cursor);
			}
			// pos is the draggable edge in container coordinates, the same edge the x_right or
			// y_bottom distance was taken to.
			double pos;
			if(_track_from.isTrackHorizontal() == false) {
				if(_horizontal == false){
					pos = (_track_from.getBoundingBox().getRight() + _x);
				}else{
					pos = (_track_from.getBoundingBox().getLeft() + _x);
				}
			}else {
				if(_horizontal == false){
					pos = (_track_from.getBoundingBox().getBottom() + _y);
				}else{
					pos = (_track_from.getBoundingBox().getTop() + _y);
				}
			} 
			// The line spans the full mapped depth range at pos.
			cgTrackMapping mapping = ((cgTrackPane) _container.getTrackPane()).getTrackMapping();
			double start = mapping.getStartDepth();
			double end = mapping.getStartDepth() + mapping.getDepthExtent();

			// Built once with the same style as the move outline, then only repositioned.
			if(_line == null) {  								
				if(_track_from.isTrackHorizontal() == false ) { //vertical line
					x = pos; y = start;
					_line = new cgLine(x,y,pos, end);
				} else { //horizontal line
					x = start; y = pos;						
					_line = new cgLine(x ,y ,end ,pos);
				}					
				cgGraphicAttribute attr= new cgGraphicAttribute();
					attr.setLineColor(Color.darkGray);
					attr.setFillStyle(2);
					attr.setLineWidth((float) 3.0);	
				_line.setAttribute(attr);
			} else {  
				if(_track_from.isTrackHorizontal() == false ) {
					_line.setLine(pos, start, pos, end);
				} else{
					_line.setLine(start, pos, end, pos);
				}
			}
			if (!((cgTrackPane) _container.getTrackPane()).getOverlayLayer().containsShape(_line))
				((cgTrackPane) _container.getTrackPane()).getOverlayLayer().addShape(_line);
			((cgTrackPane) _container.getTrackPane()).getOverlayLayer().invalidate();
			return true;
		}

		/**
		 * Finds the leaf track whose draggable edge lies on the near side of track: the previous
		 * sibling in a vertical container, the next one in a horizontal container. At the end of a
		 * stack it repeats with the stack itself one level up; at the first or last top-level
		 * position it returns null.
		 */
		private cgTrack trackEdgeUpDown(cgWLTrackContainer container, cgTrack track)
		{				    
				cgWLStackedTrack strack = (cgWLStackedTrack) track.getClientProperty(cgTrack.class.getName());
				if( strack == null){                            
				    int idx = container.getTrackPane().getTopBox().getComponents().indexOf(track);
				    if(_horizontal == false){
				        if(idx <= 0) return null;					    	    	
				    	return trackEdgeDown(container.getTrackAt(idx-1));
				    }else{
				        if(idx >= container.getTrackPane().getTopBox().getComponentCount()-1) return null;		    
				        return trackEdgeDown(container.getTrackAt(idx+1));
				    }
				}else{
				    int idx = strack.getBox().getComponents().indexOf(track);
				    if(_horizontal == false){
				        if(idx <= 0) 
				    		return trackEdgeUpDown(container, strack);
				    	return trackEdgeDown(strack.getTrackAt(idx-1));
				    }else{
				        if(idx >= strack.getBox().getComponentCount()-1) 
				    		return trackEdgeUpDown(container, strack);
				    	return trackEdgeDown(strack.getTrackAt(idx+1));
				    }
				}					
		}

	 	/**
	 	 * Descends through nested stacks to the child sharing the stack's draggable edge, the last
	 	 * child in a vertical container and the first in a horizontal one; a plain track is
	 	 * returned as is.
	 	 */
	 	private cgTrack trackEdgeDown(cgTrack track)
	 	{
	 	    if(track instanceof cgWLStackedTrack) {
	 	        cgWLStackedTrack strack= (cgWLStackedTrack) track;
	 	        if(_horizontal == false){
	 	            return trackEdgeDown(strack.getTrackAt(strack.getNumOfTracks()-1));
	 	        }else{
	 	            return trackEdgeDown(strack.getTrackAt(0));
	 	        }
	 	    }
	    	return track;
	    }

	    /**
	     * Applies a move on release: the drop target is the top-level track under the release
	     * point, and a non-movable target cancels the move. The moving track is taken out at its
	     * old index and inserted at the target's, so with A B C D E, moving index 1 onto 3 gives A
	     * C D B E and moving 3 onto 1 gives A D B C E.
	     */
	    private boolean resetTrackOrder(MouseEvent e)
	    {
			if(_move_allowed == false || _rect == null) {		        
		        return false;
		    }
	        doSelection(e.getX(), e.getY());
			if(getVisualSelection().getSelectedTrack() != null) {
               	// tracks				
                _track_to = getVisualSelection().getSelectedTrack();
                if(!_track_to.isMovable()) {
                    _track_from = null;
                    _track_to = null;
		            _track_from_index = -9999;
		            _track_to_index = -9999;
			        return false;
                }

                // parent track of the drop target
                while(_track_to.getClientProperty(cgTrack.class.getName()) instanceof cgTrack) {
                    _track_to = (cgTrack) _track_to.getClientProperty(cgTrack.class.getName());
                }

                // order of parent track for swapping tracks with
                _track_to_index = _container.getTrackPane().getTopBox().getComponents().indexOf(_track_to);
		    }
	        if(_track_from != _track_to && _track_from != null && _track_to != null) {				
                // remember tracks whose events were already suppressed, then suppress events for all tracks
                ArrayList <cgTrack> track_list = new ArrayList<>();
				// Notifications are off during removal and insertion; tracks that were already off
				// are remembered so they stay off afterwards.
				for (int i = 0; i < _container.getTrackCount(); i++) {
					if (!_container.getTrackAt(i).isTrackEventNotificationEnabled()) track_list.add(_container.getTrackAt(i));                    
					_container.getTrackAt(i).setTrackEventNotificationEnabled(false);
				}

                // removeTrack and addTrack also update the annotation boxes and the layout.
                _container.removeTrack(_track_from_index);
                _container.addTrack(_track_from, _track_to_index);

				// Every track whose position changed lies between the two indices, inclusive.
				int start_idx, end_idx;
				if(_track_from_index <= _track_to_index) {
				    start_idx = _track_from_index;
                    end_idx = _track_to_index;
                } else {
                    start_idx = _track_to_index;
                    end_idx = _track_from_index;
                }
                for (int i = 0; i < _container.getTrackCount(); i++)
                    if (!track_list.contains(_container.getTrackAt(i))) {
                        _container.getTrackAt(i).setTrackEventNotificationEnabled(true); // enable for all but previously suppressed tracks
                    }
                //fire event for tracks involved 
                //(i.e. track order-index is between [_track_from_index, _track_to_index]) 
                for(int i=start_idx; i<=end_idx; i++) {
                    // Each such track with notification on and listeners gets a CG_TRACK_INDEX
                    // event carrying its new index.
                    cgTrack track_ref = _container.getTrackAt(i); // get reference
                    if(track_ref.isTrackEventNotificationEnabled() && track_ref.getTrackEventListeners().length > 0) { 
						cgTrackEventListener [] tel = track_ref.getTrackEventListeners(); 
						for (int j = 0; j < tel.length; j++) 
							tel[j].trackChanged(new cgTrackEvent(track_ref, i, cgTrackEvent.CG_TRACK_INDEX)); 
						tel = null;
                    }
                }
                track_list.clear();
			    track_list = null;
		    }
		   	// State is cleared even when no reorder happened, and true is returned then as well.
		   	_track_from = null;
		    _track_to = null;
		    _track_from_index = -9999;
		    _track_to_index = -9999;
			return true;
	    }

	    /**
	     * Applies a drag on release: the new width is the distance from the pointer to the fixed
	     * edge plus 1, in container coordinates, so with the left edge at 100, _x 0 and release at
	     * x 250 the width becomes 151. Returns false when dragging is not allowed so the caller
	     * tries a reorder instead.
	     */
	    private boolean resetTrackWidth(MouseEvent e)
	    {
	    	if(_drag_allowed == false) {
		        return false;
		    }

			cgTransformation tr = _container.getTrackPane().getTrackView().getTransformation();
						
			Point2D p = null;
			try {
				p = tr.inverseTransform(e.getPoint(), null);
			} catch (NoninvertibleTransformException tre) {
				p = e.getPoint();
			}
			double width;
			if(_track_from.isTrackHorizontal() == false ){
				/* ignoring start, if this track is vertical which has top alike */												
				if(_track_from.isTrackHorizontal() == _horizontal) 
					width = Math.abs(p.getX() - _track_from.getBoundingBox().getLeft() - _x) + 1;
				else
					width = Math.abs(p.getX() - _track_from.getBoundingBox().getRight() - _x) + 1;
		    } else {
				/* ignoring start, if this track is horizontal which has perp top */
				if(_track_from.isTrackHorizontal() == _horizontal) 
					width = Math.abs(p.getY() - _track_from.getBoundingBox().getBottom() - _y) + 1;
				else
					width = Math.abs(p.getY() - _track_from.getBoundingBox().getTop() - _y) + 1;
		    }
		    // Widths under the radius become radius - 1, so with radius 5 a width of 3 ends as 4.
		    if(width < _radius) {
		        width = _radius -1;
		    }

		    // The change rather than the new width is passed up, so each enclosing stack grows or
		    // shrinks by the same amount: a child going from 50 to 80 takes its parent from 200 to
		    // 230.
		    double width_diff = width - _track_from.getWidth();
		    _track_from.setWidth(width); // set width
		
		    while(_track_from.getClientProperty(cgTrack.class.getName()) instanceof cgTrack) {
		        _track_from = (cgTrack) _track_from.getClientProperty(cgTrack.class.getName());
		        width = _track_from.getWidth() + width_diff;
		        _track_from.setWidth(width); // set width
		    }
            		    
    		// _trackWidthResized comes from the parent class; layout is redone here only when it
    		// is set and the container is showing.
    		if(_trackWidthResized && isShowing()) {
				revalidate();
    		}	
		    _track_from = null;
		    _track_to = null;
			return true;		    
	    }
	}
    
}
