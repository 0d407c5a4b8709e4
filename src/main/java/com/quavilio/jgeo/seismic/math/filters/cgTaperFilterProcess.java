/*
 * Gets each trace from the parent process. When not applied, it forwards the requested sample
 * range and copies the parent's result. When applied, it asks for the whole trace, filters all of
 * it in the input buffer and copies out the requested range. wholeTraceProcessed reports the same
 * flag, so the pipeline can tell which case applies.
 */
package com.quavilio.jgeo.seismic.math.filters;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.pipeline.cgTraceProcessBase;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

/**
 * A pipeline process that band-passes each trace with a {@link cgTaperFilter} while it is
 * applied. It is added with cgSeismicPipeline.addProcess, which puts it before the
 * normalization. It filters whole traces and then cuts out the requested samples.
 */
public class cgTaperFilterProcess extends cgTraceProcessBase
{
    private cgTaperFilter _filter = new cgTaperFilter();
    private boolean _applied = true;

    public cgTaperFilter getTaperFilter()
    {
        return _filter;
    }

    public boolean isApplied()
    {
        return _applied;
    }

    public void applyTaper(boolean apply)
    {
        _applied = apply;
    }

    public boolean process(int traceId, cgRangeInt sampleRange, cgTraceData traceDataOut)
    {
        cgTraceData in = getDataIn();
        if (!_applied)
        {
            if (!getParent().process(traceId, sampleRange, in))
                return false;
            traceDataOut.setNumberOfSamples(in.getNumberOfSamples());
            in.replicate(traceDataOut, 0);
            return true;
        }
        // A null range asks the parent for the whole trace, since the filter needs every sample;
        // the filter then overwrites the input buffer in place.
        if (!getParent().process(traceId, null, in))
            return false;
        int n = in.getNumberOfSamples();
        _filter.filter(in.getSamples(), n, getPipeline().getSeismicReader().getMetaData().getSampleRate());
        int start = 0, count = n;
        if (sampleRange != null)
        {
            // Clamps the range to the trace. Example: with n = 250, range 100..300 gives start 100
            // and count 150, and range 300..400 gives start 250 and count 0.
            start = Math.max(0, Math.min(sampleRange.getMin(), n));
            count = Math.max(0, Math.min(sampleRange.getMax(), n - 1) - start + 1);
        }
        traceDataOut.setNumberOfSamples(count);
        System.arraycopy(in.getSamples(), start, traceDataOut.getSamples(), 0, count);
        traceDataOut.setKey(in.getKey());
        return true;
    }

    public boolean isStandardProcess()
    {
        return false;
    }

    public boolean wholeTraceProcessed()
    {
        return _applied;
    }

    @Override
    public Object clone()
    {
        // The clone gets its own filter, but both filters hold the same boundary object, so
        // changing its corner frequencies affects both.
        cgTaperFilterProcess clone = (cgTaperFilterProcess) super.clone();
        clone._filter = new cgTaperFilter();
        clone._filter.setFrequencyBoundary(_filter.getFrequencyBoundary());
        return clone;
    }
}
