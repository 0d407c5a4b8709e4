package com.quavilio.jcarnac2d.util.gui.colorbar;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Base of the colour-bar models: tells its change listeners when the colours or
 * labels change.
 */
public abstract class cgColorBarModelBase implements cgColorBarModel
{
    private final EventListenerList _listeners = new EventListenerList();

    protected cgColorBarModelBase()
    {
    }

    public void addChangeListener(ChangeListener l)
    {
        _listeners.add(ChangeListener.class, l);
    }

    public void removeChangeListener(ChangeListener l)
    {
        _listeners.remove(ChangeListener.class, l);
    }

    /** Tells every change listener that the model changed. */
    protected void fireStateChanged()
    {
        ChangeEvent e = new ChangeEvent(this);
        for (ChangeListener l : _listeners.getListeners(ChangeListener.class)) {
            l.stateChanged(e);
        }
    }
}
