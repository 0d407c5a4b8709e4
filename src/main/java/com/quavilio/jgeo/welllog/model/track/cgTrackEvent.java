package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.event.cgJCarnacEvent;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.view.cgAPTrackPane;
import com.quavilio.jgeo.welllog.view.cgTrackPane;

/**
 * Fired by a track. getID() is one of the CG_TRACK_ constants, and getParameter() holds the new
 * value of that kind.
 */
public class cgTrackEvent extends cgJCarnacEvent {

    //define track event types
    public final static int CG_TRACK_DEPTHS = 0x1;
    public final static int CG_TRACK_WIDTH = 0x2;
    public final static int CG_TRACK_INDEX = 0x3;
    public final static int CG_TRACK_BOUNDING_BOX = 0x4;

    /**
     * Constructs a cgTrackEvent object with the specified source, parameter and id.
     *
     * @param  track track that fires the cgTrackEvent.
     * @param  param event parameter, depending on the event type.
     * @param  id event type.
     */
    public cgTrackEvent(Object track, Object param, int id) {
        super(track, param, id);
    };

    /**
     * Get new Depths range after the track depth limit has change.
     * @return cgLogDepthRange new track depths range.
     */
    public cgLogDepthRange getTrackDepthLimits() {
        // For other event types, the range is read from the source track's current mapping. The
        // source must be a cgTrack.
        if( getID() == CG_TRACK_DEPTHS )
            return (cgLogDepthRange)getParameter();
        else {
            double start = ((cgTrack)getSource()).getTrackMapping().getStartDepth();
            double end = ((cgTrack)getSource()).getTrackMapping().getEndDepth();

            return new cgLogDepthRange(start,end);
        }
    }

    public cgRect getTrackBoundingBox() {
        if( getID() == CG_TRACK_BOUNDING_BOX )
            return (cgRect)getParameter();
        else
            return ((cgTrack)getSource()).getBoundingBox();
    }

    /**
     * For width events the parameter must be a Double.
     */
    public double getTrackWidth() {
        if( getID() == CG_TRACK_WIDTH )
            return (Double)getParameter();
        else {
            return ((cgTrack)getSource()).getWidth();
        }
    }

    /**
     * Gets the new track location index after the track has been moved inside the track box.
     * @return int new track list index location.
     */
    public int getTrackLocationIndex() {
        if( getID() == CG_TRACK_INDEX )
            return (Integer) getParameter();
        // The pane is found through the client property keyed by cgPlot's class name plus ".mute".
        // The result is -1 if the track is in neither kind of pane.
        if( ((cgTrack)getSource()).getClientProperty(cgPlot.class.getName() + ".mute") instanceof cgTrackPane ) {
            cgTrackPane pane = (cgTrackPane) ((cgTrack)getSource()).getClientProperty(cgPlot.class.getName() + ".mute");
            return pane.getTopBox().getComponents().indexOf(getSource());
        }
        else if( ((cgTrack)getSource()).getClientProperty(cgPlot.class.getName() + ".mute") instanceof cgAPTrackPane ) {
            cgAPTrackPane pane = (cgAPTrackPane) ((cgTrack)getSource()).getClientProperty(cgPlot.class.getName() + ".mute");
            return pane.getShapeCanvas().getShapeIndex((cgTrack)getSource());
        }

        return -1;
    }
}
