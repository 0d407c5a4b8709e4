package com.quavilio.jgeo.welllog.util;

/**
 * Converts a given date in the format (Year, Month, Day) to a double value
 */
public interface cgDateConverter
{
	/**
	 * Convert a date to a double date value
	 * @param year The year related to the date
	 * @param month The month, 0 - 11, related to the date
	 * @param day The day related to the date
	 * @return A double value representing the date
	 */
	public double convert(int year, int month, int day);
}
