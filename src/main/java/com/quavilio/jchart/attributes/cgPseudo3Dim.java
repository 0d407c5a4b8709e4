package com.quavilio.jchart.attributes;

/**
 * Contains properties for a 2.5D look (an almost good looking 3D appearence).
 */
public class cgPseudo3Dim extends cgBaseProperty {

	/**
	 * Default value for property rotation.
	 */
    public static final double DEFAULT_PSEUDO3D_ROTATION = 30;
	
	/**
	 * Default value for property inclination.
	 */
    public static final double DEFAULT_PSEUDO3D_INCLINATION = 30;
	
	/**
	 * Default value for property depth.
	 */
    public static final double DEFAULT_PSEUDO3D_DEPTH = 20;

    // angle in the projection plane, starting in positive x-direction, counter clock wise
    private double _rotation;
    // inclination between the surface plane and the human view, line (principle point, view point)
    private double _inclination;
    //  relation of distance (view point, impact point) to the radius of the enclosing circle of the plotting area
    private double _depth;

    /**
     * Creates a cgPseudo3Dim instance with default properties.
     * @see #DEFAULT_PSEUDO3D_ROTATION
     * @see #DEFAULT_PSEUDO3D_INCLINATION
     * @see #DEFAULT_PSEUDO3D_DEPTH
     */
	public cgPseudo3Dim() {
		// No owning attribute is passed to the base class.
		super(null);
		setName("@120PSEUDO3D_PROPERTY_NAME");
		
		_rotation = DEFAULT_PSEUDO3D_ROTATION;
		_inclination = DEFAULT_PSEUDO3D_INCLINATION;
		_depth = DEFAULT_PSEUDO3D_DEPTH;
	}

    /**
     * Creates a cgPseudo3Dim instance with given properties.
     * @param rotation see {@link #setRotation(double)}.
     * @param inclination see {@link #setInclination(double)}.
     * @param depth see {@link #setDepth(double)}.
     */
	public cgPseudo3Dim(
            double rotation,
            double inclination, 
            double depth)
    {
        // Arguments are stored as given, with no range limiting.
        super(null);
        setName("@120PSEUDO3D_PROPERTY_NAME");
        
        _rotation = rotation;
        _inclination = inclination;
        _depth = depth;
    }
    
    /**
     * Creates a cgPseudo3Dim instance with default properties.
     * @see #DEFAULT_PSEUDO3D_ROTATION
     * @see #DEFAULT_PSEUDO3D_INCLINATION
     * @see #DEFAULT_PSEUDO3D_DEPTH
     * @param attr attribute for the new instance
     */
    public cgPseudo3Dim(cgChartAttribute attr)    
    {
        super(attr);
        setName("@120PSEUDO3D_PROPERTY_NAME");
        
        _rotation = DEFAULT_PSEUDO3D_ROTATION;
        _inclination = DEFAULT_PSEUDO3D_INCLINATION;
        _depth = DEFAULT_PSEUDO3D_DEPTH;
    }


    public cgPseudo3Dim duplicate(cgChartAttribute attr) 
    {
        // Narrows the base-class result to this type. The copy is bound to the given attribute.
        return (cgPseudo3Dim) super.duplicate(attr);
    }
    
	public int hashCode() {
		// XORs the integer parts, so equal instances hash alike. The defaults give 30 ^ 30 ^ 20 =
		// 20.
		return (int)_rotation ^ (int) _inclination ^ (int)_depth;
	}
	
	public boolean equals(Object o) {
        if (o instanceof cgPseudo3Dim) {
        	cgPseudo3Dim pseudo = (cgPseudo3Dim)o;

	        // All three values must match exactly. A NaN field makes the instance unequal to
	        // everything except itself.
	        if (_rotation == pseudo._rotation && 
	        	_inclination == pseudo._inclination &&
	        	_depth == pseudo._depth) 
	        {
	        	// The base-class comparison decides once the three values match.
	        	return super.equals(o);
	        }
    	}
    	return o == this;
	}

	
	/**
	 * This is the rotation angle in degree relative to the X-axis for a positive projection 
	 * amount. The rotating center is always the center of the bounding rectangle of the 
	 * content area, even if the projection amount is not zero (projection is a shear 
	 * transformation!) and is lower than 1. The angle is defined between the X- and the Z-axis of the new
	 * coordinate system, therefore 0 degree shows right direction, 90 degree viewer direction.
	 * Allowed values are in the range form -90 until +90 (out of plane axis orientation 
	 * (commonly used by a human view) CW), higher and lower values are cropped. <br/>
	 * <i>Default: 30 degree</i>
	 * 
	 * @param rotation rotation angle in degree.
	 */
	public void setRotation(double rotation){
		// The value is stored as given and fires only on an actual change.
		if (_rotation != rotation){
			_rotation = rotation;
			firePropertyChanged(this);
		}
	}
	
	/**
	 * returns rotation angle, default: 30 degree.
	 * 
	 * @return rotation angle in degree.
	 */
	public double getRotation(){
		return _rotation;
	}

	
	/**
	 * This is the inclination in degree relative to the screen plane for a negative projection 
	 * amount. The rotating center is always the center of the plotting rectangle of the 
	 * content area, even if the projection amount is not zero (projection is a shear transformation!)
	 * Allowed values are in the range between 90 (out of plane axis orientation (commonly 
	 * used by a human view) CW) and 1 (out of plane component is zero), higher and lower 
	 * values are cropped.<br/>
	 * <i>Default: 30 degree</i>
	 * 
	 * @param inclination inclination in degree.
	 */
	public void setInclination(double inclination){
		// The value is stored as given and fires only on an actual change.
		if (_inclination != inclination){
			_inclination = inclination;
			firePropertyChanged(this);
		}
	}
	
	/**
	 * Returns inclination, default value: 30.
	 * 
	 * @return inclination in degree
	 */
	public double getInclination () {
		return _inclination;
	}

	
	/**
	 * This is the relation of the distance from the view point to the principle 
	 * point (center of projection) to the radius of a  
	 * circle containing the bounding rectangle of the plotting area, which evokes the 
	 * standard view definition of this property.<br/>
	 * Allowed values are in the range between 10000 and 0.01 times the mentioned radius, 
	 * higher and lower values are cropped.<br/>
	 * A negative value reverses the sign of the inclination.
	 * The center of projection always passes the center of the plotting rectangle.
	 * <i>Default: 20</i>
	 * 
	 * @param depth allowed values are 0.01 until 10000, 0 is cropped.
	 */
	public void setDepth(double depth){
		// The value is stored as given, including zero or negative numbers, and fires only on an
		// actual change.
		if (_depth != depth){
			_depth = depth;
			firePropertyChanged(this);
		}
	}
	
	/**
     * Returns the relation of distance considering viewpoint and principal point, default: 20.
     * 
	 * @return relation of distance.
	 */
	public double getDepth () {
		return _depth;
	}
    
    
}
