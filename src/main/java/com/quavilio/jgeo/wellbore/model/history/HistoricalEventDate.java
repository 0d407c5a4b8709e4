/*
 * Records when a historical event happened as a date string plus a time zone name, both held as
 * text. Equality, hashing and toString all use these two strings, and clone gives a
 * field-for-field copy.
 */
package com.quavilio.jgeo.wellbore.model.history;

import java.util.TimeZone;

public class HistoricalEventDate implements Cloneable {
    private String _my_date;
    
    private String _my_time_zone;
    
    /**
     * Seed for calculating a stable hash code for the 
     * object.
     */
    private static final int _HASH_SEED = 12;
    
    /**
     * With no zone given, the zone is the display name of the JVM default TimeZone at construction
     * time, so the same date built under different defaults compares unequal.
     */
    public HistoricalEventDate(String evt_date)
    {
        _my_date = evt_date;
        _my_time_zone = TimeZone.getDefault().getDisplayName();
    }

    public HistoricalEventDate(String evt_date, String evt_time_zone)
    {
        _my_date = evt_date;
        _my_time_zone = evt_time_zone;
    }
    
    public String getDate()
    {
        return _my_date;
    }
    
    public String getTimeZone()
    {
        return _my_time_zone;
    }
    
    @Override
    public boolean equals(Object comp_obj)
    {
        boolean objs_equal = false;
        if(comp_obj == null ||
           !(comp_obj instanceof HistoricalEventDate))
        {
            objs_equal = false;
        } else {
            HistoricalEventDate comp_evt_date =
                (HistoricalEventDate) comp_obj;
            // Both strings must match exactly, so the same instant written with zone names spelled
            // differently counts as a different date.
            if(this.getDate().equals(comp_evt_date.getDate()) &&
               this.getTimeZone().equals(comp_evt_date.getTimeZone()))
            {
                objs_equal = true;
            }
        }
        
        return objs_equal;
    }
    
    @Override
    public int hashCode()
    {
        // Adding the seed to both string hashes gives equal objects equal hashes, and swapping the
        // date and zone text gives the same sum.
        int rtn_hash_code = _HASH_SEED + _my_date.hashCode() + _my_time_zone.hashCode();
        return rtn_hash_code;
    }
    
    @Override
    public String toString() 
    {
        return this.getDate() + " " + this.getTimeZone();
    }
    
    @Override
    public Object clone()
    {
        try {
            HistoricalEventDate clone = (HistoricalEventDate) super.clone();
            
            // Immutable Strings.
            clone._my_date = _my_date;
            clone._my_time_zone = _my_time_zone;
            
            return clone;
        } catch(CloneNotSupportedException cnse) {
            throw new Error("Unexpected CloneNotSupportedException:  \"" +
                            cnse.getMessage() + "\"", cnse);
        }
    }
}
