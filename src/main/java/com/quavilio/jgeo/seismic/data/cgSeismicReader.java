package com.quavilio.jgeo.seismic.data;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.pipeline.cgTraceProcessBase;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

import java.util.Vector;

/**
 * Base of the seismic readers, the first process of a pipeline. A reader gives the data
 * format, the meta data of the data set and of each trace, and the trace samples.
 */
public abstract class cgSeismicReader extends cgTraceProcessBase
{
    public abstract cgDataFormat getDataFormat();

    /**
     * The extent of the data: traces 0..n-1 across, sample values from the first to the last
     * sample up.
     */
    public abstract cgRect getModelLimits();

    public abstract cgSeismicMetaData getMetaData();

    public abstract cgTraceMetaData getTraceMetaData(int traceId);

    public abstract boolean process(int traceId, cgRangeInt sampleRange, cgTraceData traceDataOut);

    /**
     * The trace status and colour handlers; the readers here have none, so trace statuses come
     * from the trace meta data.
     */
    public cgTraceDataManager getTraceDataManager()
    {
        return null;
    }

    /**
     * The trace header fields that can select traces.
     */
    public Vector<cgHeaderFieldDesc> getKeys()
    {
        return getKeys(cgHeaderFieldDesc.PRIMARY_KEY | cgHeaderFieldDesc.SECONDARY_KEY);
    }

    public Vector<cgHeaderFieldDesc> getPrimaryKeys()
    {
        return getKeys(cgHeaderFieldDesc.PRIMARY_KEY);
    }

    public Vector<cgHeaderFieldDesc> getSecondaryKeys()
    {
        return getKeys(cgHeaderFieldDesc.SECONDARY_KEY);
    }

    public int getPrimaryKeyCount()
    {
        return getPrimaryKeys().size();
    }

    public int getSecondaryKeyCount()
    {
        return getSecondaryKeys().size();
    }

    private Vector<cgHeaderFieldDesc> getKeys(int keyMask)
    {
        Vector<cgHeaderFieldDesc> keys = new Vector<cgHeaderFieldDesc>();
        cgDataFormat format = getDataFormat();
        if (format == null)
            return keys;
        for (cgHeaderFormat header : format.getTraceHeaderFormats())
            for (cgHeaderFieldDesc field : header.getHeaderFields())
                if ((field.getKeyFlag() & keyMask) != 0)
                    keys.addElement(field);
        return keys;
    }

    public boolean isStandardProcess()
    {
        return true;
    }

    public boolean wholeTraceProcessed()
    {
        return false;
    }

    @Override
    public Object clone()
    {
        return super.clone();
    }
}
