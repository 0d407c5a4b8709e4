package com.quavilio.jchart.attributes;

import java.awt.Color;

/**
 * The stroke properties of a Chart Renderer, defining the line style, color
 * width, caps and joins.  The drawn lines/axis are generally one color
 * which is set with the line color.
 *
 */
public class cgStroke extends cgBaseProperty {
    /** Constructs an unattached stroke with default values. */
    public cgStroke() {
        super(null);
        setName("@123STROKE_PROPERTY_NAME"); //$NON-NLS-1$
        // Unparented defaults are a black line, style, cap and join 1, width 1.0 and miter limit
        // 1.0.
        _lineColor = Color.black;
        _lineStyle = 1;
        _lineWidth = 1.0f;
        _lineCap = 1;
        _lineJoin = 1;
        _miterLimit = 1.0f;
    }

    /** Constructs a stroke with the given parent. */
    public cgStroke(cgChartAttribute attr) {
        super(attr);
        setName("@123STROKE_PROPERTY_NAME"); //$NON-NLS-1$
        // Parented strokes start with width 0.0 instead of 1.0. All other defaults match the
        // no-argument constructor.
        _lineColor = Color.black;
        _lineStyle = 1;
        _lineWidth = 0.0f;
        _lineCap = 1;
        _lineJoin = 1;
        _miterLimit = 1.0f;
    }

    public cgStroke duplicate(cgChartAttribute attr) {
        return (cgStroke)super.duplicate(attr);
    }

    /**
     * Color is left out and the floats are truncated, so the default stroke hashes to 1 ^ 1 ^ 1 ^
     * 1 ^ 1 = 1. A NaN width casts to 0, which stays consistent with equals treating two NaNs as
     * equal.
     */
    public int hashCode() {
        return _lineStyle ^ (int)_lineWidth ^ _lineCap ^ _lineJoin ^ (int)_miterLimit;
    }

    /**
     * Width and miter limit treat NaN as equal to NaN, unlike plain ==, so two strokes that both
     * hold NaN compare equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof cgStroke) {
            cgStroke s = (cgStroke)obj;
            if ((((_lineColor == null) && (s._lineColor == null)) ||
                 ((_lineColor != null) && _lineColor.equals(s._lineColor))) &&
                _lineStyle == s._lineStyle &&
                _lineCap == s._lineCap &&
                _lineJoin == s._lineJoin &&
                ((Float.isNaN(_lineWidth) && Float.isNaN(s._lineWidth)) || _lineWidth == s._lineWidth) &&
                ((Float.isNaN(_miterLimit) && Float.isNaN(s._miterLimit)) || _miterLimit == s._miterLimit))
                return super.equals(obj);
        }

        return obj == this;
    }

    /** Get the line color aspect */
    public Color getLineColor() { return _lineColor; }

    /** 
     * Set the line color aspect. If different from the
     * current value, update the property and fire a property
     * changed event, passing this stroke as the source.
     */
    public void setLineColor(Color color) {
        // Null always fires, and an equal color changes nothing.
        if (color == null || !color.equals(_lineColor)) {
            _lineColor = color;
            firePropertyChanged(this);
        }
    }

    /** Get the line style aspect */
    public int getLineStyle() { return _lineStyle; }

    /** 
     * Set the line style aspect. If different from the
     * current value, update the property and fire a property
     * changed event, passing this stroke as the source.
     */
    public void setLineStyle(int lineStyle) {
        if (lineStyle != _lineStyle) {
            _lineStyle = lineStyle;
            firePropertyChanged(this);
        }
    }

    /** Get the line width aspect */
    public float getLineWidth() { return _lineWidth; }

    /** 
     * Set the line width aspect. If different from the
     * current value, update the property and fire a property
     * changed event, passing this stroke as the source.
     */
    public void setLineWidth(float width) {
        // Plain != is used here, so a NaN width fires on every call, even though equals treats it
        // as unchanged. The miter limit setter behaves the same way.
        if (width != _lineWidth) {
            _lineWidth = width;
            firePropertyChanged(this);
        }
    }

    /** Get the line cap aspect */
    public int getLineCap() { return _lineCap; }

    /** 
     * Set the line cap aspect. If different from the
     * current value, update the property and fire a property
     * changed event, passing this stroke as the source.
     */
    public void setLineCap(int cap) {
        if (cap != _lineCap) {
            _lineCap = cap;
            firePropertyChanged(this);
        }
    }

    /** Get the line join aspect */
    public int getLineJoin() { return _lineJoin; }

    /** 
     * Set the line join aspect. If different from the
     * current value, update the property and fire a property
     * changed event, passing this stroke as the source.
     */
    public void setLineJoin(int join) {
        if (join != _lineJoin) {
            _lineJoin = join;
            firePropertyChanged(this);
        }
    }

    /** Get the miter limit aspect */
    public float getMiterLimit() { return _miterLimit; }

    /** 
     * Set the miter limit aspect. If different from the
     * current value, update the property and fire a property
     * changed event, passing this stroke as the source.
     */
    public void setMiterLimit(float limit) {
        if (limit != _miterLimit) {
            _miterLimit = limit;
            firePropertyChanged(this);
        }
    }

    /** The line color */
    private Color _lineColor;

    /** The line style description */
    private int _lineStyle;

    /** The line width in points */
    private float _lineWidth;

    /** The line cap */
    private int _lineCap;

    /** The line join */
    private int _lineJoin;

    /** The miter limit */
    private float _miterLimit;
}
