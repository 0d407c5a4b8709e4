package com.quavilio.jchart.attributes;

import java.awt.Color;

/**
 * The shadow properties of a Chart Renderer, defining the color and offset
 * of the shadow.
 */
public class cgShadow extends cgBaseProperty  {
    /** The black transparent default shadow color */
    private static final Color DEFAULT_SHADOW_COLOR = new Color(0, 0, 0, 128);
    /** The default shadow offset */
    public static final double DEFAULT_SHADOW_OFFSET = 3.0;

    /** Constructs an unattached shadow with default values. */
    public cgShadow() {
        super(null);
        setName("@122SHADOW_PROPERTY_NAME"); //$NON-NLS-1$
        // The default color is black with alpha 128 of 255, about half transparent, and the offset
        // is 3.0.
        _color = DEFAULT_SHADOW_COLOR;
        _offset = DEFAULT_SHADOW_OFFSET;
    }

    /** 
     * Constructs an unparented shadow attribute with the given
     * color and offset values.
     */
    public cgShadow(Color color, double offset) {
        super(null);
        setName("@122SHADOW_PROPERTY_NAME"); //$NON-NLS-1$
        _color = color;
        _offset = offset;
    }

    /** 
     * Constructs a shadow with the given parent with default
     * color and offset values.
     */
    public cgShadow(cgChartAttribute attr) {
        super(attr);
        setName("@122SHADOW_PROPERTY_NAME"); //$NON-NLS-1$
        _color = DEFAULT_SHADOW_COLOR;
        _offset = DEFAULT_SHADOW_OFFSET;
    }

    public cgShadow duplicate(cgChartAttribute attr) {
        return (cgShadow)super.duplicate(attr);
    }

    /**
     * Only the offset, truncated, feeds the hash, so shadows that differ only in color collide.
     * Offsets 3.0 and 3.9 both hash to 3.
     */
    public int hashCode() {
        return (int)_offset;
    }

    /**
     * Colors are compared null-safely, and two null colors match. On any mismatch only the same
     * instance is equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof cgShadow) {
            cgShadow s = (cgShadow)obj;
            if ((_offset == s._offset) &&
                (((_color == null) && (s._color == null)) ||
                 ((_color != null) && _color.equals(s._color))))
                return super.equals(obj);
        }

        return obj == this;
    }

    /** Sets the shadow color. */
    public void setColor(Color color) {
        if (color == null || !color.equals(_color)) {
            _color = color;
            firePropertyChanged(this);
        }
    }
    
    /** Gets the shadow color. */
    public Color getColor() { return _color; }

    /** Sets the shadow offset. */
    public void setOffset(double offset) {
        // A NaN offset never compares equal, so it fires on every call.
        if (_offset != offset) {
            _offset = offset;
            firePropertyChanged(this);
        }
    }
    
    /** Gets the shadow offset. */
    public double getOffset() { return _offset; }

    /** The shadow color */
    private Color _color;

    /** The shadow offset */
    private double _offset;
}
