package com.quavilio.jgeo.seismic.pipeline;

import java.util.EventObject;

/**
 * Tells that a rasterizer setting changed: 100 plot type, 101 colour map, 102 colour map
 * contents.
 */
public class cgRasterizationEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final int _id;

    public cgRasterizationEvent(cgTraceRasterizer source, int id)
    {
        super(source);
        _id = id;
    }

    public int getID()
    {
        return _id;
    }
}
