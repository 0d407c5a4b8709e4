package com.quavilio.jgeo.seismic.pipeline;

/**
 * Receives the changes of a trace rasterizer.
 */
public interface cgRasterizationListener
{
    void rasterizationInvalidated(cgRasterizationEvent e);
}
