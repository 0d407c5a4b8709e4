package com.quavilio.jgeo.seismic.util;

/**
 * An object that can be kept in a {@link cgCache}: it has a key and a size in bytes.
 */
public interface cgCacheable
{
    Object getKey();

    int getSize();
}
