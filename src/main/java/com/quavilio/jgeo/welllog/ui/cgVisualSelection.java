/*
 * Collects the shapes found under a pick point or rectangle and groups them by track for
 * registered listeners. Each pickVisual or pickVisualByModel call clears the previous result and
 * builds a selection rectangle. It then hands that rectangle, with the shared callback _cb, to a
 * device-space or model-space rectangle selection. The callback files each shape into the flat
 * list, into a per-canvas list stored in _trackMap, or into the list of other shapes, using
 * _canvas and _trackShapes as the group in progress. A null shape stores that group and calls
 * notifyListener.
 */
package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeCollection;
import com.quavilio.jcarnac2d.selection.cgDeviceSelection;
import com.quavilio.jcarnac2d.selection.cgModelSelection;
import com.quavilio.jcarnac2d.selection.cgSelectorCallback;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.internal.cgAbstractBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeCanvas;

import java.awt.Shape;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class cgVisualSelection implements cgVisualSelectionConstant
{	
	private ArrayList<cgShape> _shapes = new ArrayList<cgShape>();
	private cgTrackMap         _trackMap = new cgTrackMap();
	private ArrayList<cgShape> _otherShapes = new ArrayList<cgShape>();
	/**
	 * Passed unchanged as the last argument of every selectByRect call.
	 */
	private int                _pickMode = 3;
	/**
	 * Half-width of the pick square in pixels; setPickPointRadius keeps it within (0, 6].
	 */
	private double             _radius = 5.0;
	private cgPlotView         _plotView;
	
	protected ArrayList<cgVisualSelectionListener> _listeners;
	
	public cgVisualSelection()
	{
		_listeners = new ArrayList<cgVisualSelectionListener>();
	}
	
	public cgVisualSelection(cgPlotView pv)
	{
		this();
		setPlotView(pv);
	}
	
	protected void setPlotView(cgPlotView pv)
	{
		_plotView = pv;
	}
	
	/**
	 * Supplies the scale that pickVisualByModel uses to turn the pixel radius into model units; by
	 * default this is the view's transformation.
	 */
	protected cgTransformation getSelectionTransformation()
	{
		return getTransformation();
	}
	
	protected cgTransformation getTransformation()
	{
		if ( _plotView == null )
			return null;
		else
			return _plotView.getTransformation();
	}
	
	public int getPickMode()
	{
		return _pickMode;
	}
	
	public void setPickMode(int mode)
	{
		_pickMode = mode;
	}
	
	public void setPickPointRadius(int radius)
	{
		setPickPointRadius((double)radius);
	}
	
	public void setPickPointRadius(double radius)
	{
		// Values outside (0, 6] are ignored, so passing 8 leaves the previous radius in place.
		if ( radius > 0 && radius <= 6)
			_radius = radius;
	}
	
	public void pickVisual(int deviceX, int deviceY)
	{
		// Without a view or transformation nothing is selected, and the previous result stays
		// because clear is never reached.
		if ( _plotView == null || getTransformation() == null )
			return;
		
		clear();
		
		// Square of side 2 * _radius centred on the click; with radius 5, a click at (100, 40)
		// gives (95, 35) to (105, 45).
		cgRect drect = new cgRect( deviceX - _radius,
				deviceY - _radius,
				deviceX + _radius,
				deviceY + _radius );
		
		cgDeviceSelection.selectByRect( _plotView.getModel(),
				getTransformation(), 
				drect,
				_cb,
				null,
				_pickMode ); 
	}
	
	public void pickVisual(cgLayer layer, int deviceX, int deviceY)
	{
		if ( _plotView == null || getTransformation() == null )
			return;
		
		clear();
		
		cgRect drect = new cgRect( deviceX - _radius,
				deviceY - _radius,
				deviceX + _radius,
				deviceY + _radius );
		
		cgDeviceSelection.selectByRect( layer,
				getTransformation(), 
				drect,
				_cb,
				null,
				_pickMode ); 
	}
	
	public void pickVisual(cgRect rect)
	{
		if ( _plotView == null || getTransformation() == null )
			return;
		
		clear();
		
		cgDeviceSelection.selectByRect( _plotView.getModel(), 
				getTransformation(), 
				rect, 
				_cb, 
				null, 
				_pickMode );
	}
	
	public void pickVisual(cgLayer layer, cgRect rect)
	{
		if ( _plotView == null || getTransformation() == null )
			return;
		
		clear();
		
		cgDeviceSelection.selectByRect( layer, 
				getTransformation(), 
				rect, 
				_cb, 
				null, 
				_pickMode );
	}
	
	public void pickVisualByModel(double x, double y)
	{
		if ( _plotView == null || getTransformation() == null )
			return;
		
		clear();
		
		// Scales the pixel radius into model units, and abs keeps the rectangle ordered when a
		// scale is negative; radius 5 with scaleX -0.5 gives rx 2.5.
		double rx = Math.abs( _radius * getSelectionTransformation().getScaleX() );
		double ry = Math.abs( _radius * getSelectionTransformation().getScaleY() );
		
		cgRect drect = new cgRect( x - rx,
				y - ry,
				x + rx,
				y + ry );

		cgModelSelection.selectByRect(_plotView.getModel(), 
				getTransformation(),
				drect, 
				_cb, 
				null, 
				_pickMode);
	}
	
	public void pickVisualByModel(cgLayer layer, double x, double y)
	{
		if ( _plotView == null || getTransformation() == null )
			return;
		
		clear();
		
		double rx = Math.abs( _radius * getSelectionTransformation().getScaleX() );
		double ry = Math.abs( _radius * getSelectionTransformation().getScaleY() );
		
		cgRect drect = new cgRect( x - rx,
				y - ry,
				x + rx,
				y + ry );
		
		cgModelSelection.selectByRect(layer, 
				getTransformation(),
				drect, 
				_cb, 
				null, 
				_pickMode);
		
		
	}
	
	public void pickVisualByModel(cgRect rect)
	{
		if ( _plotView == null || getTransformation() == null )
			return;
		
		clear();

		cgModelSelection.selectByRect(_plotView.getModel(), 
				getTransformation(),
				rect, 
				_cb, 
				null, 
				_pickMode);
	}
	
	public void pickVisualByModel(cgLayer layer, cgRect rect)
	{
		if ( _plotView == null || getTransformation() == null )
			return;
		
		clear();

		cgModelSelection.selectByRect(layer, 
				getTransformation(),
				rect, 
				_cb, 
				null, 
				_pickMode);
	}
	
	
	/**
	 * Resets every result list and the group in progress; _trackShapes can be null here if it was
	 * never set or was dropped after an unmatched shape.
	 */
	private void clear()
	{
		_shapes.clear();		
		_otherShapes.clear();
		_trackMap.clear();
		
		if ( _trackShapes != null )
			_trackShapes.clear();
		_canvas = null;
	}
	
	public void addVisualSelectionListener(cgVisualSelectionListener listener)
	{
		_listeners.add(listener);
	}
	
	public void removeVisualSelectionListener(cgVisualSelectionListener listener)
	{
		_listeners.remove(listener);
	}
	
	/**
	 * Hands listeners the live lists, which the next pick empties, so a listener that keeps
	 * results must copy them.
	 */
	public void notifyListener()
	{
		for(int i = 0; i < _listeners.size(); i++)
			_listeners.get(i).shapeSelected(_shapes, _trackMap, _otherShapes);
	}
	
	/**
	 * Returns true for each non-null shape, and false once a null shape has stored the last group
	 * and notified listeners.
	 */
	private cgSelectorCallback _cb = new cgSelectorCallback()
	{
		public boolean shapeSelected(cgShape shape)
		{
			if ( shape != null)
			{
					_shapes.add(shape);
					
					// A track opens a new group: the previous canvas and its list are stored
					// first, then the track becomes the current canvas with an empty list.
					if ( shape instanceof cgTrack )
					{
						if ( _canvas != null )
							_trackMap.put(_canvas, _trackShapes);
						
						_canvas = (cgShapeCanvas)((cgTrack)shape);
						_trackShapes = new ArrayList<cgShape>();
					}
					else if ( shape instanceof cgAbstractBox || shape instanceof cgShapeCollection)
					{
						// DO NOTHING
					}
					else
					{
						// Tries, in order, the current canvas itself, its chain of tracks linked
						// by client property, its root shape collections and then its overlay
						// collections.
						boolean added = false;
						
						// only track will have attached a clientobject of cgShapeCanvas
						if ( _canvas != null )
						{
							// Check if track is actually the canvas
							if ( !_canvas.containsShape(shape) )
							{
								// Check if maybe some other track is the visual 'belongsto'
								for(cgTrack tmpTrack = (cgTrack)_canvas.getClientProperty(cgTrack.class.getName());
								    tmpTrack != null;
								    tmpTrack = (cgTrack)tmpTrack.getClientProperty(cgTrack.class.getName()) )
								{
									if ( tmpTrack.containsShape(shape) )
									{
										_trackShapes.add(shape);
										// Moves the group to the owning track but keeps the same
										// list, so shapes gathered so far are filed under that
										// track.
										_canvas = tmpTrack;
										added = true;
										break;
									}
								} 
								
								if ( !added )
								{
									// Check if is belongs to a cgShapeCollection of track
									for(int i = 0; i < _canvas.getTotalShapesInRoot(); i++)
									{
										if ( _canvas.getShape(i) instanceof cgShapeCollection )
										{
											if ( lookupShape((cgShapeCollection)_canvas.getShape(i), shape))
											{
												_trackShapes.add(shape);
												added = true;
												break;
											}
										}
									}
								}
								
								if ( !added )
								{
									// Check if is belongs to a cgShapeCollection of track
									for(int i = 0; i < _canvas.getTotalShapesInOverlay(); i++)
									{
										if ( _canvas.getOverlay().getShape(i) instanceof cgShapeCollection )
										{
											if ( lookupShape((cgShapeCollection)_canvas.getOverlay().getShape(i), shape))
											{
												_trackShapes.add(shape);
												added = true;
												break;
											}
										}
									}
								}
							}
							else
							{
								_trackShapes.add(shape);
								added = true;
							}
							
							
							// An unmatched shape ends the group: the shape goes to other shapes
							// and the group is stored. Later shapes also go to other shapes until
							// the next track arrives.
							if ( !added )
							{
								_otherShapes.add(shape);
								_trackMap.put(_canvas, _trackShapes);
								_canvas = null;
								_trackShapes = null;
							}
						}
						else
						{
							_otherShapes.add(shape);
						}
					}
					
				return true;
			}
			else
			{
				// Stores the final group, which would otherwise be stored only when a new track or
				// an unmatched shape arrived.
				if ( _canvas != null )
					_trackMap.put(_canvas, _trackShapes);
				
				notifyListener();
				return false;
			}
		}
		
		public boolean shapeSelected(cgLayer layer)
		{
			return true;
		}
		
		public boolean shapeSelected(Shape shape)
		{
			return true;
		}
		
		
		// Searches the collection and its nested collections depth first, returning true at the
		// first match.
		private boolean lookupShape(cgShapeCollection collection, cgShape shape)
		{
			if ( collection.containsShape(shape) )
			{
				return true;
			}
			else
			{
				for(Iterator<cgShape> iter = collection.getShapes(); iter.hasNext(); )
				{
					cgShape comp = iter.next();
					if ( comp instanceof cgShapeCollection )
						if ( lookupShape((cgShapeCollection)comp, shape) )
							return true;
				}
			}
			
			return false;
		}
	};
	
	/**
	 * Group in progress, shared with _cb: the current canvas and the shapes filed under it, later
	 * stored in _trackMap.
	 */
	private cgShapeCanvas      _canvas;
	private ArrayList<cgShape> _trackShapes;
	

}
