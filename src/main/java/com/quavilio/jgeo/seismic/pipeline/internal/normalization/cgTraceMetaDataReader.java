package com.quavilio.jgeo.seismic.pipeline.internal.normalization;

import com.quavilio.jgeo.seismic.data.cgTraceMetaData;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;

/**
 * Gives the meta data of a trace as the normalization sees it.
 */
public interface cgTraceMetaDataReader
{
    cgTraceMetaData getTraceMetaData(cgPipeline pipeline, int traceId);
}
