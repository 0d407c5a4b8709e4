package com.quavilio.jgeo.wellbore.model.history;

import com.quavilio.util.collections.AbstractUtilitySet;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class History extends AbstractUtilitySet<HistoricalEvent> implements Cloneable {
    /**
     * Retrieve {@link HistoricalEvent}s in History of a specific Wellbore Model object
     * in the order that they had occurred.
     * 
     * @return <code>null</code> if the specific History collection is empty;
     * otherwise an array of the {@link HistoricalEvent}s in the order in which
     * they had occurred.
     */
    public final HistoricalEvent [] getHistoricalEvents()
    {
        // An empty history yields null, not a zero-length array, so callers must check before
        // iterating.
        HistoricalEvent [] rtn_array = null;
        
        List<HistoricalEvent> internal_list = getList();
        
        // Create our return array of internal HistoricalEvent objects.
        if(internal_list.size() > 0)
        {
            // A new array on each call; changing it does not change the history.
            rtn_array = internal_list.toArray(new HistoricalEvent[0]);
        }
        
        return rtn_array;
    }

    @Override
    public final boolean add(HistoricalEvent event)
    {
        // A null event is ignored and the call returns false, so every stored event is non-null.
        boolean evt_added = false;
        
        // We don't allow the insertion of null elements:
        if(event != null)
        {
            evt_added = super.add(event);
        }
        
        return evt_added;
    }
    
    @Override
    public boolean equals(Object comp_obj)
    {
        if(comp_obj == null || !(comp_obj instanceof History))
        {
            return false;
        } else {
            History comp_history = (History) comp_obj;
            // Equality depends on order: the same events in a different order are unequal.
            if(this.size() != comp_history.size())
            {
                return false;
            } else {
                boolean keep_checking = true;
                for(int event_count = 0;
                    event_count < this.size() && keep_checking;
                    event_count++)
                {
                    if(!(this.getList().get(event_count)).equals(
                         comp_history.getList().get(event_count)))
                    {
                        return false;
                    }
                }
                
                return true;
            }
        }
    }
    
    @Override
    public Object clone()
    {
        try {
            // We get the AbstractUtilitySet clone:
            History clone = (History) super.clone();
            
            // Drop the shared HistoricalEvent references.
            clone.clear();
            
            // Read from this history, not from the cleared clone.
            HistoricalEvent [] orig_historical_events =
                this.getHistoricalEvents();
            
            if(orig_historical_events != null)
            {
                HistoricalEvent cloned_event = null;
                
                for(HistoricalEvent event : orig_historical_events)
                {
                    // Here the clone is performed:
                    cloned_event = (HistoricalEvent) event.clone();
                    // Goes through add, which rejects null; the copied events keep their original
                    // order.
                    clone.add(cloned_event);
                }
            }
            
            return clone;
        } catch(CloneNotSupportedException cnse) {
            // History implements Cloneable, so this cannot be reached through a normal
            // super.clone().
            throw new Error("Unexpected CloneNotSupportedException:  \"" +
                    cnse.getMessage() + "\"", cnse);
        }
    }
    
    /**
     * The history and logger must be non-null. An empty history logs one notice; otherwise each
     * event is logged as "description occured @ date zone", the same text as toString. Each
     * getHistoricalEvents() call builds a new array.
     */
    public static void LogHistory(History history, Logger logger, Level logger_level) {
        if(history.isEmpty()) logger.log(logger_level, "The given history has no events");
        else for(int i = 0; i < history.getHistoricalEvents().length; i++) {
            logger.log(
                logger_level,
                history.getHistoricalEvents()[i].getDescription() + " occured @ " + 
                    history.getHistoricalEvents()[i].getDate().getDate() + " " +
                    history.getHistoricalEvents()[i].getDate().getTimeZone());
        }
    }
}
