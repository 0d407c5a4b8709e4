package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgStandardChartInvalidater;

/**
 * Standard representation of a chart data series
 */
public class cgStandardDataSeries extends cgStandardChartInvalidater implements cgChartDataSeries
{
    /**
     * values of the data
     */
    private double data[];

    /**
     * creates an instance, the data point values will be contained in Y axis
     * 
     * @param d
     *            the values
     */
    public cgStandardDataSeries(double[] d)
    {
        // The array is stored as given, not copied. Direct writes to it bypass notification.
        data = d;
    }

    /**
     * @see com.quavilio.jchart.datasource.cgChartDataSeries#getValue(int)
     */
    public double getValue(int n)
    {
        return data[n];
    }

    /**
     * @see com.quavilio.jchart.datasource.cgChartDataSeries#getDataCount()
     */
    public int getDataCount()
    {
        return data.length;
    }

    /**
     * Sets the value of a sampled point
     * 
     * @param n
     *            the point to set to value to
     * @param v
     *            the value
     */
    public void setValue(int n, double v)
    {
        // An out of range index throws before any listener is notified. A valid write notifies
        // even when the value is unchanged.
        data[n] = v;
        invalidateChartAttributeEventListeners();
    }
}
