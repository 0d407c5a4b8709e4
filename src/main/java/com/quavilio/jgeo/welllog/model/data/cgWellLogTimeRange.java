package com.quavilio.jgeo.welllog.model.data;

/**
 * A range of time-ordered well log data, traversed through its iterator.
 */
public interface		cgWellLogTimeRange
{
	/**
	 * Returns a <code>cgWellLogTimeIterator</code> for traversing this 
	 * <code>cgWellLogTimeRange</code>.
	 */
	public cgWellLogTimeIterator	getIterator( );


}
