package com.quavilio.jgeo.welllog.model.data;

/**
 *	This class implements the <code>cgWellLogData</code> interface by
 *	wrapping an input <code>cgWellLogData</code> object for a wrap around
 *	graph display. It intercepts the range requests and answers them
 *	according to its own settings:
 *
 *	a) <pre>void setWrappingNumber(int levels)</pre><br>the number of
 *	wrappings. By default it is <code>Integer.MAX_VALUE</code>; negative
 *	numbers are stored as 0.<br>
 *	b) <pre>void setClipLimits(double min_value, double max_value)</pre><br>
 *	the limits used to clip the input <code>cgWellLogData</code> object.<br>
 *	c) <pre>void setWrapDataSection(WrapDataSection section)</pre>
 *	<br>the section of the wrapped data to use: <code>FULL</code> (the
 *	default), <code>CORE</code> or <code>WRAPPED</code>.
 *
 */
public class	cgWellLogWrapAroundData
extends cgWellLogAbstractData
{
	private cgWellLogData				_data;
	private cgWellLogWrapAroundRange	_range = null;
	private double						_min_value;
	private double						_max_value;
	private String                      _name;
	/**
	 * Integer.MAX_VALUE is the default wrapping count.
	 */
	private int			                _wrapping_nums = Integer.MAX_VALUE;
	private WrapDataSection				_dataSection = WrapDataSection.FULL;

	/**
	 * This enum denotes which section of the wrapped data
	 * will be displayed.
	 */
	public static enum	WrapDataSection
	{
		FULL,	// display full data section
		CORE,	// display certain core section
		WRAPPED;// display wrapped data..
	}


	public 	cgWellLogWrapAroundData( cgWellLogData data, 
				 double min_value, 
				 double max_value )
	{
		super();

		if ( data == null )
			throw new IllegalArgumentException( 
			  "Speicify invalid null data object for wrapping.");

		_data = data;
		// Limits given in reverse order are swapped. For example, (5, 1) stores a minimum of 1 and
		// a maximum of 5.
		_min_value = min_value <= max_value ? min_value : max_value;
		_max_value = min_value <= max_value ? max_value : min_value;
                _name = data.getDataName();

		// reset data unit here if it has it
		if ( data instanceof cgWellLogAbstractData )
		  setValueUnit( ((cgWellLogAbstractData) data).getValueUnit() );
	}

	public String getDataName() {
	    return _name;
	}

	public double getNullValue( ) {
	  return _data.getNullValue();
	}

	/**
	 * Gets the internal cgWellLogData object.
	 */
	public cgWellLogData		getUnwrappedData( ) { return _data; }

	/**
	 * Sets how to clip the data.
	 */
	public void	setClipLimits( double min_value, double max_value ) 
	{ 
		_min_value = min_value <= max_value ? min_value : max_value;
		_max_value = min_value <= max_value ? max_value : min_value;
	}


	/**
	 * Gets which data section to use for this data.
	 */
	public WrapDataSection	getWrapDataSection( ) { return _dataSection; }


	/**
	 * Sets which data section to use for this data.
	 */
	public void		setWrapDataSection( WrapDataSection section ) 
	{ _dataSection = section; }


	/**
	 * Gets the wrapping number set to this object.
	 */
	public int		getWrappingNumber( ) { return _wrapping_nums; }


	/**
	 * Sets the wrapping number to this object.
	 */
	public void		setWrappingNumber( int levels ) 
	{ _wrapping_nums = levels < 0 ? 0 : levels; }

	/**
	 * Returns a wrapped range of the underlying data between the given
	 * depths, or null if there is nothing to iterate.
	 */
	public cgWellLogRange	getRange( double min_depth, double max_depth )
	{
		// This call propagates the null ignored setting to the underlying
		// cgWellLogData when it implements the necessary interface. 
	      if ( _data instanceof cgWellLogAbstractData )
		  ((cgWellLogAbstractData)_data).setNullIgnored( isNullIgnored() );

		// getRange also pushes this object's null-ignored setting down to the wrapped data before
		// the range is built.
		_range = new cgWellLogWrapAroundRange( _data, 
				 min_depth, 
				 max_depth, 
				 _min_value,
				 _max_value, 
				 this.getDataConvertor(),
				 _dataSection, 
				 _wrapping_nums );

		// The iterator is null only when the wrapped data gave neither a range nor any points, and
		// in that case null is returned.
		return _range._iterator != null ? _range : null;
	}

        /**
         * Returns the minimum value of the data series.
         */
        public double	getMinValue( )
        {
            // Returns the larger of the data minimum and the clip minimum. For example, data from
            // 0 to 200 clipped to 10 to 150 reports 10.
            return _data.getMinValue() < _min_value ?
              _min_value : _data.getMinValue();
        }

        /**
         * Returns the maximum value of the data series.
         */
        public double	getMaxValue( )
        {
            // Returns the smaller of the data maximum and the clip maximum; with the same example
            // this reports 150.
            return _data.getMaxValue() > _max_value ?
              _max_value : _data.getMaxValue();
        }

        /**
         * Returns the minimum (shallowest) valid depth for this data.
         */
        public double	getMinDepth( )
        {
          return _data.getMinDepth();
        }

        /**
         * Returns the maximum (deepest) valid depth for this data.
         */
	public double	getMaxDepth( )
        {
          return _data.getMaxDepth();
        }

        /**
         * Returns the min-max depth and value arrays using the 
         * <code>getRange()</code> method implemented in this class.
         */
        public synchronized double[][] getDepthAndValueArrays( double min_depth,
                                                   double max_depth ) {
            cgWellLogRange range = getRange( min_depth, max_depth );
            if ( range == null )
                return new double[2][0];
            // Now extract the data; wrapping may add points, so the
            // buffers grow as needed
            int estimatedLength = (int)(range.getRangeSize()*1.3);
            double[] depths = new double[estimatedLength];
            double[] values = new double[estimatedLength];
            cgWellLogIterator it = range.getIterator();
            int i = 0;
            while (!it.atEnd()) {
                if (i == depths.length) {
                    // Growth is 1.5 times plus one, so a buffer of zero length still grows: 0
                    // becomes 1, and 13 becomes 20.
                    int newLen = (int)(depths.length*1.5) + 1;
                    double[] tempD = new double[newLen];
                    System.arraycopy(depths, 0, tempD, 0, i);
                    depths = tempD;
                    double[] tempV = new double[newLen];
                    System.arraycopy(values, 0, tempV, 0, i);
                    values = tempV;
                }
                depths[i] = it.getDepth();
                values[i] = it.getValue();
                i++;
                it.next();
            }
            // A range that yields no points gives two empty arrays, the same result as a null
            // range.
            if (i == 0)
                return new double[2][0];
            double[][] dv = new double[2][i];
            dv[0] = new double[i];
            System.arraycopy(depths, 0, dv[0], 0, i);
            dv[1] = new double[i];
            System.arraycopy(values, 0, dv[1], 0, i);
            
            return dv;
        }

	/**
	 * An iterated range of the wrapped data. It uses the range of the
	 * parent data when there is one, and its depth and value arrays
	 * otherwise.
	 */
	static class cgWellLogWrapAroundRange implements	cgWellLogRange	{
	  
	        private cgWrapAroundIterator _iterator = null;
		private cgWellLogRange		_rf_range = null;
		private double[][]			_rf_depth_values = new double[2][0] ;

		/**
		 * This constructor creates a wrapped <code>cgWellLogRange</code>.
		 *
		 * @param data - the parent <code>cgWellLogData</code>
		 * @param min_depth	the shallowest depth for start of range
		 * @param max_depth	the deepest depth for end of range
		 * @param min_value	the smallest value that value data can be
		 * @param max_value	the largest value that value data can be
		 * @param cvt	the conversion object for the parent data range
		 * @param section	the section of a wrapping
		 * @param wrapping_levels	the number of wrappings
		 */
		public 	cgWellLogWrapAroundRange( cgWellLogData data,
			  double min_depth, 
			  double max_depth,
			  double min_value, 
			  double max_value,
			  cgAbstractConversion cvt,
			  WrapDataSection section, 
			  int wrapping_levels ) {

			// The parent's range is preferred; the raw arrays are fetched only when the parent
			// returns no range.
			_rf_range = data.getRange( min_depth, max_depth );
			if ( _rf_range != null ) {
				_iterator = new cgWrapAroundIterator( section, wrapping_levels );
				_iterator.init( _rf_range.getIterator(),
						min_value, 
						max_value, 
						data.getNullValue(),
						cvt ); 
			}
			else {
				// Fall back to the raw arrays when the data offers no range.
				_rf_depth_values = data.getDepthAndValueArrays( min_depth, 
						max_depth );

				// With no points the iterator stays null, and getRange then returns null.
				if ( _rf_depth_values[0].length > 0 ) {
					_iterator = new cgWrapAroundIterator( section, wrapping_levels );
					_iterator.init( _rf_depth_values,
							min_value, 
							max_value, 
							data.getNullValue(),
							cvt );
				}
			}
		}

		/**
		 * Returns a <code>cgWellLogIterator</code> for traversing this 
		 * <code>cgWellLogWrapAroundRange</code>.
		 */
		public cgWellLogIterator	getIterator( ) {
			return _iterator;
		}

		/**
		 * Returns value data value at given index. The index number is 
		 * relative to the smallest and largest input depths specified 
		 * in the constructor.
		 *
		 * @param	n	index position of requested data value
		 * @return		<code>double</code> of data value requested.
		 */
		public double				getValue( int n ) {
			// Without a parent range, an index outside the fetched arrays throws
			// ArrayIndexOutOfBoundsException.
			return _rf_range != null ? _rf_range.getValue( n ) :
			  _rf_depth_values[1][n];
		}

		/**
		 * Returns depth value at given index. The index number is 
		 * relative to the smallest and largest input depths specified 
		 * in the constructor.
		 *
		 * @param	n	index position of requested data value
		 * @return	<code>double</code> of data value requested.
		 */
		public double				getDepth( int n ) {
			return _rf_range != null ? _rf_range.getDepth( n ) :
			  _rf_depth_values[0][n];

		}

		/**
		 * Replaces existing value at given index with new value given. 
		 *
		 * @param n index of data to reset
		 * @param v new value to use
		 */
		public void	setValue( int n, double v ) {
			if ( _rf_range != null )
				_rf_range.setValue( n, v );
			else
				_rf_depth_values[1][n] = v;
		}

		/**
		 * Replaces existing depth at given index with new value given. 
		 * The <code>cgWellLogData</code> must be sorted after this method call 
		 * before continuing any use of the data series.
		 *
		 * @param n index of data to reset
		 * @param d new depth to use
		 */
		public void	setDepth( int n, double d ) {

			if ( _rf_range != null )
				_rf_range.setDepth( n, d );
			else
				_rf_depth_values[0][n] = d;
		}

		/**
		 * Returns the number of data points within this Range, and within
		 * the min-max range given at the time of creation of the original
		 * <code>cgWellLogData</code>.
		 */
		public int	getRangeSize( ) {
			// Without a parent range, the size is the number of fetched points, which can be 0.
			return _rf_range != null ? _rf_range.getRangeSize() : 
			  _rf_depth_values[0].length;
		}
	}


}
