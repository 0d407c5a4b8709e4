package com.quavilio.jgeo.wellbore.model.event;

/**
 * Interface definition for a callback to be invoked when a WellboreModel change event
 * occurs.
 */
public interface WellboreModelChangeEventListener {
    /**
     * Callback definition for when a WellboreModel has changed.  Implementations should assume that the same
     * instance of events may be reported to this callback.
     * @param event_evt A non-<code>null</code> WellboreModelChangeEvent that describes the changes that
     * have occured to the associated WellboreModel.
     */
    public void modelChanged(WellboreModelChangeEvent event_evt);
}
