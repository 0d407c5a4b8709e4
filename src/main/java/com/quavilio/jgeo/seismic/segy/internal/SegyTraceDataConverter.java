package com.quavilio.jgeo.seismic.segy.internal;

/**
 * Converts the big-endian samples at the start of a byte buffer into floats.
 */
public interface SegyTraceDataConverter
{
    void convert(byte[] source, float[] dest, int numElements);
}
