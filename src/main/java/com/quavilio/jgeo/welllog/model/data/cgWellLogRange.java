package com.quavilio.jgeo.welllog.model.data;

/**
 * An iterated range (or subset) of data in a <code>cgWellLogData</code> descendant
 *
 *
 */
public interface	cgWellLogRange
{
	/**
	 * Returns a <code>cgWellLogIterator</code> for traversing this <code>cgWellLogRange</code>.
	 */
	public cgWellLogIterator		getIterator( );

	/**
	 * Returns value data value at given index. The index number is relative to
	 * the smallest and largest input depths specified in the constructor.
	 *
	 * @param	i	index position of requested data value
	 * @return		<code>double</code> of data value requested.
	 */
	public double		getValue( int i );
	/**
	 * Returns the depth at the given index, using the same indexing as getValue.
	 */
	public double		getDepth( int i );

	/**
	 * Replaces existing value at given index with new value given. 
	 *
	 * @param	i	index of data to reset
	 * @param	v	new value to use
	 */
	public void		setValue( int i, double v );
	/**
	 * Replaces the depth at the given index. Callers must re-sort the data afterwards before
	 * further use.
	 */
	public void		setDepth( int i, double d );

	/**
	 * Returns the number of data points within this Range, and within
	 * the min-max range given at the time of creation of the original
	 * <code>cgWellLogData</code>.
	 */
	public int		getRangeSize( );
}
