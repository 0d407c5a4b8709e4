package com.quavilio.jgeo.seismic.pipeline;

import java.util.EventObject;

/**
 * Tells that the data selection of a pipeline changed: 108 start sample, 109 end sample.
 */
public class cgDataSelectorEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final int _id;

    public cgDataSelectorEvent(cgPipeline pipeline, int id)
    {
        super(pipeline);
        _id = id;
    }

    public int getID()
    {
        return _id;
    }
}
