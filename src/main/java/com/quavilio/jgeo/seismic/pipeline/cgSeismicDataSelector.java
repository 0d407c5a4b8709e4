package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.data.cgSeismicReader;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;

/**
 * The default data selector. A trace is selected when its primary key value lies between the
 * primary start and end, on the primary step counted from the start; the primary key is a
 * trace header field id, or the trace index while no key is set. A secondary key narrows the
 * selection the same way. The defaults (start -Double.MAX_VALUE, end Double.MAX_VALUE, step 0)
 * select everything. With gaps applied and a primary key set, a gap of blank traces is put
 * between runs of traces with different primary key values.
 */
public class cgSeismicDataSelector extends cgDefaultAbstractDataSelector
{
    /** No key set. */
    private static final int NO_KEY = -1;

    private int _primaryKey = NO_KEY;
    private double _primaryStart = -Double.MAX_VALUE;
    private double _primaryEnd = Double.MAX_VALUE;
    private double _primaryStep = 0;
    private int _secondaryKey = NO_KEY;
    private double _secondaryStart = -Double.MAX_VALUE;
    private double _secondaryEnd = Double.MAX_VALUE;
    private double _secondaryStep = 0;
    private boolean _applyGaps;
    private int _gapSize = 1;

    /** Virtual to real trace map, built on first use; -1 marks a gap trace. */
    private int[] _map;

    public cgSeismicDataSelector()
    {
    }

    @Override
    public void setPipeline(cgPipeline pipeline)
    {
        super.setPipeline(pipeline);
        _map = null;
    }

    @Override
    public void invalidate()
    {
        _map = null;
    }

    @Override
    public int virtualToReal(int virtualTraceId)
    {
        int[] map = getMap();
        if (virtualTraceId < 0 || virtualTraceId >= map.length)
            return -1;
        return map[virtualTraceId];
    }

    /**
     * Each selected trace takes one unit across, trace i from i to i + 1 with its centre at
     * i + 0.5; up the limits run over the selected sample window.
     */
    @Override
    public cgRect getVirtualModelLimits()
    {
        return new cgRect(0, getStartSampleValue(), getMap().length, getEndSampleValue());
    }

    private int[] getMap()
    {
        if (_map == null)
            _map = buildMap();
        return _map;
    }

    private int[] buildMap()
    {
        cgSeismicReader reader = getPipeline().getSeismicReader();
        int count = (int) Math.round(reader.getModelLimits().getRight()) + 1;
        boolean readHeaders = _primaryKey != NO_KEY || _secondaryKey != NO_KEY;
        int[] map = new int[16];
        int n = 0;
        boolean first = true;
        double lastPrimary = 0;
        for (int i = 0; i < count; i++)
        {
            cgTraceMetaData meta = readHeaders ? reader.getTraceMetaData(i) : null;
            if (readHeaders && meta == null)
                continue;
            double primary = _primaryKey == NO_KEY ? i : meta.getFieldAsDouble(_primaryKey);
            if (!isSelected(primary, _primaryStart, _primaryEnd, _primaryStep))
                continue;
            if (_secondaryKey != NO_KEY
                && !isSelected(meta.getFieldAsDouble(_secondaryKey), _secondaryStart, _secondaryEnd, _secondaryStep))
                continue;
            int gap = (!first && _applyGaps && _primaryKey != NO_KEY && primary != lastPrimary) ? _gapSize : 0;
            while (n + gap + 1 > map.length)
                map = java.util.Arrays.copyOf(map, 2 * map.length);
            for (int g = 0; g < gap; g++)
                map[n++] = -1;
            map[n++] = i;
            first = false;
            lastPrimary = primary;
        }
        return java.util.Arrays.copyOf(map, n);
    }

    private static boolean isSelected(double value, double start, double end, double step)
    {
        if (value < Math.min(start, end) || value > Math.max(start, end))
            return false;
        if (step > 0 && start != -Double.MAX_VALUE)
        {
            double k = (value - start) / step;
            return Math.abs(k - Math.rint(k)) < 1e-9;
        }
        return true;
    }

    @Override
    public void setPrimaryKey(int fieldId)
    {
        _primaryKey = fieldId;
        _map = null;
    }

    @Override
    public int getPrimaryKey()
    {
        return _primaryKey;
    }

    @Override
    public void setPrimaryKeyStart(double start)
    {
        _primaryStart = start;
        _map = null;
    }

    @Override
    public double getPrimaryKeyStart()
    {
        return _primaryStart;
    }

    @Override
    public void setPrimaryKeyEnd(double end)
    {
        _primaryEnd = end;
        _map = null;
    }

    @Override
    public double getPrimaryKeyEnd()
    {
        return _primaryEnd;
    }

    @Override
    public void setPrimaryKeyStep(double step)
    {
        _primaryStep = step;
        _map = null;
    }

    @Override
    public double getPrimaryKeyStep()
    {
        return _primaryStep;
    }

    @Override
    public void setSecondaryKey(int fieldId)
    {
        _secondaryKey = fieldId;
        _map = null;
    }

    @Override
    public int getSecondaryKey()
    {
        return _secondaryKey;
    }

    @Override
    public void setSecondaryKeyStart(double start)
    {
        _secondaryStart = start;
        _map = null;
    }

    @Override
    public double getSecondaryKeyStart()
    {
        return _secondaryStart;
    }

    @Override
    public void setSecondaryKeyEnd(double end)
    {
        _secondaryEnd = end;
        _map = null;
    }

    @Override
    public double getSecondaryKeyEnd()
    {
        return _secondaryEnd;
    }

    @Override
    public void setSecondaryKeyStep(double step)
    {
        _secondaryStep = step;
        _map = null;
    }

    @Override
    public double getSecondaryKeyStep()
    {
        return _secondaryStep;
    }

    @Override
    public boolean getApplyGaps()
    {
        return _applyGaps;
    }

    @Override
    public void setApplyGaps(boolean applyGaps)
    {
        _applyGaps = applyGaps;
        _map = null;
    }

    @Override
    public int getGapSize()
    {
        return _gapSize;
    }

    @Override
    public void setGapSize(int size)
    {
        _gapSize = size;
        _map = null;
    }

    @Override
    public Object clone()
    {
        cgSeismicDataSelector clone = (cgSeismicDataSelector) super.clone();
        clone._map = null;
        return clone;
    }
}
