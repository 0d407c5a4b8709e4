package com.quavilio.jgeo.welllog.util;

import java.io.Serializable;
import java.util.TimeZone;

/**
 * Converts a given date in the format (Year, Month, Day, Hour, Minute, Second,
 * Millisecond) to a double value
 */
public interface cgDateTimeConverter extends Serializable
{
	/**
	 * Convert a date to a double date value
	 * @param year The year related to the date
	 * @param month The month, 0 - 11, related to the date
	 * @param day The day related to the date
	 * @param hour The hour related to the date
	 * @param minute The minute related to the date
	 * @param second The second related to the date
	 * @param millisecond The millisecond related to the date
	 * @param timezone timezone in which to consider the date
	 * @return A double value representing the date
	 */
	public double convert(int year, int month, int day, int hour, int minute, int second, int millisecond,
		TimeZone timezone);
}
