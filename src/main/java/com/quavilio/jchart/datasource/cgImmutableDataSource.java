package com.quavilio.jchart.datasource;

import java.util.List;

/**
 * A base chart data source that does not support any changes after creation
 * time
 */
public class cgImmutableDataSource
        extends
        cgBaseDataSource<cgImmutableDataSeries, cgImmutableStringSeries, cgStandardSelectionSeries>
{

    /**
     * Creates an instance, with preinitializated values and labels.
     * 
     * @param data
     * @param labels
     * @param annotations
     */
    public cgImmutableDataSource(List<double[]> data, List<String[]> labels,
            List<String> annotations)
    {
        // The base class builds the series through the factory methods below.
        super(data, labels, annotations);
    }

    /**
     * Creates an instance, with initializated values and labels. All of them
     * are of size 1
     * 
     * @param data
     * @param labels
     * @param annotation
     */
    public cgImmutableDataSource(double[] data, String[] labels, String annotation)
    {
        super(data, labels, annotation);
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#createDataSeries(double[])
     */
    @Override
    protected final cgImmutableDataSeries createDataSeries(double[] da)
    {
        // The factories are final, so subclasses cannot swap in other series types.
        return new cgImmutableDataSeries(da);
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#createStringSeries(java.lang.String[])
     */
    @Override
    protected final cgImmutableStringSeries createStringSeries(String[] la)
    {
        return new cgImmutableStringSeries(la);
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#createSelectionSeries()
     */
    @Override
    protected final cgStandardSelectionSeries createSelectionSeries()
    {
        // Selections stay changeable: the standard selection series accepts setSelected and
        // clearSelection.
        return new cgStandardSelectionSeries();
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#getDataSeries()
     */
    @Override
    protected final List<cgImmutableDataSeries> getDataSeries()
    {
        // All four list accessors throw, so series, labels and annotations cannot be added or
        // removed through them after construction.
        throw new UnsupportedOperationException(
                "Cannot get the data series for an immutable data source");
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#getLabelSeries()
     */
    @Override
    protected final List<cgImmutableStringSeries> getLabelSeries()
    {
        throw new UnsupportedOperationException(
                "Cannot get the label series for an immutable data source");
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#getSelectionSeries()
     */
    @Override
    protected final List<cgStandardSelectionSeries> getSelectionSeries()
    {
        throw new UnsupportedOperationException(
                "Cannot get the selection series for an immutable data source");
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#getAnnotations()
     */
    @Override
    protected final List<String> getAnnotations()
    {
        throw new UnsupportedOperationException(
                "Cannot get the annotations for an immutable data source");
    }
}
