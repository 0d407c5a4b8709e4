package com.quavilio.jgeo.seismic.pipeline.internal.normalization;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.util.cgRangeFloat;

/**
 * Works out the amplitude range a normalization maps onto its output range.
 */
public interface cgAmplitudeRangeCalculator
{
    /**
     * @param pipeline the pipeline of the normalization
     * @param index the (virtual) trace index
     * @param data a buffer the calculator may read the trace into
     * @param traceMetaDataReader gives the trace meta data
     * @param amplitudeRange holds the user limits on entry and receives the range
     */
    void calculateAmplitudeRange(cgPipeline pipeline, int index, cgTraceData data,
                                 cgTraceMetaDataReader traceMetaDataReader, cgRangeFloat amplitudeRange);
}
