package com.quavilio.jgeo.seismic.segy.internal;

/**
 * Reads one big-endian header value from a byte buffer.
 */
public interface SegyByteConverter
{
    Number convert(byte[] source, int offset);
}
