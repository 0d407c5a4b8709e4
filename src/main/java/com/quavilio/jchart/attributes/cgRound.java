package com.quavilio.jchart.attributes;

/**
 * The round properties of a Chart Renderer. The
 * two radius constructor is intended to be used to provide a 'radius'
 * aspect to spherical or other curved renderers.  The single radius
 * constructor will match the horizontal and vertical radius.
 * 
 */
public class cgRound extends cgBaseProperty
{
    /** The default radius used to 'round' when rounding is enabled */
    public static final double DEFAULT_ROUND_RADIUS = 10.0;

    /** Constructs an unparented round with default values. */
    public cgRound()
    {
        super(null);
        setName("@121ROUND_PROPERTY_NAME"); //$NON-NLS-1$
        _radius_A = DEFAULT_ROUND_RADIUS;
        _radius_B = DEFAULT_ROUND_RADIUS;
    }
    
    /** 
     * Constructs an unparented round with the given horizontal and vertical radius.
     * 
     * @param radiusA the horizontal radius
     * @param radiusB the vertical radius
     */
    public cgRound(double radiusA, double radiusB)
    {
        super(null);
        setName("@121ROUND_PROPERTY_NAME"); //$NON-NLS-1$
        _radius_A = radiusA;
        _radius_B = radiusB;
    }

    /** Constructs a round with the given parent. */
    public cgRound(cgChartAttribute attr)
    {
        super(attr);
        setName("@121ROUND_PROPERTY_NAME"); //$NON-NLS-1$
        _radius_A = DEFAULT_ROUND_RADIUS;
        _radius_B = DEFAULT_ROUND_RADIUS;
    }

    public cgRound duplicate(cgChartAttribute attr)
    {
        return (cgRound)super.duplicate(attr);
    }

    /**
     * Radii are truncated to int before the XOR, so equal radii always hash to 0. Radii of 10.0
     * and 10.0 give 10 ^ 10 = 0, and so do 10.7 and 10.2. Equal rounds still share a hash.
     */
    public int hashCode()
    {
        return (int)_radius_A ^ (int)_radius_B;
    }

    /**
     * Both radii must match exactly and the base properties must be equal. Otherwise only the same
     * instance counts as equal. A NaN radius never matches, so such a round equals only itself.
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof cgRound)
        {
            cgRound r = (cgRound)obj;
            if ((_radius_A == r._radius_A) &&
                (_radius_B == r._radius_B))
                return super.equals(obj);
        }

        return obj == this;
    }

    /** Get the horizontal radius aspect */
    public double getHorizontalRadius() { return _radius_A; }
    /** Get the vertical radius aspect */
    public double getVerticalRadius() { return _radius_B; }

    /** 
     * Set the horizontal radius aspect. If different from the
     * current value, update the property and fire a property
     * changed event, passing this round as the source.
     */
    public void setHorizontalRadius(double r)
    {
        if (_radius_A != r)
        {
            _radius_A = r;
            firePropertyChanged(this);
        }
    }

    /** 
     * Set the vertical radius aspect. If different from the
     * current value, update the property and fire a property
     * changed event, passing this round as the source.
     */
    public void setVerticalRadius(double r)
    {
        if (_radius_B != r)
        {
            _radius_B = r;
            firePropertyChanged(this);
        }
    }

    /** 
     * Set both the horizontal and vertical radius aspects. If different from the
     * current value, update the property and fire a property
     * changed event, passing this round as the source.
     */    
    public void setRadius(double r)
    {    
        // Fires once if either radius differs. Setting 5.0 on a round with radii 5.0 and 8.0
        // updates both and fires a single event.
        if ((_radius_A != r) || (_radius_B != r))
        {        
            _radius_A = r;
            _radius_B = r;
            firePropertyChanged(this);
        }
    }

    /** The horizontal radius of the rounded shape */
    private double _radius_A;
    /** The vertical radius of the rounded shape */
    private double _radius_B;
}
