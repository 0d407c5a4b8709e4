package com.quavilio.jgeo.seismic.view;

import java.util.EventObject;

/**
 * Tells that the scales of a seismic transformation (the source) changed.
 */
public class cgSeismicTransformationEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    public cgSeismicTransformationEvent(cgSeismicTransformation source)
    {
        super(source);
    }
}
