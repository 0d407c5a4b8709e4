package com.quavilio.jgeo.welllog.model.data;

/**
	A pair of simple primitive values to denote a single data item in a well log data set.
	<p>
	The value contains a depth (or index), and a value (or amplitude), together with a
	flag telling whether the value is null.

 */
class		cgWellLogValue {

	private		double	_depth;
	private		double	_value;
	private		boolean	_null;
	public static double LOCAL_NULL_VALUE = -9999.00;

	/**
	 * These constructors will define depth and value
	 */
	public		cgWellLogValue( double depth, double value )
	{
		_depth = depth;
		_value = value;
		_null = false;
	}

	/**
	 * A depth-only point starts null, holding LOCAL_NULL_VALUE.
	 */
	public		cgWellLogValue( double depth )
	{
		_depth = depth;
		_null = true;
		_value = cgWellLogValue.LOCAL_NULL_VALUE;
	}

	/**
	 * These constructors will define the values later.  If you use the values without
	 * set them, its error - you've done something wrong.
	 */
	public		cgWellLogValue( )
	{
		_depth = 0;
		_value = cgWellLogValue.LOCAL_NULL_VALUE;
		_null = true;
	}

	/**
	 * derived from another value class
	 */
	public		cgWellLogValue( cgWellLogValue v )
	{
		_depth = v.getDepth();
		_value = v.getValue();
		_null = v.isNull();
	}

	/**
	 * copies values from another value class
	 */
	public void copy( cgWellLogValue v )
	{
		_depth = v.getDepth();
		_value = v.getValue();
		_null = v.isNull();
	}

	/**
	 * sets the value to null (or not) according to the parameter passed.
	 */
	public void setNull(boolean state) {
	    _null = state;
	}
		
	/**
	 * true if the value is null
	 */
	public boolean isNull()
	{
		return _null;
	}

	/**
	 * Returns the depth in this data point..
	 */
	public double	getDepth( )
	{
		return _depth;
	}

	/**
	 * set the depth as a primitive.
	 */
	public void		setDepth( double d ) { _depth = d; }

	/**
	 * Returns the value in this data point..
	 */
	public double	getValue( )
	{
		return _value;
	}

	/**
	 * set the value as a primitive.
	 */
	public void		setValue( double v )
	{
		// Setting a value always clears the null flag.
		_value = v;
		_null = false;
	}
	
	 /**
	  * Two values are equal when both are null, or both are not null and
	  * have the same value and depth.
	  */
	@Override
	public boolean equals(Object o) {
	    if (o instanceof cgWellLogValue) {
		cgWellLogValue v = (cgWellLogValue)o;
		    // Non-null values compare exactly with ==, so NaN values are never equal to each
		    // other.
		    if ( ( _null && v.isNull() ) ||
			    ( !_null && !v.isNull() &&
				( _value == v.getValue() ) && 
				( _depth == v.getDepth() ) ) )
			return true;
	    }
	    return false;
	}

	/**
	 * hashCode built from the integer parts of depth and value.
	 */
	@Override
	public int hashCode() {
	    // all null values are equal, so they share one hash code
	    if (_null)
	        return 0;
	    // Equal values have equal integer parts, which keeps this consistent with equals. For
	    // example, depth 12.7 and value 3.4 give 12 + 3 = 15.
	    int arbitrary = (int)_depth + (int)_value;
	    return arbitrary;
	}

	/**
	 * Returns depth and value as a string.
	 */
	@Override
	public String toString() {
	    return "cgWellLogValue="+_depth+" : "+_value;
	}
}
