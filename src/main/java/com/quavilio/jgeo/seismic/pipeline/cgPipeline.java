package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.data.cgSeismicReader;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

import java.util.Iterator;

/**
 * A seismic processing pipeline: a reader followed by a data selector, a normalization, an
 * optional AGC and an interpolator, whose output is rasterized and drawn.
 */
public interface cgPipeline extends Cloneable
{
    cgSeismicReader getSeismicReader();

    cgDataSelector getDataSelector();

    cgNormalization getTraceNormalization();

    cgInterpolator getTraceInterpolator();

    cgTraceAGC getTraceAGC();

    void setTraceAGC(cgTraceAGC agc);

    cgRasterizer getTraceRasterizer();

    cgRect getVirtualModelLimits();

    boolean isTraceHighlighted(int virtualTraceId);

    /** Invalidates a process and every process after it. */
    void invalidate(cgTraceProcess process);

    /** Runs a trace through all processes. */
    boolean process(int traceId, cgRangeInt sampleRange, cgTraceData traceData);

    void draw(cgTransformation transformation);

    void setBoundingBox(cgRect bbox, int destinationHeight);

    void setReverseOutput(boolean reverse);

    String getName();

    void setName(String name);

    /** The processes in pipeline order. */
    Iterator<cgTraceProcess> iterator();
}
