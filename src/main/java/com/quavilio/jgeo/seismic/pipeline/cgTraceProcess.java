package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

/**
 * One step of a seismic pipeline: it fills a trace buffer with the processed samples of a
 * trace, pulling its input from the step before it.
 */
public interface cgTraceProcess extends Cloneable
{
    /**
     * Processes one trace.
     *
     * @param traceId the trace index as this step sees it
     * @param sampleRange the sample range wanted, or null for the whole trace
     * @param traceDataOut receives the processed samples
     * @return false if the trace could not be produced
     */
    boolean process(int traceId, cgRangeInt sampleRange, cgTraceData traceDataOut);

    /** Drops whatever the step has derived from its input. */
    void invalidate();

    /** True for the steps a pipeline is built of (reader, selector, normalization, interpolator). */
    boolean isStandardProcess();

    /** True if the step needs whole traces rather than sample windows. */
    boolean wholeTraceProcessed();

    Object clone();
}
