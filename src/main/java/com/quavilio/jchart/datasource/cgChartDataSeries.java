package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartInvalidater;

/**
 * A cgChartDataSeries defines a set of values.
 * 
 */
public interface cgChartDataSeries extends cgChartInvalidater
{
    /**
     * Gets the value at the specified index.
     * 
     * @param index
     *        Index of a value to retrieve.
     * @return The double corresponding to the given index.
     */
    public double getValue(int index);

    /**
     * Gets the number of items in this series.
     * 
     * @return The value of the number of items in this series.
     */
    public int getDataCount();
}
