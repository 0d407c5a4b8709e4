package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgEmptyChartInvalidater;

/**
 * A chart data series that doesn't support any changes after creation time
 */
public class cgImmutableDataSeries extends cgEmptyChartInvalidater implements cgChartDataSeries
{
    /**
     * values of the data
     */
    private final double data[];

    /**
     * creates an instance, the data point values will be contained in Y axis
     * 
     * @param d
     *            the values
     */
    public cgImmutableDataSeries(double[] d)
    {
        // The array is stored as given, not copied, so writes to it by the caller show through
        // without any event.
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
}
