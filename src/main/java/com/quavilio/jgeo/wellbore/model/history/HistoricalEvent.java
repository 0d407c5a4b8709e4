package com.quavilio.jgeo.wellbore.model.history;

/**
 * Represents a single historical event for a structure. This is the basic
 * building block of well history, where History is a series of HistoricalEvents
 * ordered in some known manner (typically from the first to the latest event).
 * 
 * The structure could be in its final state, abandoned, slot recovered,
 * operational, or any number of other descriptions.  This is an objective
 * description of the state of the structure at some point in the past.
 * 
 * Examples:
 * -- Conductor Set
 * -- Drilling Event
 * -- Ownership Change
 * -- Plug Placed
 * -- Completion Event
 * -- Plug Tagged
 * -- Flowback Event
 * 
 */
public class HistoricalEvent implements Cloneable {
    /**
     * The {@link HistoricalEventDate} of this specific HistoricalEvent.
     */
    private HistoricalEventDate _my_evt_date;
    
    /**
     * The English language description of this specific HistoricalEvent.
     */
    private String _my_desc;

    /**
     * Constructor for a specific HistoricalEvent.
     * @param evt_date The {@link HistoricalEventDate} of the specific HistoricalEvent.
     * @param desc A non-<code>null</code>, non-zero-length String description
     * of the specific HistoricalEvent.
     */
    public HistoricalEvent(HistoricalEventDate evt_date, String desc)
    {
        // clone tolerates a null date and toString prints it as "null", but equals needs both
        // description and date non-null because it calls equals on each.
        _my_evt_date = evt_date;
        
        _my_desc = desc;
    }
    
    /**
     * Returns a String description of this HistoricalEvent.
     * @return The String description of this HistoricalEvent.
     */
    public String getDescription()
    {
        return _my_desc;
    }
    
    /**
     * Returns a {@link HistoricalEventDate} representation of this HistoricalEvent.
     * @return A {@link HistoricalEventDate} representation of this HistoricalEvent.
     */
    public HistoricalEventDate getDate()
    {
        return _my_evt_date;
    }
    
    /**
     * Determines object equality for a specific HistoricalEvent.
     * @param comp_obj Object to compare against the specific HistoricalEvent for potential
     * equality.
     * @return <code>true</code> if the given Object is a non-<code>null</code> HistoricalEvent
     * and has the same description and date as this specific HistoricalEvent.
     */
    @Override
    public boolean equals(Object comp_obj)
    {
        boolean objs_equal = false;
        if(comp_obj == null || !(comp_obj instanceof HistoricalEvent))
        {
            objs_equal = false;
        } else {
            HistoricalEvent comp_evt = (HistoricalEvent) comp_obj;
            // Both parts must match: the description by exact, case-sensitive String equality and
            // the date by HistoricalEventDate.equals, which compares the date and time-zone
            // strings.
            if(this.getDescription().equals(comp_evt.getDescription()) &&
               (this.getDate().equals(comp_evt.getDate())))
            {
               objs_equal = true;
            }
        }
        
        return objs_equal;
    }
    
    /**
     * Returns a hash code consistent with {@link #equals(Object)}.
     * @return A hash code based on the description of this HistoricalEvent.
     */
    @Override
    public int hashCode()
    {
        return java.util.Objects.hashCode(this.getDescription());
    }
    
    /**
     * Returns a String representation of a specific HistoricalEvent.
     * @return A non-<code>null</code>, non-zero-length String representation of
     * a specific HistoricalEvent.
     */
    @Override
    public String toString()
    {
        // Gives "Plug Placed occured @ " followed by the date string, a space and the zone string.
        return this.getDescription() + " occured @ " + this.getDate();
    }
    
    /**
     * Clones a HistoricalEvent.
     */
    @Override
    public Object clone()
    {
        try {
            // Object.clone copies the fields shallowly; only the date then needs its own copy.
            HistoricalEvent clone = (HistoricalEvent) super.clone();
            
            // Immutable Strings.
            clone._my_desc = _my_desc;
            // Mutable HistoricalEventDate (so need to defensively copy).
            if(_my_evt_date != null)
            {
                clone._my_evt_date = (HistoricalEventDate) _my_evt_date.clone();
            }
            
            return clone;
        } catch(CloneNotSupportedException cnse) {
            // This class implements Cloneable, so the exception cannot come from Object.clone
            // here; an Error marks that as impossible.
            throw new Error("Unexpected CloneNotSupportedException:  \"" +
                            cnse.getMessage() + "\"", cnse);
        }
    }
}
