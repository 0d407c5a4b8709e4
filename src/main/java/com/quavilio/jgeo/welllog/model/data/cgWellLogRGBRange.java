package com.quavilio.jgeo.welllog.model.data;

/**
 * Package private range class for internal use by
 * <code>cgWellLogRGBData</code>.
 */
class cgWellLogRGBRange implements cgWellLogRange {
    /** <code>cgWellLogRange</code> for the red data series. */
    cgWellLogRange	_rr;
    /** <code>cgWellLogRange</code> for the green data series. */
    cgWellLogRange	_gr;
    /** <code>cgWellLogRange</code> for the blue data series. */
    cgWellLogRange	_br;
    /** <code>cgAbstractConversion</code> for the red data series. */
    cgAbstractConversion	_rc;
    /** <code>cgAbstractConversion</code> for the green data series. */
    cgAbstractConversion	_gc;
    /** <code>cgAbstractConversion</code> for the blue data series. */
    cgAbstractConversion	_bc;

    /** 
     * Constructor
     */
    cgWellLogRGBRange( cgWellLogRange rr,
                       cgWellLogRange gr,
                       cgWellLogRange br,
                       cgAbstractConversion rc,
                       cgAbstractConversion gc,
                       cgAbstractConversion bc ) {
	_rr = rr;
	_br = br;
	_gr = gr;
	_rc = rc;
	_bc = bc;
	_gc = gc;
    }

    /**
     * Returns a <code>cgWellLogIterator</code> for traversing this 
     * <code>cgWellLogRGBRange</code>, or null if a component range is missing.
     */
    public cgWellLogIterator getIterator() {
        // Callers must handle a null iterator when any component range is missing.
        if ( _rr == null || _gr == null || _br == null )
            return null;
	return new cgWellLogRGBIterator( _rr.getIterator(), 
                                         _gr.getIterator(), 
                                         _br.getIterator(), 
                                         _rc, 
                                         _gc,
                                         _bc );
    }

    /**
     * Returns the average of the converted component values at given index.
     * The index number is relative to the smallest and largest input depths
     * specified in the constructor.
     *
     * @param	n	index position of requested data value
     * @return		<code>double</code> of data value requested.
     */
    public double getValue( int n ) {
        // All three values are read at the same index n, then converted and averaged.
        if ( _rr == null || _gr == null || _br == null ||
             _rc == null || _gc == null || _bc == null )
            return 0.0;
        else
            return ((_rc.convert(_rr.getValue(n))) +
                    (_gc.convert(_gr.getValue(n))) +
                    (_bc.convert(_br.getValue(n)))) / 3.0;
    }

    /**
     * Returns depth value at given index. The index number is relative to
     * the smallest and largest input depths specified in the constructor.
     *
     * @param	n	index position of requested data value
     * @return		<code>double</code> of data value requested.
     */
    public double getDepth( int n ) {
        // use the red depth
        if ( _rr == null || _gr == null || _br == null )
            return 0.0;
	// Depth comes from the red range only.
	return _rr.getDepth(n); 

    }

    /**
     * Replaces existing value at given index with new value given. 
     * The method will modify all three components of the
     * <code>cgWellLogRGBData</code>.
     *
     * @param	n	index of data to reset
     * @param	v	new value to use
     */
    public void setValue( int n, double v ) {
	// The raw value v is written to all three ranges unchanged.
	_rr.setValue( n, v );
	_gr.setValue( n, v );
	_br.setValue( n, v );
    }

    /**
     * Replaces existing depth at given index with new value given. 
     * The <code>cgWellLogData</code> must be sorted after this method call 
     * before continuing any use of the data series. The method will modify
     * all three components of the <code>cgWellLogRGBData</code>.
     *
     * @param	n	index of data to reset
     * @param	d	new depth to use
     */
    public void setDepth( int n, double d ) {
	_rr.setDepth( n, d );
	_gr.setDepth( n, d );
	_br.setDepth( n, d );
    }

    /**
     * Returns the number of data points within this Range, and within
     * the min-max range given at the time of creation of the original
     * <code>cgWellLogRGBData</code>.
     */
    public int getRangeSize() {
        // use the red range to get this information
        if ( _rr == null || _gr == null || _br == null )            
            return 0;
	// Size comes from the red range only; the green and blue sizes are not compared.
	return _rr.getRangeSize();
    }
}
