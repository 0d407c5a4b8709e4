/*
 * Holds the settings shared by every amplitude normalization and reports their changes in two
 * ways. A mode or scale change that actually alters the stored value notifies normalization
 * listeners, but only while notification is enabled, and always fires a trace-process event so the
 * pipeline can re-run processing. The shift flag changes silently.
 */
package com.quavilio.jgeo.seismic.pipeline;

import java.util.ArrayList;

/**
 * Base of the amplitude normalizations: a mode, an output scale and whether data that has
 * both signs may be shifted to centre its range.
 */
public abstract class cgNormalization extends cgTraceProcessBase
{
    private int _mode;
    private float _scale = 1.0f;
    private boolean _shiftable;
    private boolean _notificationEnabled = true;
    private ArrayList<cgNormalizationListener> _listeners = new ArrayList<cgNormalizationListener>();

    public int getNormalizationMode()
    {
        return _mode;
    }

    public void setNormalizationMode(int mode)
    {
        // Setting the current mode again does nothing, so repeated calls fire no events.
        if (_mode != mode)
        {
            _mode = mode;
            if (isNotificationEnabled())
                notifyListeners(new cgNormalizationEvent(this, 100));
            // Fired even with notification disabled, so downstream processing is still
            // invalidated.
            fireTraceProcessEvent(new cgTraceProcessEvent(this, 300));
        }
    }

    public float getScale()
    {
        return _scale;
    }

    public void setScale(float scale)
    {
        if (_scale != scale)
        {
            _scale = scale;
            if (isNotificationEnabled())
                notifyListeners(new cgNormalizationEvent(this, 101));
            fireTraceProcessEvent(new cgTraceProcessEvent(this, 301));
        }
    }

    public boolean isSeismicDataShiftable()
    {
        return _shiftable;
    }

    public void allowShiftOfSeismicData(boolean shiftable)
    {
        // No event is fired, so a change here reaches the output only after some other
        // invalidation.
        _shiftable = shiftable;
    }

    public void addNormalizationListener(cgNormalizationListener listener)
    {
        _listeners.add(listener);
    }

    public void removeNormalizationListener(cgNormalizationListener listener)
    {
        _listeners.remove(listener);
    }

    protected void notifyListeners(cgNormalizationEvent e)
    {
        // Iterates over a copy, so a listener may remove itself or others during the call without
        // breaking the loop.
        for (cgNormalizationListener listener : new ArrayList<cgNormalizationListener>(_listeners))
            listener.normalizationInvalidated(e);
    }

    public boolean isNotificationEnabled()
    {
        return _notificationEnabled;
    }

    public void setNotificationEnabled(boolean enabled)
    {
        _notificationEnabled = enabled;
    }

    public boolean isStandardProcess()
    {
        return true;
    }

    public boolean wholeTraceProcessed()
    {
        return false;
    }

    @Override
    public Object clone()
    {
        cgNormalization clone = (cgNormalization) super.clone();
        // The clone gets an empty listener list, so changes to it never notify the original's
        // listeners.
        clone._listeners = new ArrayList<cgNormalizationListener>();
        return clone;
    }
}
