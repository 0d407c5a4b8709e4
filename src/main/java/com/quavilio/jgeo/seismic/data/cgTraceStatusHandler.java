package com.quavilio.jgeo.seismic.data;

/**
 * Keeps the status of each trace: 0 normal, 1 reversed, 2 skipped.
 */
public interface cgTraceStatusHandler
{
    int getTraceStatus(int traceId);

    void setTraceStatus(int traceId, int status);
}
