package com.quavilio.jgeo.seismic.pipeline;

/**
 * Receives the changes of a data selector.
 */
public interface cgDataSelectorListener
{
    void dataSelectorInvalidated(cgDataSelectorEvent e);
}
