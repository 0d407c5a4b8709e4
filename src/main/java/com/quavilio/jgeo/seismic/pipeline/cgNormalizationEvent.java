/*
 * Immutable event that pairs its source with an integer id; listeners read getID to tell which
 * setting changed.
 */
package com.quavilio.jgeo.seismic.pipeline;

import java.util.EventObject;

/**
 * Tells that a normalization changed: 100 mode, 101 scale, 102 limits.
 */
public class cgNormalizationEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final int _id;

    public cgNormalizationEvent(Object source, int id)
    {
        super(source);
        _id = id;
    }

    public int getID()
    {
        return _id;
    }
}
