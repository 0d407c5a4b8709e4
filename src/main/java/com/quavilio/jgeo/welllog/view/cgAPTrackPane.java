package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.event.cgLayerEvent;
import com.quavilio.jcarnac2d.event.cgViewChangeEvent;
import com.quavilio.jcarnac2d.event.cgViewChangeEventListener;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jgeo.welllog.axes.cgWellLogRoundAxisShape;
import com.quavilio.jgeo.welllog.model.shape.cgAutoScalable;
import com.quavilio.jgeo.welllog.model.shape.cgAutoScalingInfo;
import com.quavilio.jgeo.welllog.model.shape.cgScaleEvent;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackEvent;
import com.quavilio.jgeo.welllog.model.track.cgTrackEventListener;
import com.quavilio.jgeo.welllog.model.track.cgTrackWithAxes;
import com.quavilio.jgeo.welllog.model.track.cgWLStackedTrack;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgComponent;
import com.quavilio.jgeo.welllog.model.track.internal.cgProxyBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeCanvas;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;

import java.awt.event.AdjustmentEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollBar;

/**
 * Track pane whose tracks and other shapes live in one cgShapeCanvas. Each track canvas's overlay
 * is merged into the pane's overlay model, with the pane's own over layer drawn last, and auto
 * scaling follows the depth range visible in the view.
 */
public class cgAPTrackPane extends cgTrackPaneBase implements cgOverlayLayer
{
  private cgShapeCanvas _canvas;
  private cgRect _model_rect = null;
  
  // over layer
  private cgShapeListLayer _overLayer = new cgShapeListLayer();
  
  public cgAPTrackPane()
  {
    // create the overlay layer
    _overLayModel = new cgContainerModel()
    {
      @Override
      public void layerChanged(cgLayerEvent e)
      {
        super.layerChanged(e);
      }
      @Override
      public void render(cgModelRenderer fp, cgRect bbox)
      {
        super.render(fp, bbox);
        // The over layer is rendered after the merged track overlays, so its shapes always appear
        // on top of them.
        cgAPTrackPane.this._overLayer.render(fp, bbox);
      }
    };
    
    // Changes in the over layer reach the overlay model as layer events, which lets the overlay
    // view redraw.
    _overLayer.addLayerEventListener(_overLayModel);

    getOverlayTrackView().setModel(_overLayModel);
    
    _top.setLocalTransformation(new cgTransformation());
    _top.setLayout(null);
   
    _canvas = new cgShapeCanvas();
    _canvas.setLocalTransformation(new cgTransformation());
    _canvas.setShowBorder(false);
    _canvas.setOpaque(false);
    
    _top.add(_canvas);
     
    // init our view so that auto scaling is refreshed when it is resized
    init(new TrackView(){
        @Override
        public void setBounds(int x, int y,
            int w, int h) 
        {
            super.setBounds(x, y, w, h);
        
            // After a resize, auto scaling is recomputed here only when there is no scrollbar
            // along the depth direction. With such a scrollbar, adjustmentValueChanged recomputes
            // it instead.
            if(!cgAPTrackPane.this._horizontal)
            {
              if(cgAPTrackPane.this.getVScrollBar() == null) {
                cgAPTrackPane.this.initAutoScale();
              }
            }else {
              if(cgAPTrackPane.this.getHScrollBar() == null) {
                cgAPTrackPane.this.initAutoScale();
              }
            }
        }});
    
    // create a view change listener and plug it into our current view
    getRootTrackView().addViewChangeEventListener(new cgViewChangeEventListener()
    {
      // the root pane has changed
      public void viewChanged(cgViewChangeEvent e) 
      {
        // Same rule as in setBounds: without a scrollbar along the depth direction, a view change
        // is the only trigger for auto scaling.
        if(!_horizontal)
        {
          if(getVScrollBar() == null) {
            initAutoScale();
          }
        }else {
          if(getHScrollBar() == null) {
            initAutoScale();
          }
        }
      }
    });

    enableCache(true);
  }
  
  public void addShape(cgShape shape) 
  {
    // The shape is added before the listeners are notified, so getShapeCount() - 1 is its index if
    // addShape appends to the end of the root.
    _canvas.addShape(shape);
    if(shape instanceof cgComponent)
    {
      cgComponent comp = (cgComponent)shape;
      // we have to make sure the shape has an appropriate parent; this is very important
      // for the shape to access the right layer from the root pane. For this reason,
      // we must call the setParent methods
      comp.setParent(_canvas);
      // Overlay wiring is done for every added canvas, but track listeners are notified only for
      // tracks with notification enabled.
      if(comp instanceof cgShapeCanvas)
      {
	if(comp instanceof cgTrack)
	{
	  cgTrack track_ref = (cgTrack)comp;
	  if(track_ref.isTrackEventNotificationEnabled())
	  {
	    // notify each listener of the new track with its index at the end
	    if(track_ref.getTrackEventListeners().length > 0)
	    {
		cgTrackEventListener[] tel = track_ref.getTrackEventListeners();
		for(int j = 0; j < tel.length; j++) {
		  tel[j].trackChanged(new cgTrackEvent(track_ref,
                      getShapeCount() - 1,
		      cgTrackEvent.CG_TRACK_INDEX));
		}
	    }
	  }
	}
	// update the overlayer of the new canvas
	processTrackOverLay((cgShapeCanvas)comp, true);
      }
    }
  }
  public void removeShape(cgShape shape) 
  {
    // The index is read before removal. Afterwards every shape from that index onward has moved
    // down by one, and each track there is notified with its new index.
    int index = _canvas.getShapeIndex(shape);
    _canvas.removeShape(shape);
    if(shape instanceof cgShapeCanvas)
    {
      // disconnect the overlayer of the removed canvas
      processTrackOverLay((cgShapeCanvas)shape, false);
    }
    
    // A shape not found in the root gives -1 and no notifications. Its overlay has already been
    // disconnected above.
    if(index != -1)
    {
      cgTrack track_ref = null;
      // notify the tracks placed after the removed shape
      for(int i = index; i < _canvas.getTotalShapesInRoot(); i++)
      {
	if(_canvas.getShape(i) instanceof cgTrack)
	{
	  track_ref = (cgTrack)_canvas.getShape(i);
	  if(track_ref.isTrackEventNotificationEnabled())
	  {
	    if(track_ref.getTrackEventListeners().length > 0)
	    {
	      cgTrackEventListener[] tel = track_ref.getTrackEventListeners();
	      for(int j = 0; j < tel.length; j++) {
		tel[j].trackChanged(new cgTrackEvent(track_ref,
                    i,
		    cgTrackEvent.CG_TRACK_INDEX));
	      }

	      tel = null;
	    } 
	    
	  }
	}
      }
    }

  }
  
  /**
   * Adds or removes the canvas overlay in the overlay model and toggles the mute client property.
   * For a proxy box it recurses into the box, where every component must be a cgShapeCanvas or the
   * cast throws ClassCastException.
   */
  private void processTrackOverLay(cgShapeCanvas canvas, boolean connected)
  {
    if(connected)
    {
      _overLayModel.addLayer(canvas.getOverlay());
      // we need to mute the over layer for this track so that redrawing event coming
      // from its children will not induce rendering to the over layer
      canvas.putClientProperty(cgPlot.class.getName() + ".mute", this);
    }else{
      _overLayModel.removeLayer(canvas.getOverlay());
      // restore the overlayer redrawing event for this track
      canvas.putClientProperty(cgPlot.class.getName() + ".mute", null);
    }
    // if this container shape element is a proxy, we need to render over layer (if available)
    // for all of its children
    if(canvas instanceof cgProxyBox)
    {
      cgBox box = ((cgProxyBox)canvas).getBox();
      for(int i = 0; i < box.getComponentCount(); i++)
      {
	processTrackOverLay((cgShapeCanvas)box.getComponentAt(i), connected);
      }
    }
  }
  
  /**
   * Returns the container shape component within the pane.
   */
  public cgShapeCanvas getShapeCanvas()
  {
    return _canvas;
  }  
  /**
   * Returns the total number of shapes contained in the root of the
   * container shape.
   */
  public int getShapeCount()
  {
    return _canvas.getTotalShapesInRoot();
  }
  
  /**
   * Returns the total number of tracks contained in this pane.
   */
  public int getTrackCount()
  {
    int count = 0;
    // Only shapes in the root of the canvas are counted. Tracks nested inside other shapes are not
    // included.
    for(int i = 0; i < _canvas.getTotalShapesInRoot(); i++)
    {
      if(_canvas.getShape(i) instanceof cgTrack) {
        count++;
      }
    }
    return count;
  }
  
  public Vector<cgTrack> getTracks()
  {
    Vector<cgTrack> tracks = new Vector<cgTrack>();
    for(int i = 0; i < _canvas.getTotalShapesInRoot(); i++)
    {
      if(_canvas.getShape(i) instanceof cgTrack) {
        tracks.add((cgTrack)_canvas.getShape(i));
      }
    }
    return tracks;
  }
  
  public Vector<cgShape> getOtherShapes()
  {
    Vector<cgShape> shapes = new Vector<cgShape>();
    for(int i = 0; i < _canvas.getTotalShapesInRoot(); i++)
    {
      if(!(_canvas.getShape(i) instanceof cgTrack)) {
        shapes.add(_canvas.getShape(i));
      }
    }
    return shapes;
  }
  
  /**
   * This function returns the over layer reference. Shapes added to this layer
   * are rendered on top of the pane's overlay model.
   * @return the over layer instance
   */
  public cgShapeListLayer getOverlayLayer()
  {
    return _overLayer;
  }
  
  /**
   * Sets the virtual model boundaries, from which we compute the device coordinate rectangle of the pane.
   * @param rect virtual model coordinate boundaries.
   */
  public void setModelBounds(cgRect rect)
  {
    // A null rectangle is ignored and the previous model bounds stay in effect.
    if (rect == null)
      return;
    _model_rect = rect;
    
    // The same rectangle is applied to the top container, the canvas and the overlay model so
    // their virtual coordinates agree.
    _top.setBoundingBox(rect);
    _canvas.setBoundingBox(rect);

    getOverlayTrackView().getModel().setBoundingBox(rect);
    
  }
  public cgRect getModelBounds() { return _model_rect; }
  
  /**
   * Sets the logical to device coordinate transformation for this plot layer
   * @param tran a reference to the transformation to apply to this layer
   */
  public void setMapping(cgTransformation tran)
  {
    // A null transformation is rejected with IllegalArgumentException before anything is changed.
    if(tran == null) throw new IllegalArgumentException("Don't allow to pass a null transformation!");
    getTrackView().setTransformation(tran);
    
    _top.invalidateLayout();
    
    // update view position
    notifyViewPositionChanged(cgTrackPaneListener.FULL_CHANGE);
    
    // Notify the view rect change to our children
    notifyViewLimitsChanged();
  }
  
  protected void updateMapping(double sx, double sy) 
  {
    // A zero or negative factor leaves the mapping unchanged and only prints a message. Zero would
    // collapse an axis, and a negative value would flip it.
    if(sx <= 0 || sy <= 0)
    {
      // don't allow negation of axis
      System.err.println("Zoom factor on x or y coordinate must be greater than zero");
    }else {
      // copy the transformation of the pane and apply the zoom factor
      cgTransformation tr = getRootTrackView().getTransformation().cloneTransformation();
      boolean transformed = ((tr.getType() & 0x38) != 0);
      if(transformed)
      {
	tr.scaleTransformation(sx, sy);
      }else {
	tr = null;
	// scale the device rectangle of the model bounds
	cgRect new_rect;
	// This relies on _model_rect having been set through setModelBounds. The right and top
	// coordinates are multiplied, not the size: a device rect 0,0–200,100 with sx=2 and sy=1.5
	// becomes 0,0–400,150.
	cgRect device_rect = getTrackView().getTransformation().transformRect(_model_rect);
	new_rect = new cgRect(device_rect.getLeft(), device_rect.getBottom(),
			    device_rect.getRight() * sx, device_rect.getTop() * sy);
	tr = new cgTransformation(_model_rect, new_rect, false, false);
      }
      setMapping(tr);
    }
  }
  
  // last scrollbar value for which the depth tracks were invalidated
  private int _svalue = 0;
  /**
   * We override the root class method so that the auto scaling of the tracks
   * follows the visible depth range
   */
  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    // A null event is a deferred request. The track stored under the cgTrack class name is auto
    // scaled once, then the property is cleared, so further null events do nothing until it is set
    // again.
    if(e == null)
    {
      cgWLTrack wt = (cgWLTrack)getClientProperty(cgTrack.class.getName());
      if(wt != null)
      {
        cgLogDepthRange range = getTrackVisibleDepthRange(wt);
        if(range != null)
          autoScaleTrackDataVisual(wt, range.getStart(), range.getEnd());
        putClientProperty(cgTrack.class.getName(), null);
      }
      return;
    }
    
    super.adjustmentValueChanged(e);

    // Only the scrollbar along the depth direction affects auto scaling and depth track
    // invalidation.
    if(!_horizontal)
    {
      if(((JScrollBar)e.getSource()).getOrientation() == JScrollBar.HORIZONTAL) return;
    }else {
      if(((JScrollBar)e.getSource()).getOrientation() == JScrollBar.VERTICAL) return;
    }
    
    // Auto scaling is skipped while the thumb is being dragged. It runs once when the value
    // settles, and only if the pane is visible.
    if(!e.getValueIsAdjusting() && isVisible()) {
      initAutoScale();
    }
    
    if((getRootTrackView().getCacheMode() == 2 ||
        getTrackView().getCacheMode() == 2) 
        && e.getValue() != _svalue)
    {
      // _svalue holds the last value used, so a repeated event with the same value does not
      // invalidate the tracks again.
      _svalue = e.getValue();
      for(int i = 0; i < getShapeCanvas().getTotalShapes(); i++)
      {
        if(getShapeCanvas().getShape(i) instanceof cgTrackWithAxes)
        {
          cgTrackWithAxes track = (cgTrackWithAxes)getShapeCanvas().getShape(i); 
          // tracks with a round depth axis depend on the current view point,
          // so they need to be invalidated
          invalidateDepthTrack(track);
        }
      }
    }
  }

  /**
   * Returns null when the track has no transformation or lies outside the view. Otherwise it
   * returns the visible depth range clipped to the track's range, e.g. track 1000–2000 with
   * visible model area 1500–2600 gives 1500–2000.
   */
  private cgLogDepthRange getTrackVisibleDepthRange(cgWLTrack track)
  {
    // get the track boundaries in virtual coordinates
    if(track.getTransformation() == null) return null;
    // Only the depth extent matters. The other axis is given a unit span of 0 to 1.
    cgRect track_model = wasCreatedHorizontal() ? new cgRect(track.getTrackMapping().getStartDepth(), 0, track.getTrackMapping().getEndDepth(),1) : 
      new cgRect(0, track.getTrackMapping().getStartDepth(), 1, track.getTrackMapping().getEndDepth());
    cgRect r = track.getTransformation().transformRect(track_model);
    cgRect r2 = new cgRect(getTrackView().getViewPosition().x, 
                                           getTrackView().getViewPosition().y, 
					   (getTrackView().getViewPosition().x + getTrackView().getWidth()), 
					   (getTrackView().getViewPosition().y + getTrackView().getHeight()));
    // if the track is not in the view, we can stop here
    if(r.intersects(r2))
    {
      double min_depth, max_depth;
      // get the visible area of the current track in reference to the root
      cgRect area;
      // The area spans the track's device extent across the depth axis and the root view's visible
      // extent along it.
      if(!_horizontal)
        area = new cgRect(r.x, getRootTrackView().getViewPosition().y, 
	    r.x + r.width, getRootTrackView().getViewPosition().y + getRootTrackView().getHeight());
      else
        area = new cgRect(getRootTrackView().getViewPosition().x, r.y, 
          getRootTrackView().getViewPosition().x + getRootTrackView().getWidth(), 
          r.y + r.height);
      cgRect model_area = track.getTransformation().inverseTransform(area.getBounds());

      // clip the visible range to the track's depth range
      if(!wasCreatedHorizontal()) {
        // For vertical tracks the bottom of the model area is taken as the smaller depth and the
        // top as the larger one.
        min_depth = Math.max(model_area.getBottom(), track.getTrackMapping().getStartDepth()); max_depth = Math.min(model_area.getTop(), track.getTrackMapping().getEndDepth());
      } else {
        min_depth = Math.max(model_area.getLeft(), track.getTrackMapping().getStartDepth()); max_depth = Math.min(model_area.getRight(), track.getTrackMapping().getEndDepth());
      }
      return new cgLogDepthRange(min_depth, max_depth);
    }
    return null;
  }
  
  private void initAutoScale()
  {    
    // first we set the depth range visible in the pane
    for(int i = 0; i < getShapeCanvas().getTotalShapes(); i++)
    {
      if(getShapeCanvas().getShape(i) instanceof cgWLTrack)
      {
        cgWLTrack track = (cgWLTrack)getShapeCanvas().getShape(i);
        cgLogDepthRange range = getTrackVisibleDepthRange(track);
        if(range != null)
        {
          double min_depth = range.getStart();
          double max_depth = range.getEnd();
          enableAutoScale(track, min_depth, max_depth);
        }
      }
    }
  }
  
  // applies auto scaling to the track and, recursively, to its stacked tracks
  private void enableAutoScale(cgWLTrack track, double min_depth, double max_depth)  {
    autoScaleTrackDataVisual(track, min_depth, max_depth);
    if(track instanceof cgWLStackedTrack)
    {
      cgWLStackedTrack strack = (cgWLStackedTrack)track;
      for(int i = 0; i < strack.getNumOfTracks(); i++)
      {
        if(strack.getTrackAt(i) instanceof cgWLTrack) {
          enableAutoScale((cgWLTrack)strack.getTrackAt(i), min_depth, max_depth);
        }
      }
    }
  }
  
  private void autoScaleTrackDataVisual(cgWLTrack track, double min_depth, double max_depth)
  {
    int dv_count = 0;
    List<cgAutoScalable> shapes = Collections.synchronizedList(new ArrayList<cgAutoScalable>());
    for(int i = 0; i < track.getTotalShapes(); i++)
    {
      if(track.getShape(i) instanceof cgAutoScalable)
      {
        ((cgAutoScalable)track.getShape(i)).addScaleChangeListener(track);
        // dv_count counts every auto-scalable shape, even those with auto scale off. The
        // single-shape flag below is true only when the track holds exactly one.
        if(((cgAutoScalable)track.getShape(i)).isAutoScaleActivated()) shapes.add((cgAutoScalable)track.getShape(i));
        dv_count++;
      }
    }
    
    // When no shape has auto scale active, the track is not invalidated.
    if(shapes.size() > 0)
    {
      for(int i = 0; i < shapes.size(); i++)
      {
        cgAutoScalingInfo info = new cgAutoScalingInfo(new cgLogDepthRange(min_depth, max_depth), dv_count == 1);
        (shapes.get(i)).applyAutoScale(info);
        info = null;
      }
      // The scale indicator is reset only for logarithmic tracks holding more than one
      // auto-scalable shape.
      if(dv_count > 1 && track.isLogarithmicTrack()) {
        // restore the scale indicator after having computed the range
        track.scaleChanged(new cgScaleEvent(track, cgScaleEvent.GridCommand.KEEP_SAME, Double.NaN, Double.NaN));
      }
      // invalidate the current track for redrawing
      track.invalidateShape();
    }
    shapes.clear();
  }

  private void invalidateDepthTrack(cgTrackWithAxes track)
  {
    // Stacked tracks are walked down to their leaves. Only leaf tracks with a round depth axis
    // that intersect the view are invalidated.
    if(track instanceof cgWLStackedTrack)
    {
      cgWLStackedTrack strack = (cgWLStackedTrack)track;
      for(int i = 0; i < strack.getNumOfTracks(); i++)
      {
        invalidateDepthTrack(strack.getTrackAt(i));
      }
    }else if(track.getDepthAxis() != null && track.getDepthAxis() instanceof cgWellLogRoundAxisShape)
    {
      // get the track boundaries in virtual coordinates
      if(track.getTransformation() == null) return;
      // Unlike getTrackVisibleDepthRange, the orientation here comes from the track itself rather
      // than from how the pane was created.
      cgRect track_model = track.isTrackHorizontal() ? new cgRect(track.getTrackMapping().getStartDepth(), 0, track.getTrackMapping().getEndDepth(),1) : 
        new cgRect(0, track.getTrackMapping().getStartDepth(), 1, track.getTrackMapping().getEndDepth());
      cgRect r = track.getTransformation().transformRect(track_model);
      cgRect r2 = new cgRect(getTrackView().getViewPosition().x, 
                                             getTrackView().getViewPosition().y, 
					     (getTrackView().getViewPosition().x + getTrackView().getWidth()), 
					     (getTrackView().getViewPosition().y + getTrackView().getHeight()));
      // if the track is not in the view, we can stop here
      if(r.intersects(r2))
      {
	// The root cache is flushed on both sides of the invalidation, so the next paint of the root
	// view is not taken from the cache.
	getRootTrackView().flushCache();
        track.invalidateShape();
	getRootTrackView().flushCache();
      }
    }
  }
}
