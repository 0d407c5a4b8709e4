package com.quavilio.jgeo.seismic.data;

import java.util.Vector;

/**
 * The layout of a seismic data set: the headers at the start of the data (line headers) and the
 * headers in front of each trace.
 */
public interface cgDataFormat
{
    Vector<cgHeaderFormat> getLineHeaderFormats();

    Vector<cgHeaderFormat> getTraceHeaderFormats();

    /** Total length in bytes of the line headers. */
    int getLineHeadersSize();

    /** Total length in bytes of the headers in front of each trace. */
    int getTraceHeadersSize();
}
