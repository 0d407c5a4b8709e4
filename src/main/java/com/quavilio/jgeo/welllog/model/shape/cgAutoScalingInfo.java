/*
 * Holds the arguments for applyAutoScale: the visible depth range and whether only one scaled
 * visual is in the track. It has no setters.
 */
package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jgeo.welllog.util.cgLogDepthRange;

public class cgAutoScalingInfo
{

    private cgLogDepthRange _range = null;

    private boolean _single = false;

    public cgAutoScalingInfo( cgLogDepthRange range, boolean oneScaledVisualInTrack )
    {
        _range = range;
        _single = oneScaledVisualInTrack;
    }

    public cgLogDepthRange getVisibleDepthRange( )
    {
        return _range;
    }

    public boolean isOneScaledVisual( )
    {
        return _single;
    }

}
