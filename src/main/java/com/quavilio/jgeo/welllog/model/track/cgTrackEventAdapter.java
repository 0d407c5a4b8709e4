package com.quavilio.jgeo.welllog.model.track;

/**
 * cgTrackEventAdapter implements cgTrackEventListener and dispatches each cgTrackEvent by its type.
 *
 */
public abstract class cgTrackEventAdapter implements cgTrackEventListener {

    //default constructor
    public cgTrackEventAdapter() {
        super();
    }

    /**
     * Invoked when a track property change
     * @param trackEvent event to handle.
     */
    public void trackChanged(cgTrackEvent trackEvent){

        // IDs other than the four constants are ignored. Subclasses override only the handlers
        // they need, since each default does nothing.
        switch( trackEvent.getID()) {

            case cgTrackEvent.CG_TRACK_DEPTHS :
                trackDepthLimitsChanged( trackEvent );
                break;

            case cgTrackEvent.CG_TRACK_WIDTH :
                trackWidthChanged( trackEvent );
                break;

            case cgTrackEvent.CG_TRACK_INDEX :
                trackLocationIndexChanged( trackEvent );
                break;

            case cgTrackEvent.CG_TRACK_BOUNDING_BOX :
                trackBoundingBoxChanged( trackEvent );
                break;

        }
    }

    /**
     * Invoked when a track depth limit change
     * @param trackEvent track event to handle.
     */
    public void trackDepthLimitsChanged(cgTrackEvent trackEvent){

    };

    /**
     * Invoked when a track bounding box has changed.
     * @param e track event to handle.
     */
    public void trackBoundingBoxChanged(cgTrackEvent e) {

    };

    /**
     * Invoked when a track width has changed.
     * @param e track event to handle.
     */
    public void trackWidthChanged(cgTrackEvent e) {

    };

    /**
     * Invoked when a track index has changed.
     * @param e track event to handle.
     */
    public void trackLocationIndexChanged(cgTrackEvent e) {

    };

}
