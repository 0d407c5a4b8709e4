package com.quavilio.jgeo.seismic.data;

/**
 * Gives the colour index a trace's wiggle is drawn with.
 */
public interface cgTraceColorHandler
{
    int getTraceColorIndex(int traceId);
}
