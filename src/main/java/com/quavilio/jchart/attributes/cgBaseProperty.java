package com.quavilio.jchart.attributes;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.model.cgNamedElement;

import java.util.MissingResourceException;

/**
 * Base class for all chart properties.
 *
 */
public abstract class cgBaseProperty implements Cloneable, cgNamedElement
{

  //------------------------------------------------------
  //
  //  Private data
  //
  //------------------------------------------------------
  private String _name;
  private cgChartAttribute _attr;

  // ------------------------------------------------------
  //
  // Construction
  //
  // ------------------------------------------------------


  /**
   * Creates the cgBaseProperty object.
   * @param attr reference to the parent attribute that holds this property.
   */

  public cgBaseProperty(cgChartAttribute attr)
  {
    this._attr = attr;
  }

  //------------------------------------------------------
  //
  //  Protected methods
  //
  //------------------------------------------------------

  /**
   * Makes a copy of this property.
   * @param attr reference to the new parent attribute that holds this new property.
   * @return new object that is a clone of this property.
   */
  protected cgBaseProperty duplicate(cgChartAttribute attr)
  {
    // Object.clone copies fields shallowly, so the copy would still report changes to the old
    // parent; re-pointing _attr sends them to the new one.
    cgBaseProperty clone = (cgBaseProperty) this.clone();
    clone._attr = attr;
    return clone;
  }

  //------------------------------------------------------
  //
  //  Overridden base class methods
  //
  //------------------------------------------------------

  /**
   * Through this method the property can be announced in the application
   * @return the name of this property
   */
  public String toString()
  {
    // Concatenation turns a null name into the text "null" instead of throwing.
    return "" + getName();
  }

  /**
   * Hashes the raw resource key, not the localized text, to stay consistent with equals.
   */
  public int hashCode()
  {
    if(_name != null)
    {
      return _name.hashCode();
    }
    else
    {
      return 0;
    }
  }
  public boolean equals(Object obj)
  {
    if(obj instanceof cgBaseProperty)
    {
      cgBaseProperty prop = (cgBaseProperty) obj;
      // Equality rests only on the raw name key. Two properties of different subclasses, or with
      // different other fields, are equal when the keys match, and two null keys are also equal.
      if((_name == null && prop._name == null) || (_name != null && _name.equals(prop._name)))
      {
        return true;
      }
    }
    return this == obj;
  }
  protected Object clone()
  {
    try
    {
      return super.clone();
    }
    catch(CloneNotSupportedException e)
    {
      // The class implements Cloneable, so this is not expected; it is rethrown unchecked so
      // callers need no try block.
      throw new UnsupportedOperationException(e);
    }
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
      // _name holds a resource key; a missing key falls back to showing the key itself.
      return ResourceLoader.getString(_name);
    } catch (MissingResourceException ex)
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
    // A null name always fires a change, even when the name was already null; an equal non-null
    // name fires nothing.
    if (name == null || !(name.equals(_name)))
    {
      _name = name;
      firePropertyChanged(this);
    }
  }
  //------------------------------------------------------
  //
  //  Protected methods
  //
  //------------------------------------------------------
  /**
   * This method will be called by every property when it changes to invalidate
   * the chart attribute.
   * @param source the object that caused the event to be fired.
   */
  protected void firePropertyChanged(Object source)
  {
    // A property with no parent attribute changes silently.
    if(_attr != null)
    {
      _attr.firePropertyChanged(source);
    }
  }

}
