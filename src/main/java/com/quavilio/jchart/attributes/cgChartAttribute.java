package com.quavilio.jchart.attributes;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.model.cgNamedElement;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgChartInvalidater;

import java.util.EventObject;
import java.util.MissingResourceException;

import javax.swing.event.EventListenerList;

/**
 * Base abstract class for all chart attribute objects.
 *
 */
public abstract class cgChartAttribute implements cgChartInvalidater,
    cgNamedElement, Cloneable
{
  // ------------------------------------------------------
  //
  //  Private data
  //
  // ------------------------------------------------------
  private boolean _notify = true;
  /**
   * Each instance owns its list; clone and removeAll replace it rather than share it.
   */
  private EventListenerList _listenerList = new EventListenerList();

  // ------------------------------------------------------
  //
  //  Protected data
  //
  // ------------------------------------------------------
  protected String _name;

  // ------------------------------------------------------
  //
  //  Construction
  //
  // ------------------------------------------------------
  /**
   * Creates the chart attribute.
   */

  protected cgChartAttribute()
  {
  }

  // ------------------------------------------------------
  //
  //  Overridden base class methods
  //
  // ------------------------------------------------------
  /**
   * Through this method the attribute can be announced in the application
   * @return the name of this attribute
   */
  public String toString()
  {
    return "" + getName();
  }

  /**
   * Compares the specified object with this object for equality.
   *
   * @param obj the object to be compared with this object.
   * @return <code>true</code> if the objects are identical.
   */
  public boolean equals(Object obj)
  {
    if (obj != null)
    {
      if (!(obj instanceof cgChartAttribute))
      {
        return false;
      }
      cgChartAttribute attr = (cgChartAttribute) obj;
      // Equality covers the notification flag and raw name key only; registered listeners are
      // ignored.
      if (this._notify == attr._notify &&
          ((this._name == null && attr._name == null) ||
           (this._name != null && this._name.equals(attr._name))))
      {
        return true;
      }
    }
    return false;
  }

  public int hashCode()
  {
    // Subclasses compare mutable state, so the hash is constant to stay consistent with equals.
    return 0;
  }

  public Object clone()
  {
    try
    {
      cgChartAttribute clone = (cgChartAttribute) super.clone();
      // Without a fresh list, the clone and the original would share one list object, and adding
      // or removing on one would affect both. The listeners themselves are shared by reference.
      clone._listenerList = new EventListenerList();
      Object[] listeners = _listenerList.getListenerList();

      // The array holds type/listener pairs. With 2 listeners it has 4 entries, and the listeners
      // sit at indices 1 and 3, hence i*2 + 1.
      for (int i = 0; i < _listenerList.getListenerCount(); i++)
      {
        clone.addChartAttributeEventListener(
            (cgChartEventListener)listeners[i*2 + 1]);
      }
      return clone;
    }
    catch (CloneNotSupportedException e)
    {
      throw new UnsupportedOperationException(e);
    }
  }

  /**
   * Determines whenever the chart should be invalidated if this attribute
   * is changed
   * @param notify if true the chart will be invalidated.
   */

  public void setChartNotificationEnabled(boolean notify)
  {
    // While false, firePropertyChanged drops events; they are not queued for later.
    _notify = notify;
  }

  /**
   * Returns whether the chart should be invalidate if this attribute is changed.
   */
  public boolean isChartNotificationEnabled()
  {
    return _notify;
  }

  /**
   * Invalidates the listeners of the attribute.
   */
  public void invalidateChartAttributeEventListeners()
  {
    // Fires even if nothing changed, but still subject to the notification flag.
    firePropertyChanged(this);
  }

  /**
   * Adds a listener that will be notified if the attribute is changed.
   * @param listener the listener that should be added.
   */
  public void addChartAttributeEventListener(cgChartEventListener listener)
  {
    _listenerList.add(cgChartEventListener.class, listener);
  }

  /**
   * Removes the specified listener from the attribute.
   * @param listener the listener that should be removed.
   */
  public void removeChartAttributeEventListener(cgChartEventListener listener)
  {
    _listenerList.remove(cgChartEventListener.class, listener);
  }

  /**
   * Removes all listeners from the attribute.
   */
  public void removeAllChartAttributeEventListener()
  {
    // A new list drops every registration at once, with no per-listener removal.
    _listenerList = new EventListenerList();
  }

  // ------------------------------------------------------
  //
  //  Public methods
  //
  // ------------------------------------------------------
  /**
   *
   * This method is used to provide a locale-specific message to describe the
   * current object.
   *
   * @return    the message describing the object.
   */
  public String getName()
  {
    try
    {
      return ResourceLoader.getString(_name);
    }
    catch (MissingResourceException ex)
    {
      return _name;
    }
  }

  /**
   * This method is used to set the current name of the object.
   * @param name the name of the object.
   */

  protected void setName(String name)
  {
    // A null name always fires a change; an equal non-null name fires nothing.
    if (name == null || !(name.equals(_name)))
    {
      _name = name;
      firePropertyChanged(this);
    }
  }

  // ------------------------------------------------------
  //
  //  Protected methods
  //
  // ------------------------------------------------------
  /**
   * This method will be called by every attribute when it changes to invalidate
   * the chart attribute.
   * @param source the object that caused the event to be fired.
   */
  protected void firePropertyChanged(Object source)
  {
    // Changes made while notification is off are never reported later.
    if (!_notify)
    {
      return;
    }
    Object[] listeners = _listenerList.getListenerList();

    // Each listener gets its own EventObject carrying the given source.
    for (int i = 0; i < listeners.length / 2; i++)
    {
      ((cgChartEventListener) listeners[i * 2 + 1]).invalidate(new
          EventObject(source));
    }
  }
}
