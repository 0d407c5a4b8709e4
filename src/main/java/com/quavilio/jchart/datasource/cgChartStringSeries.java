package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartInvalidater;

/**
 * A read-only sequence of strings indexed from 0 to getStringCount() minus one, which can also
 * notify invalidation listeners.
 */
public interface cgChartStringSeries extends cgChartInvalidater
{

	//=====================================
	// STRINGS
	//=====================================

	/**
	 * returns str count of this series
	 *
	 * @return
	 */
	public int getStringCount();

	/**
	 * returns str based given index number
	 *
	 * @param n
	 * @return
	 */
	public String getString(int n);
}
