/*
 * Picks which of two shared, stateless readers supplies the interpolator's sample value window;
 * each reader looks its values up afresh on every call.
 */
package com.quavilio.jgeo.seismic.pipeline.internal.interpolator;

import com.quavilio.jgeo.seismic.pipeline.cgPipeline;

/**
 * Chooses where the sample value window comes from: the data selector's window, or the
 * reader's model limits when the pipeline has no selector.
 */
public class cgSampleValueLimitsReaderFactory
{
    private static final cgSampleValueLimitsReader SELECTOR_LIMITS = new cgSampleValueLimitsReader() {
        public double getStartSampleValue(cgPipeline pipeline) {
            return pipeline.getDataSelector().getStartSampleValue();
        }
        public double getEndSampleValue(cgPipeline pipeline) {
            return pipeline.getDataSelector().getEndSampleValue();
        }
    };
    /**
     * With no selector the reader's whole model range is used, its bottom as the start sample
     * value and its top as the end.
     */
    private static final cgSampleValueLimitsReader READER_LIMITS = new cgSampleValueLimitsReader() {
        public double getStartSampleValue(cgPipeline pipeline) {
            return pipeline.getSeismicReader().getModelLimits().getBottom();
        }
        public double getEndSampleValue(cgPipeline pipeline) {
            return pipeline.getSeismicReader().getModelLimits().getTop();
        }
    };

    private cgSampleValueLimitsReaderFactory()
    {
    }

    public static cgSampleValueLimitsReader getSampleValueLimitsReader(cgPipeline pipeline)
    {
        // The pipeline must not be null; the choice reflects only whether it has a selector now,
        // so a selector added later needs a new lookup.
        return pipeline.getDataSelector() != null ? SELECTOR_LIMITS : READER_LIMITS;
    }
}
