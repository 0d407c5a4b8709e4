package com.quavilio.jgeo.welllog.model.data;

/**
 * 	Package private class for internal use by the <code>cgWellLogRefLineRange</code> class.
 * 	It implements a simple <code>cgWellLogIterator</code>, allowing the caller to iterate
 * 	forward and backward through the reference line. It is closely related to the
 * 	<code>cgWellLogRefLineRange</code> class, which is responsible for creating this iterator.
 * <p>
 * 	The iterator walks over the two end points of the reference line, which share
 * 	the same value.
 *
 */
class	cgWellLogRefLineIterator implements cgWellLogIterator 
{
	/* The reference line that owns this iterator. */
	cgWellLogReferenceLine		_ref;
	
	/* The current point and the two end points of the reference line. */
	cgWellLogValue				_value;
	/**
	 * Both end points are aliases of the range's own point objects after init, so setValue here
	 * changes the range's points directly.
	 */
	cgWellLogValue				_lower;
	cgWellLogValue				_upper;
	/** An index for this <code>cgWellLogIterator</code>. */
	int							_index;

	/** The flag indicates if this <code>cgWellLogIterator</code> is at the end of the data set. */
	boolean						_at_end;

	/**
	 * Creates an iterator for the given reference line.
	 */
	public	cgWellLogRefLineIterator( cgWellLogReferenceLine ref)
	{
		/* The value has no defined value for depth or value, until init() is called. */
		_value = new cgWellLogValue();
		// The end points stay null until init is called; clone handles that case.
		_lower = null;
		_upper = null;
		_index = 0;
		_at_end = false;
		_ref = ref;
	}

	/**
	 * Call to initialize the end points of this Iterator.
	 * The iterator starts at the lower point.
	 */
	public void		init( cgWellLogValue lower, cgWellLogValue upper )
	{
		_index = 0;
		_at_end = false;
		_value = lower;
		_lower = lower;
		_upper = upper;
	}

	/**
	 * Returns current data value, expressed as a <code>double</code>.
	 */
	public double	getValue( )
	{
		return _value.getValue();
	}

	/**
	 * Returns current depth value, expressed as a <code>double</code>.
	 */
	public double	getDepth( )
	{
		return _value.getDepth();
	}

	/**
	 * Returns depth index of current data value, this index cooresponds to the
	 * depth array indexed by the <code>getDepthAndValueArrays()</code> method.
	 */
	public int 		getDataIndex( )
	{
		return _index;
	}

	/**
	 * Sets value of current data value.
	 *
	 * @param	v	new value for <code>cgWellLogIterator</code>
	 */
	public void		setValue( double v )
	{
		_value.setValue( v );
		// Also updates the owning line, which notifies listeners only when the value actually
		// changes.
		_ref.setRefValue(v);
	}

	/**
	 * Sets depth of current data value. Only the local point is changed,
	 * not the reference line.
	 *
	 * @param	d	new depth for <code>cgWellLogIterator</code>
	 */
	public void		setDepth( double d )
	{
		_value.setDepth( d );
	}

	/**
	 * Returns true if the current data value is null.
	 */
	public boolean	isNull( )
	{
		return ( _value.isNull() );
	}

	/**
	 * determines when the iterator is at the end and returns a boolean
	 * result.
	 */
	public boolean	atEnd( )
	{
		return _at_end;
	}

	/**
	 * traverses backwards from one data item to the previous, returns false
	 * when it moves before the first item.
	 */
	public boolean	prev( )
	{
		// Index 0 is the lower end point and index 1 the upper end point.
		if( _index == 1 && _at_end ) {
			_at_end = false;
			return true;
		}
		// Stepping back from index 0 sets the end flag and keeps the index at 0.
		if( --_index < 0 ) {
			_at_end = true;
			_index = 0;
			return	false;
		}
		else
			_value = _lower;
			return true;
	}


	/**
	 * traverses forward from one data item to the next, returns false
	 * when it moves past the last item.
	 */
	public boolean	next( )
	{
		// After running off the start, the first next only clears the end flag and stays on the
		// lower point.
		if( _index == 0 && _at_end ) {
			_at_end = false;
			return true;
		}
		// From the upper point, index is raised to 2 and then lowered back to 1, so it stays on
		// the upper point with the end flag set.
		if( ++_index == 2 ) {
			_at_end = true;
			_index--;
			return	false;
		}
		else
			_value = _upper;
			return true;
	}


	/**
	 * Override implementation so it clones the object and its buffer.
	 * This will need to follow the object graph of contained objects.
	 */
	@Override
	public Object	clone( )
	{
		try {
			cgWellLogRefLineIterator it = (cgWellLogRefLineIterator)super.clone();

			// The clone's current point becomes a separate copy rather than an alias of its end
			// points. The owning line _ref is shared.
			it._value = new cgWellLogValue( _value );
			it._lower = (_lower == null) ? null : new cgWellLogValue( _lower );
			it._upper = (_upper == null) ? null : new cgWellLogValue( _upper );
			return it;

		} catch ( CloneNotSupportedException ex ) {
			throw new InternalError( ex.toString() );
		}
	}
}
