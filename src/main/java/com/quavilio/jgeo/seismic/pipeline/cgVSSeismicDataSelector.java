package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;

/**
 * A data selector for variable-spaced traces. The traces are selected as by
 * cgSeismicDataSelector, but across the model each selected trace sits at its own distance along
 * the line, read from a trace header field, instead of one unit after the other; the virtual
 * model limits run from the smallest to the largest of those distances. Gap traces have no
 * distance and take no place.
 */
public class cgVSSeismicDataSelector extends cgSeismicDataSelector
{
    private final int _distanceKey;
    private final cgVSTraceRasterizerData _rasterizerData;

    /**
     * @param distanceKey the trace header field id holding each trace's distance along the line
     * @param distanceTraceAxisUnits -5 feet, -4 metres
     */
    public cgVSSeismicDataSelector(int distanceKey, int distanceTraceAxisUnits)
    {
        _distanceKey = distanceKey;
        _rasterizerData = new cgVSTraceRasterizerData(distanceTraceAxisUnits);
    }

    public cgVSTraceRasterizerData getVSTraceRasterizerData()
    {
        return _rasterizerData;
    }

    /**
     * From the smallest to the largest distance of the selected traces across, the selected sample
     * window up. Without a selected trace the limits are those of cgSeismicDataSelector.
     */
    @Override
    public cgRect getVirtualModelLimits()
    {
        cgRect limits = super.getVirtualModelLimits();
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        int count = (int) limits.getRight();
        for (int i = 0; i < count; i++)
        {
            double distance = getTraceDistance(i);
            if (Double.isNaN(distance))
                continue;
            min = Math.min(min, distance);
            max = Math.max(max, distance);
        }
        if (min > max)
            return limits;
        return new cgRect(min, limits.getBottom(), max, limits.getTop());
    }

    /** The number of selected traces, gap traces included. */
    public int getTraceCount()
    {
        return (int) super.getVirtualModelLimits().getRight();
    }

    /** The distance along the line of a selected trace, NaN for a gap trace. */
    public double getTraceDistance(int virtualTraceId)
    {
        cgTraceMetaData meta = getVirtualTraceMetaData(virtualTraceId);
        return meta == null ? Double.NaN : meta.getFieldAsDouble(_distanceKey);
    }
}
