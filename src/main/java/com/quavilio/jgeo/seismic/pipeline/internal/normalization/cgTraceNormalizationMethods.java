package com.quavilio.jgeo.seismic.pipeline.internal.normalization;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;

/**
 * Statistics of a trace for the normalizations.
 */
public class cgTraceNormalizationMethods
{
    private cgTraceNormalizationMethods()
    {
    }

    /**
     * Stores the minimum, maximum, mean absolute value and RMS of the trace's samples in its meta
     * data, skipping NaN samples; a trace with no valid sample gets zeros.
     */
    public static void calculateTraceStatistics(cgTraceData data, cgTraceMetaData metaData)
    {
        float[] samples = data.getSamples();
        int n = Math.min(data.getNumberOfSamples(), samples == null ? 0 : samples.length);
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        double sumX = 0, sumX2 = 0;
        int valid = 0;
        for (int i = 0; i < n; i++)
        {
            float s = samples[i];
            if (Float.isNaN(s))
                continue;
            if (s < min) min = s;
            if (s > max) max = s;
            sumX += Math.abs(s);
            sumX2 += s * s;
            valid++;
        }
        if (valid == 0)
            metaData.setTraceStatistics(0, 0, 0, 0);
        else
            metaData.setTraceStatistics(min, max, sumX / valid, Math.sqrt(sumX2 / valid));
    }
}
