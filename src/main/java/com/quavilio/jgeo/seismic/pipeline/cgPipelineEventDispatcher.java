package com.quavilio.jgeo.seismic.pipeline;

/**
 * Sends pipeline events to its listeners while notification is enabled.
 */
public interface cgPipelineEventDispatcher
{
    void addPipelineListener(cgPipelineListener listener);

    void removePipelineListener(cgPipelineListener listener);

    void setNotificationEnable(boolean enableNotification);

    boolean isNotificationEnabled();
}
