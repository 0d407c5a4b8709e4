package com.quavilio.jgeo.seismic.editor.viewimage;

import java.util.EventObject;

/**
 * Tells that an editor changed a pipeline or its view; id 101 means the view scales changed
 * (the source is then a {@link ScalingNotification}).
 */
public class cgPipelineEditorEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private final int _id;

    public cgPipelineEditorEvent(Object source, int id)
    {
        super(source);
        _id = id;
    }

    public int getID()
    {
        return _id;
    }
}
