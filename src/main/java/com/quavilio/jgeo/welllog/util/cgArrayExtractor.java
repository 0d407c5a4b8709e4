package com.quavilio.jgeo.welllog.util;

/**
 * Implementations reduce an array of doubles to one value. The expected array length is reported
 * separately.
 */
public interface cgArrayExtractor
{
	int getNumberInParametersExpected();
	
	/**
	 * Computes a single value from the given set of variables (providing as array).
	 * @param x dependent variables set (of double type, never NULL) for which the function computes a single value
	 * @return single double value of the function depending on the set of variables.
	 */
	double extract(double x[]);
}
