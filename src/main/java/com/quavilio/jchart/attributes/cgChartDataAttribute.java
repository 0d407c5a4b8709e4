package com.quavilio.jchart.attributes;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgChartSymbol;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgPropertyVector;

import java.util.EventObject;
import java.util.List;

/**
 * Data attribute with per-point attribute, extra attribute and symbol series, plus shadow,
 * pseudo-3D settings and chart style. Changes inside the series are forwarded through one inner
 * listener.
 */
public class cgChartDataAttribute extends cgChartAttribute
{
  // ------------------------------------------------------
  //
  //  Public inner classes
  //
  // ------------------------------------------------------
  /**
   * The ChartStyle enum provides a set of chart
   * styles for the chart attribute.
   */
  public static enum ChartStyle
  {
    /**
     * Plain chart style.
     */
    Plain("@600ENUM_CHART_STYLE_PLAIN"),
    /**
     * Each mixed-case constant has an upper-case twin with the same resource key. They are still
     * distinct enum values, so convertToNewEnumValues maps the mixed-case ones to the upper-case
     * ones.
     */
    PLAIN("@600ENUM_CHART_STYLE_PLAIN"),

    /**
     * Pseudo-3D chart style.
     */
    Pseudo3D("@601ENUM_CHART_STYLE_PSEUDO3D"),
    PSEUDO_3D("@601ENUM_CHART_STYLE_PSEUDO3D"),

    /**
     * Chart style with a drop shadow.
     */
    Shadowed("@602ENUM_CHART_STYLE_SHADOWED"),
    SHADOWED("@602ENUM_CHART_STYLE_SHADOWED");

    private String _name;

    private ChartStyle (String name)
    {
      this._name = name;
    }

    /**
     * Through this method the chart style can be announced in the application
     * @return the name of this chart style
     */
    public String toString()
    {
      // Unlike getName, there is no fallback here when the key is missing from the resources.
      return ResourceLoader.getString(_name);
    }

    /**
     * Converts old enum values to new ones
     * @param oldVal the value to convert
     * @return equivalent enum
     */
    public static ChartStyle convertToNewEnumValues(ChartStyle oldVal)
    {
      if (oldVal == Plain)
        return PLAIN;
      if (oldVal == Pseudo3D)
        return PSEUDO_3D;
      if (oldVal == Shadowed)
        return SHADOWED;
      // Upper-case values and null pass through unchanged.
      return oldVal;
    }

  }

  //------------------------------------------------------
  //
  //  Private data
  //
  //------------------------------------------------------
  private cgPropertyVector<cgAttribute> _attrSeries;
  private cgPropertyVector<cgAttribute> _extraAttrSeries;
  private cgPropertyVector<cgChartSymbol> _symbolSeries;
  private cgShadow _shadow;
  private cgPseudo3Dim _pseudo3D;
  private ChartStyle _style;
  private InnerSeriesListener _listener;


  //------------------------------------------------------
  //
  //  Construction
  //
  //------------------------------------------------------

  /**
   * Creates the data attribute
   */

  public cgChartDataAttribute()
  {
    // Fires before the series and listener exist, but the listener list is still empty, so nothing
    // is notified.
    setName("@131DATA_ATTRIBUTE_NAME");
    _listener = new InnerSeriesListener(this);
    _attrSeries = new cgPropertyVector<cgAttribute>();
    _extraAttrSeries = new cgPropertyVector<cgAttribute>();
    _symbolSeries = new cgPropertyVector<cgChartSymbol>();
    _shadow = new cgShadow(this);
    _pseudo3D = new cgPseudo3Dim(this);
    _style = ChartStyle.PLAIN;

    // Must run after the three vectors are created, since it registers on them.
    subscribeEvents();
  }

  /**
   * Subscribe events
   */
  private void subscribeEvents()
  {
    // Series changes are re-fired from this attribute, keeping their original source.
    _attrSeries.addChartAttributeEventListener(_listener);
    _extraAttrSeries.addChartAttributeEventListener(_listener);
    _symbolSeries.addChartAttributeEventListener(_listener);
  }

  /**
   * Unsubscribe events
   */
  private void unsubscribeEvents(cgChartEventListener removeListener)
  {
    _attrSeries.removeChartAttributeEventListener(removeListener);
    _extraAttrSeries.removeChartAttributeEventListener(removeListener);
    _symbolSeries.removeChartAttributeEventListener(removeListener);
  }

  //------------------------------------------------------
  //
  //  Overridden base class methods
  //
  //------------------------------------------------------
  public Object clone()
  {
    cgChartDataAttribute clone = (cgChartDataAttribute) super.clone();
    boolean notify = isChartNotificationEnabled();
    this.setChartNotificationEnabled(false);
    // The copied listener still points at this, so the clone needs its own.
    clone._listener = new InnerSeriesListener(clone);
    if(_shadow != null)
    {
        clone._shadow = _shadow.duplicate(clone);
    }
    if(_pseudo3D != null)
    {
        clone._pseudo3D = _pseudo3D.duplicate(clone);
    }
    clone._attrSeries = (cgPropertyVector<cgAttribute>) this._attrSeries.
      clone();
    clone._extraAttrSeries = (cgPropertyVector<cgAttribute>) _extraAttrSeries.
      clone();
    clone._symbolSeries = (cgPropertyVector<cgChartSymbol>) _symbolSeries.
      clone();
    
    // cloning a list handles the listener (this), we have to remove this
    // listener since it is a copy and create a new one (clone)
    clone.unsubscribeEvents(this._listener);
    // for clone
    clone.subscribeEvents();

    // Restores the caller's notification setting on this.
    this.setChartNotificationEnabled(notify);
    return clone;
  }

  public boolean equals(Object obj)
  {
    if(!super.equals(obj))
    {
      return obj == this;
    }
    if(obj instanceof cgChartDataAttribute)
    {
      cgChartDataAttribute attr = (cgChartDataAttribute) obj;
      // The inner listener is not part of equality; the style is compared by enum identity.
      if(((this._shadow == null && attr._shadow == null) || (this._shadow != null && this._shadow.equals(attr._shadow))) &&
         ((this._pseudo3D == null && attr._pseudo3D == null) || (this._pseudo3D != null && this._pseudo3D.equals(attr._pseudo3D))) &&
         ((this._style == null && attr._style == null) || (this._style != null && this._style.equals(attr._style))) &&
         this._attrSeries.equals(attr._attrSeries) &&
         this._extraAttrSeries.equals(attr._extraAttrSeries) &&
         this._symbolSeries.equals(attr._symbolSeries))
      {
        return true;
      }
    }
    return false;
  }

  public int hashCode()
  {
    // Built from the series alone, so equal objects hash alike. The hash changes whenever a series
    // changes.
    return _attrSeries.hashCode() ^ _extraAttrSeries.hashCode() ^ _symbolSeries.hashCode();
  }

  //------------------------------------------------------
  //
  //  Public methods
  //
  //------------------------------------------------------
  /**
   * Sets the capacity for the series attributes
   * @param size capacity
   */

  public void reserve(int size)
  {
    // Only preallocates; list sizes are unchanged.
    _attrSeries.ensureCapacity(size);
    _extraAttrSeries.ensureCapacity(size);
    _symbolSeries.ensureCapacity(size);
  }

  /**
   * Retrieves a series of data point attributes
   */

  public List<cgAttribute> getAttrSeries()
  {
    // Returns the stored list itself, not a copy, so callers edit the series in place.
    return _attrSeries;
  }

  /**
   * Retrieves a series of extra data point attributes
   */

  public List<cgAttribute> getExtraAttrSeries()
  {
    return _extraAttrSeries;
  }

  /**
   * Retrieves a series of data point symbols
   */

  public List<cgChartSymbol> getSymbolSeries()
  {
    return _symbolSeries;
  }

  /**
   * Returns the <code>cgShadow</code> object.
   *
   * @return the <code>cgShadow</code> object.
   */
  public cgShadow getShadow()
  {
    return _shadow;
  }

  /**
   * Sets the <code>cgShadow</code> object.
   *
   * @param shadow new <code>cgShadow</code> object.
   */

  public void setShadow(cgShadow shadow)
  {
    if (shadow != null && !(shadow.equals(this._shadow)))
    {
      // Stores a duplicate parented to this. An equal value fires nothing, and null always fires.
      this._shadow = shadow.duplicate(this);
      firePropertyChanged(this);
    }
    else if (shadow == null)
    {
      this._shadow = null;
      firePropertyChanged(this);
    }
  }

  /**
   * Returns current chart style
   * @return the current chart style
   */

  public ChartStyle getStyle()
  {
    return _style;
  }

  /**
   * Sets the current chart style
   * @param style the new chart style
   */

  public void setStyle(ChartStyle style)
  {
    // The value is normalized before comparing, so setting Plain while PLAIN is stored fires
    // nothing. The stored style is never a mixed-case constant.
    style = ChartStyle.convertToNewEnumValues(style);
    if (style != null && !style.equals(this._style))
    {
      this._style = style;
      firePropertyChanged(this);
    }
    else if (style == null)
    {
      this._style = null;
      firePropertyChanged(this);
    }
  }

  /**
   * Returns the <code>cgPseudo3Dim</code> object.
   *
   * @return the <code>cgPseudo3Dim</code> object.
   */
  public cgPseudo3Dim getPseudo3D()
  {
    return _pseudo3D;
  }

  /**
   * Sets the <code>cgPseudo3Dim</code> object.
   *
   * @param pseudo3d new <code>cgPseudo3Dim</code> object.
   */

  public void setPseudo3D(cgPseudo3Dim pseudo3d)
  {
    if (pseudo3d != null && !(pseudo3d.equals(this._pseudo3D)))
    {
      // Stores a duplicate parented to this. An equal value fires nothing, and null always fires.
      this._pseudo3D = pseudo3d.duplicate(this);
      firePropertyChanged(this);
    }
    else if (pseudo3d == null)
    {
      this._pseudo3D = null;
      firePropertyChanged(this);
    }
  }

  // ------------------------------------------------------
  //
  //  Inner classes
  //
  // ------------------------------------------------------
  private static class InnerSeriesListener implements
      cgChartEventListener
  {
    /**
     * Holds the owning attribute, so each attribute needs its own listener instance.
     */
    private cgChartDataAttribute _attribute;

    public InnerSeriesListener(cgChartDataAttribute attribute)
    {
      _attribute = attribute;
    }

    public void invalidate(EventObject event)
    {
      if(event != null)
      {
        // Passes on the source of the series event, not the series itself.
        _attribute.firePropertyChanged(event.getSource());
      }
      else
      {
        // A null event is still forwarded, with the owning attribute as the source.
        _attribute.firePropertyChanged(_attribute);
      }
    }
  }
}
