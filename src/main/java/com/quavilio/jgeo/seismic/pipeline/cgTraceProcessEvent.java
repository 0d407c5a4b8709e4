package com.quavilio.jgeo.seismic.pipeline;

import java.util.EventObject;

/**
 * Tells that a setting of a trace process changed. Ids: 101/102 reader coordinate/elevation
 * scaling, 210/211 selector start/end sample, 300/301 normalization mode/scale, 302/303
 * normalization limits/percentile, 400/401 interpolation type/factor, 500/501 AGC applied/settings.
 */
public class cgTraceProcessEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final int _id;

    public cgTraceProcessEvent(Object source, int id)
    {
        super(source);
        _id = id;
    }

    public int getID()
    {
        return _id;
    }
}
