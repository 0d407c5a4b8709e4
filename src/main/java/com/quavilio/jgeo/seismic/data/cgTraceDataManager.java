package com.quavilio.jgeo.seismic.data;

/**
 * Supplies per-trace status and colour handling to readers and renderers.
 */
public interface cgTraceDataManager
{
    cgTraceStatusHandler getTraceStatusHandler();

    cgTraceColorHandler getTraceColorHandler();
}
