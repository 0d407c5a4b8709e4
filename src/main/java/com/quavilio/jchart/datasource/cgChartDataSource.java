package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartInvalidater;

/**
 * cgChartDataSource objects source values for charts.
 */
public interface cgChartDataSource extends cgChartInvalidater
{
    /**
     * Get the number of data series in the data source.
     */
    public int getDataSeriesCount();

    /**
     * Get a data series from the data source.
     */
    public cgChartDataSeries getDataSeries(int index);

    /**
     * Get the number of label series in the data source.
     */
    public int getLabelSeriesCount();

    /**
     * Get a label series from the data source.
     */
    public cgChartStringSeries getLabelSeries(int index);

    /**
     * Gets the number of annotations in the data source.
     */
    public int getAnnotationCount();

    /**
     * Get an annotation from the data source.
     */
    public String getAnnotation(int index);

    /**
     * Gets the number of selection series in the data source.
     */
    public int getSelectionSeriesCount();

    /**
     * Get a selection series from the data source.
     */
    public cgChartSelectionSeries getSelectionSeries(int index);

    /**
     * Clear out any user selected points from the selected series.
     */
    public void clearSelection();
}
