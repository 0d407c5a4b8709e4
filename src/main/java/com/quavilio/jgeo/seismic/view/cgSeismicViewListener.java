package com.quavilio.jgeo.seismic.view;

/**
 * Receives the changes of a seismic view (zoom, scales).
 */
public interface cgSeismicViewListener
{
    void seismicViewChanged(cgSeismicViewEvent e);
}
