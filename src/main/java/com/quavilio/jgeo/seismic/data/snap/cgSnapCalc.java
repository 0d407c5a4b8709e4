package com.quavilio.jgeo.seismic.data.snap;

/**
 * Snaps a picked sample of a trace to a nearby feature of the trace.
 */
public interface cgSnapCalc
{
    /**
     * @param sample the picked sample index
     * @param samples the trace samples
     * @return the snapped sample position, possibly between samples
     */
    double calculateSnapSample(int sample, float samples[]);
}
