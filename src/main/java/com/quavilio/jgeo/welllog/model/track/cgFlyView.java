package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;

/**
 * A <code>cgTrackView</code> that returns the track transformations and
 * the bounds of the track.
 * @see cgTrack
 */
class cgFlyView extends cgTrackView
{ 
public
 cgFlyView(cgTrack track) {_track = track;} 

/**
 * A clone is returned, so callers may change it without moving the track's bounding box.
 */
public cgRect getBounds() {return (cgRect)_track.getBoundingBox().clone();}

/**
 * The offset is constant, so getDepthOffset always returns 0.
 */
private double getOffset(){return 0;}

/**
 * @return the track offset in depth values, always 0.
 */
public double getDepthOffset() {return getOffset();}

/**
 * @return the track depth range, never <code>null</code>.
 */
public cgLogDepthRange getDepthRange()
{ 
  // A new range is built on each call from the track mapping's current start and end depths.
  return new cgLogDepthRange(
    _track.getTrackMapping().getStartDepth(), 
    _track.getTrackMapping().getEndDepth()
  ); 
}
/**
 * @return the track local transformation.
 */
public cgTransformation getLocalTransformation() {return _track.getLocalTransformation();}
/**
 * @return the track transformation.
 */
public cgTransformation getTransformation() {return _track.getTransformation();}

/**
 * Method ignored. Transformation can not be set.
 */
public void setTransformation(cgTransformation tr) {}
}
