package com.quavilio.jgeo.seismic.pipeline;

/**
 * Receives the changes of a normalization.
 */
public interface cgNormalizationListener
{
    void normalizationInvalidated(cgNormalizationEvent e);
}
