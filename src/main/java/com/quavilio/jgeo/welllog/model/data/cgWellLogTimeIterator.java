package com.quavilio.jgeo.welllog.model.data;

import java.util.Calendar;

/**
 * Iterates over time-ordered well log data. The current item's time can be read as an index, a
 * Calendar or milliseconds.
 */
public interface		cgWellLogTimeIterator
{
	public double				getIndex( );
	public Calendar				getTimeAsCalendar( );
	public long					getTimeInMillis( );

	/**
	 * traverses forward from one data item to the next.
	 */
	public boolean				next( );

	/**
	 * traverses backwards from one data item to the previous.
	 */
	public boolean				prev( );

	/**
	 * determines when the iterator is at the end.
	 */
	public boolean				atEnd( );

	/**
	 * Returns true if the current data item is null.
	 */
	public boolean				isNull( );
}
