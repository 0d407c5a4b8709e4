package com.quavilio.jgeo.seismic.pipeline;

/**
 * Receives the changes of a pipeline (see the ids in {@link cgPipelineEvent}).
 */
public interface cgPipelineListener
{
    void pipelineInvalidated(cgPipelineEvent e);
}
