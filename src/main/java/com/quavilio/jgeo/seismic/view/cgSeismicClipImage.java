package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * A seismic image that shows only a part of its data, given in data units.
 */
public interface cgSeismicClipImage
{
    void setSide(int side);

    cgRect getModelClipBounds();

    void setModelClipBounds(cgRect clipBounds);
}
