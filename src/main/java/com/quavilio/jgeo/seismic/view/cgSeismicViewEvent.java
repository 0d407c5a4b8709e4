package com.quavilio.jgeo.seismic.view;

import java.util.EventObject;

/**
 * Tells that a seismic view changed; id 100 means its scales changed.
 */
public class cgSeismicViewEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final int _id;

    public cgSeismicViewEvent(cgSeismicView view, int id)
    {
        super(view);
        _id = id;
    }

    public int getID()
    {
        return _id;
    }
}
