package com.quavilio.jgeo.seismic.editor.viewimage;

/**
 * A source of scale changes: the zoom factors across and down that an edit asks the view for.
 */
public interface ScalingNotification
{
    double getXScale();

    double getYScale();
}
