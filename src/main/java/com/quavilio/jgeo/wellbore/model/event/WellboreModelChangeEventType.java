package com.quavilio.jgeo.wellbore.model.event;

/**
 * Type describing WellboreModel changes that may occur.
 */
public class WellboreModelChangeEventType {
    /**
     * A hashcode representing the type of this WellboreModelChangeEventType.
     */
    private int _my_type;
    
    /**
     * A String representation of the type of this WellboreModelChangeEventType 
     * represented by this instance.
     */
    private String _event_name_string;
    
    // {@link WellboreModelChangeEventType} definitions:
    
    /**
     * WellboreElements added.
     */
    final private static int _ELEMENTS_ADDED = 1;
    /**
     * WellboreElements removed.
     */
    final private static int _ELEMENTS_REMOVED = 2;
    
    /**
     * Event type for the WellboreModel, regarding WellboreElements -- added.
     */
    final public static WellboreModelChangeEventType elementsAdded = 
        new WellboreModelChangeEventType(_ELEMENTS_ADDED, "Wellbore Elements Added");
    /**
     * Event type for the WellboreModel, regarding WellboreElements -- removed.
     */
    final public static WellboreModelChangeEventType elementsRemoved =
        new WellboreModelChangeEventType(_ELEMENTS_REMOVED, "Wellbore Elements Removed");
    
    /**
     * Private constructor to control the creation of this {@link WellboreModelChangeEventType}.
     * @param event_type The definition of this {@link WellboreModelChangeEventType}.
     * @param event_name The description of this {@link WellboreModelChangeEventType}.
     */
    private WellboreModelChangeEventType(int event_type, String event_name)
    {
        // Each constant needs a distinct type number, because equals and hashCode use only that
        // number.
        _my_type = event_type;
        _event_name_string = event_name;
    }
    
    /**
     * Standard equality method.
     */
    @Override
    public boolean equals(Object compare)
    {
        if(compare == null || !(compare instanceof WellboreModelChangeEventType))
        {
            return false;
        } else {
            WellboreModelChangeEventType compare_model = 
                (WellboreModelChangeEventType) compare;
            // Only the type number is compared; the description plays no part in equality.
            if(_my_type == compare_model._my_type)
            {
                return true;
            } else {
                return false;
            }
        }
    }
    
    /**
     * Returns a description of the specific WellboreModelChangeEventType.
     * @return A non-<code>null</code>, non-zero-length {@link String} that represents
     * an English-language description of the specific WellboreModelChangeEventType.
     */
    public String getDescription()
    {
        return _event_name_string;
    }
    
    /**
     * Provides a hashcode for this object.
     */
    @Override
    public int hashCode()
    {
        // Returns the type number itself (1 or 2), which keeps hashCode consistent with equals.
        return _my_type;
    }
}
