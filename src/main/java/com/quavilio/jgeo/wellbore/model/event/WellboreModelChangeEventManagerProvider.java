package com.quavilio.jgeo.wellbore.model.event;

/**
 * Describes an object that provides a {@link WellboreModelChangeEventManager}
 * through which clients can be informed of its changes.
 */
public interface WellboreModelChangeEventManagerProvider {
    /**
     * Definition of change event retrieval.
     * @return A non-null {@link WellboreModelChangeEventManager} that can be used to manage
     * {@link WellboreModelChangeEventListener}s for the given
     * {@link WellboreModelChangeEventManagerProvider}.
     */
    public WellboreModelChangeEventManager getChangeEventManager();
}
