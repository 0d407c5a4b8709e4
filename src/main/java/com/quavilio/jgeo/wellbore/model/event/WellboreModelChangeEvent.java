package com.quavilio.jgeo.wellbore.model.event;

/**
 * An event describing a change to a WellboreModel.
 */
public class WellboreModelChangeEvent {
    /**
     * The object that caused the change.  Has an associated
     * WellboreModelChangeEventType.
     */
    private Object _change_ref;
    /**
     * The type of the WellboreModel change event that occurred.
     */
    private WellboreModelChangeEventType _change_event_type;

    /**
     * Public constructor.
     * @param change_obj The object that caused the change.
     * @param change_type The type of the change.
     */
    public WellboreModelChangeEvent(Object change_obj, WellboreModelChangeEventType change_type)
    {        
        // No null check is made; the non-null results promised by getCause and getEventType rest
        // on callers passing non-null values.
        _change_ref = change_obj;
        _change_event_type = change_type;
    }

    /**
     * Retrieve the action that caused the Event.
     * @return A non-<code>null</code> Object that represents the action that
     * caused the Event.
     */
    public Object getCause()
    {
        return _change_ref;
    }

    /**
     * Get the WellboreModelChangeEventType of this Event.
     * @return A non-<code>null</code> WellboreModelChangeEventType of this Event.
     */
    public WellboreModelChangeEventType getEventType()
    {
        return _change_event_type;
    }
}
