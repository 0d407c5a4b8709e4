package com.quavilio.jgeo.welllog.model.data;

/**
 * Well log data that can be traversed in time order through a
 * <code>cgWellLogTimeRange</code>.
 *
 */
public interface	cgWellLogTimeData
{
	/**
	 * Returns a <code>cgWellLogTimeRange</code> from this well log data object
	 * for the range of data between the minimum and maximum time codes
	 * specified, inclusive.
	 *
	 * @param	min_timecode	the smallest time code requested
	 *				from this <code>cgWellLogTimeData</code>
	 * @param	max_timecode	the greatest time code requested
	 *				from this <code>cgWellLogTimeData</code>
	 * @return		a new <code>cgWellLogTimeRange</code> object of the relevant data
	 */
	public cgWellLogTimeRange  getRange( double min_timecode, double max_timecode );
}
