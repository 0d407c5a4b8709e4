package com.quavilio.jgeo.wellbore.model.event;

import java.util.ArrayList;

/**
 * Manages instances of {@link WellboreModelChangeEventListener}s for a given WellboreModel. 
 * @see WellboreModelChangeEvent
 */
public class WellboreModelChangeEventManager {
    /**
     * Holds references to observers of a specific WellboreModel.
     */
    private ArrayList<WellboreModelChangeEventListener> _change_event_listeners;
    
    /**
     * Public constructor.
     */
    public WellboreModelChangeEventManager()
    {
        _change_event_listeners = new ArrayList<WellboreModelChangeEventListener>();
    }
    
    /**
     * Adds a {@link WellboreModelChangeEventListener} to the specific
     * WellboreModelChangeEventManager.
     * @param listener A non-<code>null</code> WellboreModelChangeEvent listener.
     * @return <code>true</code> if the provided {@link WellboreModelChangeEventListener}
     * was added.  The same listener may be added more than once.
     */
    public boolean addChangeListener(WellboreModelChangeEventListener listener)
    {
        // ArrayList.add always returns true; a listener added twice is notified twice per event.
        return _change_event_listeners.add(listener);
    }
    
    /**
     * Removes a {@link WellboreModelChangeEventListener} from the specific
     * WellboreModelChangeEventManager
     * @param listener A non-<code>null</code> {@link WellboreModelChangeEventListener} to remove.
     * @return <code>true</code> if the provided {@link WellboreModelChangeEventListener}
     * was successfully removed.  <code>false</code> if the provided {@link WellboreModelChangeEventListener}
     * was not successfully removed (i.e., it had not been previously added to the specific
     * WellboreModelChangeEventManager).
     */
    public boolean removeChangeListener(WellboreModelChangeEventListener listener)
    {
        // Uses equals and removes only the first occurrence, so a listener added twice must be
        // removed twice.
        return _change_event_listeners.remove(listener);
    }
    
    /**
     * Causes the passed {@link WellboreModelChangeEvent} to be passed to all
     * registered {@link WellboreModelChangeEventListener}s, in the order in
     * which they were added.
     * @param change_evt A non-<code>null</code> {@link WellboreModelChangeEvent}
     * to pass to all registered {@link WellboreModelChangeEventListener}s.
     */
    public void fireChangeEvent(WellboreModelChangeEvent change_evt)
    {
        if(_change_event_listeners.size() > 0)
        {
            // The size is re-read on every pass, so a listener added from inside modelChanged is
            // called in this same pass. An exception thrown by a listener stops delivery to the
            // listeners after it.
            for(int i = 0;  i < _change_event_listeners.size();  i++)
            {
                _change_event_listeners.get(i).modelChanged(change_evt);
            }
        }
    }
}
