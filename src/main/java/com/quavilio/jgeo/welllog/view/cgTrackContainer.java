package com.quavilio.jgeo.welllog.view;

import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;

import java.awt.BorderLayout;

public class cgTrackContainer extends cgTrackContainerBase {
	///////////////////////////////
	// protected data	
	private cgTrackMapping _mapping = new cgTrackMapping();
	
	///////////////////////////////
	// construction
	public cgTrackContainer (boolean hbar, boolean vbar, boolean top, boolean bottom) {
		// Without an explicit orientation, the container is vertical.
		this(false, hbar, vbar, top, bottom);
	}
	public cgTrackContainer (boolean horizontal, boolean hbar, boolean vbar, boolean top, boolean bottom) {
		super(horizontal, hbar, vbar, top, bottom);
		// The track pane is built with the same orientation as the container.
		init (new cgTrackPane(horizontal));
	}
	public cgTrackContainer () {
		this(false, true, true, true, true);
	}
	
	public void addTrack (cgTrack track) {
		if (getTrackPane() == null)
			throw new NullPointerException("This track container doesn't set track pane");
		// A track must match the orientation the container was created with, not its current one.
		if (!wasCreatedHorizontal() && track.isTrackHorizontal())
			throw new IllegalArgumentException("This track container is constructed for vertical tracks");
		else if (wasCreatedHorizontal() && !track.isTrackHorizontal())
			throw new IllegalArgumentException("This track container is constructed for horizontal tracks");
		
		((cgTrackPane)getTrackPane()).addTrack(track);
	}
	public void addTrack (cgTrack track, int locationIndex) {
		if (getTrackPane() == null)
			throw new NullPointerException("This track container doesn't set track pane");
		if (!wasCreatedHorizontal() && track.isTrackHorizontal())
			throw new IllegalArgumentException("This track container is constructed for vertical tracks");
		else if (wasCreatedHorizontal() && !track.isTrackHorizontal())
			throw new IllegalArgumentException("This track container is constructed for horizontal tracks");		
		
		((cgTrackPane)getTrackPane()).addTrack(track, locationIndex);
	}
	public void removeTrack (cgTrack track) {
		if (getTrackPane() == null)
			throw new RuntimeException("This track container doesn't set track pane");
		((cgTrackPane)getTrackPane()).removeTrack(track);
	}	
	public void removeTrack (int locationIndex) {
		if (getTrackPane() == null)
			throw new RuntimeException("This track container doesn't set track pane");
		((cgTrackPane)getTrackPane()).removeTrack(locationIndex);
	}	
	public void removeAllTracks () {
		if (getTrackPane() == null)
			throw new RuntimeException("This track container doesn't set track pane");
		// Always removes index 0, since the remaining tracks shift down after each removal.
		while (((cgTrackPane)getTrackPane()).getTrackCount() > 0) 
			removeTrack(0);
	}
	
	public void setTrackWidthAutoResized(boolean resized) {
		// Returns early so an unchanged setting never removes or adds a scrollbar twice.
		if (_trackWidthResized == resized)
			return;

		_trackWidthResized = resized;
		if (_trackWidthResized) {
			// The scrollbar across the track row is dropped. Which bar that is depends on whether
			// the current orientation still equals the construction one.
			if (!wasCreatedHorizontal() && _hasHBar) {
				if (wasCreatedHorizontal() == _horizontal)
					remove(getHorizontalScrollbar());
				else
					remove(getVerticalScrollbar());	
			} else if (wasCreatedHorizontal() && _hasVBar) {
				if (wasCreatedHorizontal() == _horizontal)
					remove(getVerticalScrollbar());
				else
					remove(getHorizontalScrollbar());	
			}
		} else {
			// Restores that same scrollbar, SOUTH for horizontal and EAST for vertical.
			if (!wasCreatedHorizontal() && _hasHBar) {
				if (wasCreatedHorizontal() == _horizontal)
					addScrollbar(BorderLayout.SOUTH);
				else
					addScrollbar(BorderLayout.EAST);				
			} else if (wasCreatedHorizontal() && _hasVBar) {
				if (wasCreatedHorizontal() == _horizontal)
					addScrollbar(BorderLayout.EAST);				
				else
					addScrollbar(BorderLayout.SOUTH);
			}
		}

		// Relayout happens only once the container is on screen.
		if (isShowing())
			revalidate();
	}	
	
	public cgTrackMapping getTrackMapping () {return _mapping;}
	public double getResolution () {
		return _mapping.getResolution();
	}

	public void setDepthMapping(cgTrackMapping mapping) {
		// The given mapping object is kept by reference and passed to the pane at scale 1.0.
		_mapping = mapping;
		double scale = 1.0;
		((cgTrackPane)getTrackPane()).setMapping(_mapping, scale);
	}
	
	// 1 is the feet-per-inch unit type
	public void setDepthMapping (double startDepth, double endDepth, double feetPerInch) {
		setDepthMapping(cgTrackMapping.CG_UNIT_FEET_PER_INCH, startDepth, endDepth, feetPerInch);
	}
	public void setDepthMapping (int depthUnitType, double startDepth, double endDepth, double depthUnitValue) {
		// The current mapping's resolution is kept.
		setDepthMapping(depthUnitType, startDepth, endDepth, depthUnitValue, getResolution());
	}
	// depthUnitType: 1 = feet per inch, 2 = meter per cm
	public void setDepthMapping (int depthUnitType, double startDepth, double endDepth, double depthUnitValue, double resolution) {
		if (depthUnitType != cgTrackMapping.CG_UNIT_FEET_PER_INCH && depthUnitType != cgTrackMapping.CG_UNIT_METER_PER_CM)
			throw new IllegalArgumentException("depthUnitType must be CG_UNIT_FEET_PER_INCH or CG_UNIT_METER_PER_CM");
		
		_mapping = new cgTrackMapping(startDepth, endDepth, depthUnitType, depthUnitValue);
		_mapping.setResolution(resolution);
		double scale = 1.0;
		((cgTrackPane)getTrackPane()).setMapping(_mapping, scale);
	}

	// this function behaves the same as zoom
	public void setDepthScaleUnitValue (double depthUnitValue) {
		double old = _mapping.getDepthScaleUnitValue();
		// The factor is old over new. For example, 10 ft/in changed to 5 gives 2, which zooms in.
		double sf = old / depthUnitValue;
		zoom(sf);
	}
	
	// Get the value of depth scale unit, as set by setDepthScaleUnitValue
	public double getDepthScaleUnitValue () {
		return _mapping.getDepthScaleUnitValue();
	}
	
	public double getDepthScale() {
		return _mapping.getDepthScale();
	}
 
	// Zoom in/out with the specified zoom factor. A factor > 1.0 will 
	// decrease the the depth scale unit value (zoom in), and a factor < 1.0 
	// will increase the the depth scale unit value (zoom out).
	public void zoom (double factor) {			
		// A single factor applies to the depth axis only: y for vertical, x for horizontal.
		if (!isHorizontal())
			getTrackPane().zoom(1.0, factor);
		else
			getTrackPane().zoom(factor, 1.0);
			
	}	
	// Zoom in/out with the specified zoom factor on the X and Y axis. A factor > 1.0 will 
	// decrease the the depth scale unit value (zoom in), and a factor < 1.0 
	// will increase the the depth scale unit value (zoom out).
	public void zoom (double xfactor, double yfactor) {
		if (getTrackPane() !=  null)	    
			getTrackPane().zoom(xfactor, yfactor);

		if (getTopAnnoPane() !=  null)
			getTopAnnoPane().zoom(xfactor, yfactor);

		if (getBottomAnnoPane() !=  null)
			getBottomAnnoPane().zoom(xfactor, yfactor);		
		
		// Resizing and model invalidation run only while the container is showing.
		if(isShowing()) {
			componentResized(null);
			
			if (getTrackPane() !=  null)
				getTrackPane().getTrackModel().invalidate();
			if (getTopAnnoPane() !=  null)
				getTopAnnoPane().getModel().invalidate();
			if (getBottomAnnoPane() !=  null)
				getBottomAnnoPane().getModel().invalidate();
		}
	}
	// Zoom the display form minDepth to maxDepth.
	public void zoomToRange (double minDepth, double maxDepth) {
		if (getTrackPane() !=  null)
			((cgTrackPane)getTrackPane()).zoomTo(minDepth, maxDepth);
	}
	
	// Scrolls the view so that depth is at the specified depth position. 
	// @param depth The depth to scroll to.
	// @param depthPosition The depth position need to scroll to, must be one of 
	//        AL_TOP (1), AL_CENTER (2), AL_BOTTOM (3)	 
	public void scrollToDepth (double depth, int depthPosition) {
		// Only the positions 1, 2 and 3 are accepted.
		if (depthPosition != 1 && depthPosition != 2 && depthPosition != 3)
			throw new IllegalArgumentException("depthPosition must be AL_TOP or AL_CENTER or AL_BOTTOM");
		
		if (getTrackPane() !=  null)
			((cgTrackPane)getTrackPane()).scrollToDepth(depth, depthPosition);
	}
	
	// Scrolls the view so that the specified track is at the upper left of the view.
	public void scrollToTrack (int index) {
		if (getTrackPane() == null || ((cgTrackPane)getTrackPane()).getTrackCount() <= 0)
			return;

		// The index is clamped to [0, count-1], so out-of-range values scroll to the first or last
		// track.
		if (index < 0) index = 0;
		else if (index >= ((cgTrackPane)getTrackPane()).getTrackCount())
			index = ((cgTrackPane)getTrackPane()).getTrackCount() - 1;

		cgTrack track = ((cgTrackPane)getTrackPane()).getTrack(index);
		double x = track.getBoundingBox().getLeft();
		double y = track.getBoundingBox().getBottom();
		setViewPosition((int)x, (int)y);
		
	}
	
	// Returns the current depth range displayed at the viewport.
	public cgLogDepthRange getViewportDepthLimits () {
		if (getTrackPane() !=  null)
			return ((cgTrackPane)getTrackPane()).getViewportDepthLimits();		
		
		// With no track pane, this throws instead of returning null.
		throw new NullPointerException("This track container has not set track pane yet");
	}	
	// Returns the whole depth range of this view.
	public cgLogDepthRange getDepthLimits () {
		if (getTrackPane() !=  null)
			return ((cgTrackPane)getTrackPane()).getDepthLimits();		
		
		throw new NullPointerException("This track container has not set track pane yet");
	}
}
