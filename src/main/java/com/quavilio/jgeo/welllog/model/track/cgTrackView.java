package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgModelTransformation;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;

/**
 * Base for the view of a track; subclasses give its bounds, depth offset, depth range and the
 * transformations that place the track held in _track.
 */
public abstract class cgTrackView implements cgModelTransformation
{
    /** the track data source interface */
    protected cgTrack _track;

    public abstract cgRect getBounds();

    public abstract double getDepthOffset();

    /**
     * returns the minimum/maximum logical depth of this track within the device
     * 
     * @return the logical depth range (minimum and maximum value)
     */
    public abstract cgLogDepthRange getDepthRange();

    public abstract cgTransformation getLocalTransformation();

    public abstract cgTransformation getTransformation();

    public abstract void setTransformation( cgTransformation transformation );
}
