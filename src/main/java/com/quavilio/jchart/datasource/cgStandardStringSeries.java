package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgStandardChartInvalidater;

/**
 * Standard representation of a chart string series
 */
public class cgStandardStringSeries extends cgStandardChartInvalidater implements cgChartStringSeries
{
    /**
     * values of the data
     */
    private String[] strings;

    /**
     * creates the series, the data point values will be contained in Y axis
     * 
     * @param s
     *            the strings
     */
    public cgStandardStringSeries(String[] s)
    {
        // The array is stored as given, not copied. Direct writes to it bypass notification.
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

    /**
     * Sets a string value.
     * 
     * @param n
     *            the index of the string to change
     * @param l
     *            the new string value
     */
    public void setValue(int n, String l)
    {
        // An out of range index throws before listeners are notified. Any valid write notifies,
        // even of the same string.
        strings[n] = l;
        invalidateChartAttributeEventListeners();
    }
}
