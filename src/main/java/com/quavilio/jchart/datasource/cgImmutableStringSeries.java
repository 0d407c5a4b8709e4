package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgEmptyChartInvalidater;

/**
 * An immutable string series
 */
public class cgImmutableStringSeries extends cgEmptyChartInvalidater implements cgChartStringSeries
{
    /**
     * values of the data
     */
    private final String[] strings;

    /**
     * creates the series, the data point values will be contained in Y axis
     * 
     * @param s
     *            the strings
     */
    public cgImmutableStringSeries(String[] s)
    {
        // The array is stored as given, not copied, so writes to it by the caller show through
        // without any event.
        strings = s;
    }

    /**
     * @see com.quavilio.jchart.datasource.cgChartStringSeries#getString(int)
     */
    public String getString(int n)
    {
        return strings[n];
    }

    /**
     * @see com.quavilio.jchart.datasource.cgChartStringSeries#getStringCount()
     */
    public int getStringCount()
    {
        return strings.length;
    }
}
