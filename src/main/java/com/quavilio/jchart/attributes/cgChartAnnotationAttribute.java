package com.quavilio.jchart.attributes;

/**
 * Annotation attribute holding a shadow, rounded border corners, a border stroke and visibility
 * flags for the shadow and border. Setters fire only on a real change.
 */
public class cgChartAnnotationAttribute extends cgChartAttribute
{
  //------------------------------------------------------
  //
  //  Private data
  //
  //------------------------------------------------------
  private cgShadow _shadow;
  private cgRound _borderCorners;
  private cgStroke _border;
  private boolean _shadowVisible;
  private boolean _borderVisible;

  //------------------------------------------------------
  //
  //  Construction
  //
  //------------------------------------------------------
  /**
   * Creates this attribute
   */
  public cgChartAnnotationAttribute()
  {
    // The resource key is resolved by getName. The change this fires reaches no one, because the
    // listener list is still empty at this point.
    setName("@130ANNOTATION_ATTRIBUTE_NAME");
    // Each property gets this as its parent, so its changes are reported through this attribute.
    _shadow = new cgShadow(this);
    _borderCorners = new cgRound(this);
    _border = new cgStroke(this);
    _shadowVisible = false;
    _borderVisible = false;
  }
  //------------------------------------------------------
  //
  //  Overridden base class methods
  //
  //------------------------------------------------------
  public Object clone()
  {
    // super.clone copies the listeners, but the property fields still point at objects whose
    // parent is this, so they are replaced below.
    cgChartAnnotationAttribute clone = (cgChartAnnotationAttribute) super.clone();
    // Change events from this are suppressed while its properties are duplicated, and the previous
    // setting is restored afterwards. The clone keeps the flag copied before it was switched off.
    boolean notify = isChartNotificationEnabled();
    this.setChartNotificationEnabled(false);
    if(_shadow != null)
    {
        clone._shadow = _shadow.duplicate(clone);
    }
    if(_borderCorners != null)
    {
        clone._borderCorners = _borderCorners.duplicate(clone);
    }
    if(_border != null)
    {
        clone._border = _border.duplicate(clone);
    }
    this.setChartNotificationEnabled(notify);
    return clone;
  }

  public boolean equals(Object obj)
  {
    if(!super.equals(obj))
    {
      // Name or notification flag differ, so only identity can make them equal.
      return obj == this;
    }
    if(obj instanceof cgChartAnnotationAttribute)
    {
      cgChartAnnotationAttribute attr = (cgChartAnnotationAttribute) obj;
      // Each field is compared null-safely; two null fields count as equal.
      if(((this._shadow == null && attr._shadow == null) || (this._shadow != null && this._shadow.equals(attr._shadow))) &&
         ((this._borderCorners == null && attr._borderCorners == null) || (this._borderCorners != null && this._borderCorners.equals(attr._borderCorners))) &&
         ((this._border == null && attr._border == null) || (this._border != null && this._border.equals(attr._border))) &&
         this._shadowVisible == attr._shadowVisible &&
         this._borderVisible == attr._borderVisible)
      {
        return true;
      }
    }
    return obj == this;
  }

  public int hashCode()
  {
    // Equality depends on mutable fields, so a constant hash is the only one that stays valid
    // across changes. All instances share one bucket.
    return 0;
  }

  //------------------------------------------------------
  //
  //  Public methods
  //
  //------------------------------------------------------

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
    // A duplicate parented to this is stored, so the caller's object is never shared. An equal
    // value fires nothing, while null always fires, even if already null.
    if (shadow != null && !(shadow.equals(this._shadow)))
    {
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
   * Indicates whether the shadow will be painted
   * @return <code>true</code> if the shadow will be painted
   */
  public boolean isShadowVisible()
  {
      return _shadowVisible;
  }

  /**
   * Sets whether the shadow will be painted
   * @param shadowVisible <code>true</code> if the shadow will be painted
   */
  public void setShadowVisible(boolean shadowVisible)
  {
    if (shadowVisible != this._shadowVisible) {
      this._shadowVisible = shadowVisible;
      firePropertyChanged(this);
    }
  }

  public cgRound getBorderCorners() {
    return _borderCorners;
  }

  public void setBorderCorners(cgRound _borderCorners) {
    // Same rules as setShadow: an equal value is ignored, a copy is stored, and null always fires.
    if (_borderCorners != null && !_borderCorners.equals(this._borderCorners))
    {
      this._borderCorners = _borderCorners.duplicate(this);
      firePropertyChanged(this);
    }
    else if (_borderCorners == null)
    {
      this._borderCorners = null;
      firePropertyChanged(this);
    }
  }

  public cgStroke getBorder() {
    return _border;
  }

  public void setBorder(cgStroke _border) {
    // Same rules as setShadow: an equal value is ignored, a copy is stored, and null always fires.
    if (_border != null && !_border.equals(this._border))
    {
      this._border = _border.duplicate(this);
      firePropertyChanged(this);
    }
    else if (_border == null)
    {
      this._border = null;
      firePropertyChanged(this);
    }
  }

  /**
   * Indicates whether the border will be painted
   * @return <code>true</code> if the border will be painted
   */
  public boolean isBorderVisible()
  {
      return _borderVisible;
  }

  /**
   * Sets whether the border will be painted
   * @param borderVisible <code>true</code> if the border will be painted
   */
  public void setBorderVisible(boolean borderVisible)
  {
    if (borderVisible != this._borderVisible) {
      this._borderVisible = borderVisible;
      firePropertyChanged(this);
    }
  }

}
