package com.quavilio.jgeo.seismic.memory;

import com.quavilio.jgeo.seismic.data.cgTraceData;

/**
 * Seismic traces held in memory: one sample array per trace, all of the same length, with a
 * common sample rate and start.
 */
public class cgMemoryDataSource implements Cloneable
{
    private float[][] _traces;
    private final double _sampleRate;
    private final double _sampleStart;
    private final double _startValue;

    /**
     * @param traces the samples, one array per trace
     * @param sampleRate the sample interval
     * @param sampleStart the sample value of the first sample
     * @param startValue the start value of the traces
     */
    public cgMemoryDataSource(float[][] traces, double sampleRate, double sampleStart, double startValue)
    {
        _traces = traces;
        _sampleRate = sampleRate;
        _sampleStart = sampleStart;
        _startValue = startValue;
    }

    public int getNumberOfTraces()
    {
        return _traces.length;
    }

    public int getSamplesPerTrace()
    {
        return _traces.length == 0 ? 0 : _traces[0].length;
    }

    public double getSampleRate()
    {
        return _sampleRate;
    }

    public double getSampleStart()
    {
        return _sampleStart;
    }

    public double getStartValue()
    {
        return _startValue;
    }

    /**
     * The samples of a trace, keyed by the trace index; the array is the source's own.
     */
    public cgTraceData getTraceData(int traceId)
    {
        cgTraceData data = new cgTraceData(_traces[traceId], Integer.valueOf(traceId));
        return data;
    }

    /**
     * A copy with its own sample arrays.
     */
    @Override
    public Object clone()
    {
        try
        {
            cgMemoryDataSource clone = (cgMemoryDataSource) super.clone();
            clone._traces = new float[_traces.length][];
            for (int i = 0; i < _traces.length; i++)
                clone._traces[i] = _traces[i].clone();
            return clone;
        }
        catch (CloneNotSupportedException e)
        {
            throw new UnsupportedOperationException(e);
        }
    }
}
