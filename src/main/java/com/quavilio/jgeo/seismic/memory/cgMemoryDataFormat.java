/*
 * Describes in-memory traces as having no line or trace headers: both header format vectors stay
 * empty, both header sizes are 0, and the constructor does not use its data source.
 */
package com.quavilio.jgeo.seismic.memory;

import com.quavilio.jgeo.seismic.data.cgDataFormat;
import com.quavilio.jgeo.seismic.data.cgHeaderFormat;

import java.util.Vector;

/**
 * The data format of in-memory traces: there are no line or trace headers.
 */
public class cgMemoryDataFormat implements cgDataFormat
{
    private final Vector<cgHeaderFormat> _lineHeaders = new Vector<cgHeaderFormat>();
    private final Vector<cgHeaderFormat> _traceHeaders = new Vector<cgHeaderFormat>();

    public cgMemoryDataFormat(cgMemoryDataSource ds)
    {
    }

    /**
     * Returns the field itself, so a caller that changes the vector changes this format's own
     * header list.
     */
    public Vector<cgHeaderFormat> getLineHeaderFormats()
    {
        return _lineHeaders;
    }

    public Vector<cgHeaderFormat> getTraceHeaderFormats()
    {
        return _traceHeaders;
    }

    public int getLineHeadersSize()
    {
        return 0;
    }

    public int getTraceHeadersSize()
    {
        return 0;
    }
}
