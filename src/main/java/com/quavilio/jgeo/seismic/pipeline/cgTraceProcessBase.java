package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jgeo.seismic.data.cgTraceData;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base of the trace processes: it knows its pipeline, finds the step before it there, keeps an
 * input buffer for that step's output and sends events to its listeners.
 */
public abstract class cgTraceProcessBase implements cgTraceProcess
{
    private cgPipeline _pipeline;
    private cgTraceData _dataIn = new cgTraceData();
    private ArrayList<cgTraceProcessListener> _listeners = new ArrayList<cgTraceProcessListener>();

    public void setPipeline(cgPipeline pipeline)
    {
        _pipeline = pipeline;
    }

    public cgPipeline getPipeline()
    {
        return _pipeline;
    }

    /**
     * Returns the process before this one in its pipeline, or null if this is the first one or
     * the process is in no pipeline.
     */
    public cgTraceProcess getParent()
    {
        if (_pipeline == null)
            return null;
        Iterator<cgTraceProcess> it = _pipeline.iterator();
        cgTraceProcess previous = null;
        while (it != null && it.hasNext())
        {
            cgTraceProcess process = it.next();
            if (process == this)
                return previous;
            previous = process;
        }
        return null;
    }

    public cgTraceData getDataIn()
    {
        return _dataIn;
    }

    public void setDataIn(cgTraceData dataIn)
    {
        _dataIn = dataIn;
    }

    public void invalidate()
    {
    }

    public void addTraceProcessListener(cgTraceProcessListener listener)
    {
        _listeners.add(listener);
    }

    public void removeTraceProcessListener(cgTraceProcessListener listener)
    {
        _listeners.remove(listener);
    }

    protected void fireTraceProcessEvent(cgTraceProcessEvent e)
    {
        for (cgTraceProcessListener listener : new ArrayList<cgTraceProcessListener>(_listeners))
            listener.traceProcessInvalidated(e);
    }

    /**
     * A copy with its own input buffer and no listeners.
     */
    @Override
    public Object clone()
    {
        try
        {
            cgTraceProcessBase clone = (cgTraceProcessBase) super.clone();
            clone._dataIn = new cgTraceData();
            clone._listeners = new ArrayList<cgTraceProcessListener>();
            return clone;
        }
        catch (CloneNotSupportedException e)
        {
            throw new UnsupportedOperationException(e);
        }
    }
}
