package com.quavilio.jgeo.seismic.pipeline.internal.normalization;

import com.quavilio.jgeo.seismic.data.cgTraceMetaData;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;

/**
 * Chooses how trace meta data is read: through the data selector, which maps the virtual trace
 * index to the reader's trace, or straight from the reader when the pipeline has no selector.
 */
public class cgTraceMetaDataReaderFactory
{
    private static final cgTraceMetaDataReader SELECTOR_READER = new cgTraceMetaDataReader() {
        public cgTraceMetaData getTraceMetaData(cgPipeline pipeline, int traceId) {
            return pipeline.getDataSelector().getVirtualTraceMetaData(traceId);
        }
    };
    private static final cgTraceMetaDataReader DIRECT_READER = new cgTraceMetaDataReader() {
        public cgTraceMetaData getTraceMetaData(cgPipeline pipeline, int traceId) {
            return pipeline.getSeismicReader().getTraceMetaData(traceId);
        }
    };

    private cgTraceMetaDataReaderFactory()
    {
    }

    public static cgTraceMetaDataReader getTraceMetaDataReader(cgPipeline pipeline)
    {
        return (pipeline != null && pipeline.getDataSelector() != null) ? SELECTOR_READER : DIRECT_READER;
    }
}
