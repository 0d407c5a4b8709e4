package com.quavilio.jgeo.welllog.model.data;

/**
 * <code>cgWellLogReferenceLine</code>
 */
public class	cgWellLogReferenceLine
extends cgWellLogAbstractData
{
	/**
	 * Replaced on every getRange call.
	 */
	private cgWellLogRefLineRange	_range = null;
	private double					_value;
	private double					_lower_depth;
	private double					_upper_depth;
	private String					_name;

	/**
	 * Creates a new reference line with a value of 0.0.
	 */
	public	cgWellLogReferenceLine( )
	{
		super();
		_lower_depth = 0;
		// Default depth limits span from zero to the largest double.
		_upper_depth = Double.MAX_VALUE;
		_name = "";
	}
	
	/** 
	 * Creates a new cgWellLogReferenceLine initialized with a value given
	 * 
	 * @param	v	Initial value of the reference line
	 */
	public cgWellLogReferenceLine( double v)
	{
		super();
		_lower_depth = 0;
		_upper_depth = Double.MAX_VALUE;
		_name = "";
		_value = v;
	}

	/**
	 * The null value is derived from the current value, so it moves whenever setRefValue changes
	 * the line.
	 */
	public double getNullValue( ) {
	  return _value + 2.0;
	}

	public String getDataName() {
	    return _name;
	}

	/**
	 * Sets the y value (which is indeed a constant across the whole data set) of the reference line.
	 *
	 * @param	v	new value for reference data
	 */
	public void		setRefValue( double v )
	{
		// Listeners and the modified event fire only on an actual change; setting the same value
		// twice sends nothing.
		if ( _value != v )
		{
			_value = v;
			notifyWellLogDataListeners(
			  new cgWellLogDataChangeEvent(
			    this,
			    0,
			    v,
			    0 ) );
			EventUtils.fireModifiedEvent(this, Double.MIN_VALUE, Double.MAX_VALUE);
		}
	}

	/**
	 * Returns a <code>cgWellLogRange</code> from this well log data object
	 * for the range of data between the minimum and maximum depths specified,
	 * inclusive.
	 *
	 * @param	min_depth	the smallest (or most shallow) depth requested
	 *				from this <code>cgWellLogData</code>
	 * @param	max_depth	the greatest (or deepest) depth requested
	 *				from this <code>cgWellLogData</code>
	 * @return		a new <code>cgWellLogRange</code> object of the relevant data
	 */
	public cgWellLogRange	getRange( double min_depth, double max_depth )
	{
        // The range takes a copy of the current value. A later setRefValue on the line does not
        // update a range that already exists.
        _range = new cgWellLogRefLineRange( _value );
		_range.setRange( min_depth, max_depth );
		return _range;
	}

    /**
     * Returns the depths and values of the two end points of the reference
     * line between the given depths.
     * @return		two arrays: the depths {min_depth, max_depth} and the
     *				constant value twice; empty arrays if min_depth is
     *				greater than max_depth.
     */
    public synchronized double[][] getDepthAndValueArrays( double min_depth,
                                                           double max_depth ) {
        // A tolerance of 1e-10 still accepts min_depth marginally above max_depth. For example,
        // 100 and 200 give depths {100, 200} and values {v, v}.
        if (min_depth > max_depth + 1e-10)
            return new double[2][0];

		double dv[][] = new double[2][2];
		dv[0][0] = min_depth;
		dv[0][1] = max_depth;
		dv[1][0] = _value;
		dv[1][1] = _value;
		return dv;
    }

    /**
     * Returns the minimum value of the data series.
     */
	public double	getMinValue( ) { return _value; }

    /**
     * Returns the maximum value of the data series.
     */
	public double	getMaxValue( ) { return _value; }
	
	/**
	 * Returns the minimum (shallowest) valid depth for this <code>cgWellLogReferenceLine</code>.
	 */
	public double	getMinDepth( ) { return 0; }
	
	/**
	 * Returns the maximum (deepest) valid depth for this <code>cgWellLogReferenceLine</code>.
	 */
	public double	getMaxDepth( ) { return Double.MAX_VALUE; }
	
	public void setLowerDepthLimit(double lower_depth) { _lower_depth = lower_depth; }
	public void setUpperDepthLimit(double upper_depth) { _upper_depth = upper_depth; }
	
	public double getLowerDepthLimit() { return _lower_depth; }
	public double getUpperDepthLimit() { return _upper_depth; }
	
	/**
	 * An iterated range of a <code>cgWellLogReferenceLine</code>, made of its
	 * two end points. Changes to values are reported to the listeners of the
	 * parent reference line.
	 */
	class		cgWellLogRefLineRange
	implements cgWellLogRange
	{
		private cgWellLogRefLineIterator	_iterator = null;
		private cgWellLogValue				_lower = null;
		private cgWellLogValue				_upper = null;

		/**
		 * This constructor creates a <code>cgWellLogRange</code> with a value over the depths.
		 *
		 * @param	v	the value of the reference line
		 */
		protected	cgWellLogRefLineRange( double v )
		{
			_lower = new cgWellLogValue();
			_upper = new cgWellLogValue();
	
			// Each range owns one iterator, and getIterator returns that same instance every time,
			// so all callers share its position.
			_iterator = new cgWellLogRefLineIterator( cgWellLogReferenceLine.this );
			// This resolves to the range's own setRefValue, not the outer line's, so no listener
			// event is fired.
			setRefValue( v );
		}

		protected void	setRefValue( double v )
		{
			_lower.setValue( v );
			_upper.setValue( v );
		}

		protected void	setRange( double min_d, double max_d )
		{
			_lower.setDepth( min_d );
			_upper.setDepth( max_d );
			_iterator.init( _lower, _upper );
		}


		/**
		 * Returns a <code>cgWellLogIterator</code> for traversing this
		 * <code>cgWellLogRefLineRange</code>.
		 */
		public cgWellLogIterator getIterator( )
		{
			return _iterator;
		}

		/**
		 * Returns value data value at given index. The index number is relative to
		 * the smallest and largest input depths specified in the constructor.
		 *
		 * @param	i	index position of requested data value
		 * @return		<code>double</code> of data value requested.
		 */
		public double getValue( int i )
		{
			// Only indices 0 and 1 exist; any other index yields -1.0.
			if ( i < 0 || i > 1 )
				return -1.0f;

			return (i == 0) ? _lower.getValue() : _upper.getValue();
		}

		/**
		 * Returns point depth data value at given index. The index number is relative to
		 * the smallest and largest input depths specified in the constructor.
		 *
		 * @param	i	index position of requested data value
		 * @return		<code>double</code> of data value requested.
		 */
		public double getDepth( int i )
		{
			if ( i < 0 || i > 1 )
				return -1.0f;

			return (i == 0) ? _lower.getDepth() : _upper.getDepth();
		}

		/**
		 * Replaces existing value at given index with new value given
		 * and notifies the listeners of the reference line.
		 *
		 * @param	i	index of data to reset
		 * @param	v	new value to use
		 */
		public void setValue( int i, double v )
		{
			// Any index other than 0 changes the upper point. Only this end point changes, not the
			// line's own value.
			if ( i == 0 )
				_lower.setValue( v );
			else
				_upper.setValue( v );

			cgWellLogDataChangeEvent event = new cgWellLogDataChangeEvent(
			  cgWellLogReferenceLine.this,
			  (i == 0) ? _lower.getDepth() : _upper.getDepth(),
			  v,
			  i );
			cgWellLogReferenceLine.this.notifyWellLogDataListeners(event);
			EventUtils.fireModifiedEvent(cgWellLogReferenceLine.this, Double.MIN_VALUE, Double.MAX_VALUE);
		}
		
		/**
		 * Replaces existing depth at given index with new value given. 
		 * The <code>cgWellLogData</code> must be sorted after this method call 
		 * before continuing any use of the data series.
		 *
		 * @param	i	index of data to reset
		 * @param	d	new depth to use
		 */
		public void setDepth( int i, double d )
		{
			if ( i == 0 )
				_lower.setDepth( d );
			else
				_upper.setDepth( d );
		}
		
		/**
		 * Returns the number of data points within this Range, and within
		 * the min-max range given at the time of creation of the original
		 * <code>cgWellLogData</code>.
		 */
		public int		getRangeSize( ) { return 2; }
	}
}
