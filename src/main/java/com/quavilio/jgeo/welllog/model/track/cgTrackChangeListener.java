package com.quavilio.jgeo.welllog.model.track;

/**
 * Implemented to respond to any changes of the cgTrack's depth limits.
 *
 */
public interface cgTrackChangeListener {

    /**
     * minDept is the new lower limit and maxDepth the upper one.
     */
    public void trackDepthLimitsChanged( double minDept, double maxDepth);
}
