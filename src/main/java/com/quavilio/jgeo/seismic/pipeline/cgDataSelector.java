/*
 * Declares what a trace and sample-window selector must offer to the rest of the pipeline.
 * Selection is driven by a primary and a secondary key, each a header field id with a start, end
 * and step, plus a start and end sample value and optional gaps of blank traces between runs.
 * setNotify and the listener pair let callers control and receive change notices.
 * cgSeismicDataSelector implements it with a cached virtual-to-real map that its key, gap and
 * pipeline setters drop so the next lookup rebuilds it.
 */
package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.data.cgHeaderFieldDesc;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;

import java.util.Vector;

/**
 * Selects which traces and which sample window of the reader's data go down the pipeline. The
 * selected traces are numbered 0..n-1 ("virtual" traces); virtualToReal maps them back to the
 * reader's traces, giving -1 for the blank traces of a gap.
 */
public abstract class cgDataSelector extends cgTraceProcessBase
{
    /**
     * Callers pass virtual ids 0..n-1 and must treat a result of -1 as a blank gap trace, never as
     * a reader index.
     */
    public abstract int virtualToReal(int virtualTraceId);

    public abstract cgTraceMetaData getVirtualTraceMetaData(int virtualTraceId);

    public abstract cgRect getVirtualModelLimits();

    public abstract cgRect getRealModelLimits();

    public abstract void setPrimaryKey(int fieldId);

    public abstract int getPrimaryKey();

    public abstract void setPrimaryKeyStart(double start);

    public abstract double getPrimaryKeyStart();

    public abstract void setPrimaryKeyEnd(double end);

    public abstract double getPrimaryKeyEnd();

    public abstract void setPrimaryKeyStep(double step);

    public abstract double getPrimaryKeyStep();

    public abstract void setSecondaryKey(int fieldId);

    public abstract int getSecondaryKey();

    public abstract void setSecondaryKeyStart(double start);

    public abstract double getSecondaryKeyStart();

    public abstract void setSecondaryKeyEnd(double end);

    public abstract double getSecondaryKeyEnd();

    public abstract void setSecondaryKeyStep(double step);

    public abstract double getSecondaryKeyStep();

    public abstract Vector<cgHeaderFieldDesc> getPrimaryKeys();

    public abstract Vector<cgHeaderFieldDesc> getSecondaryKeys();

    public abstract int getPrimaryKeyCount();

    public abstract int getSecondaryKeyCount();

    /**
     * The start sample value is also the vertical offset of a renderer's data box:
     * cgBaseSeismicRenderer.setBoundingBox maps a model value v to (v - start) / sampleRate, so
     * with start 100 and rate 4 a bottom of 180 becomes sample 20.
     */
    public abstract void setStartSampleValue(double start);

    public abstract double getStartSampleValue();

    public abstract void setEndSampleValue(double end);

    public abstract double getEndSampleValue();

    public abstract boolean getApplyGaps();

    public abstract void setApplyGaps(boolean applyGaps);

    public abstract int getGapSize();

    public abstract void setGapSize(int size);

    public abstract void setNotify(boolean notify);

    public abstract void addDataSelectorListener(cgDataSelectorListener listener);

    public abstract void removeDataSelectorListener(cgDataSelectorListener listener);
}
