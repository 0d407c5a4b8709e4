package com.quavilio.jgeo.seismic.pipeline.internal.interpolator;

import com.quavilio.jgeo.seismic.pipeline.cgPipeline;

/**
 * Gives the sample value window the interpolator works in.
 */
public interface cgSampleValueLimitsReader
{
    double getStartSampleValue(cgPipeline pipeline);

    double getEndSampleValue(cgPipeline pipeline);
}
