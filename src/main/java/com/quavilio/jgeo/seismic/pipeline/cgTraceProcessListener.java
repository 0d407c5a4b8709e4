package com.quavilio.jgeo.seismic.pipeline;

/**
 * Receives the setting changes of a trace process.
 */
public interface cgTraceProcessListener
{
    void traceProcessInvalidated(cgTraceProcessEvent e);
}
