package com.quavilio.jchart.datasource;

import java.util.List;

/**
 * A base chart data source that has standard behavior
 */
public class cgStandardDataSource extends
        cgBaseDataSource<cgStandardDataSeries, cgStandardStringSeries, cgStandardSelectionSeries>
{

    /**
     * Creates an instance, with preinitializated values and labels.
     * 
     * @param data
     * @param labels
     * @param annotations
     */
    public cgStandardDataSource(List<double[]> data, List<String[]> labels, List<String> annotations)
    {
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
    public cgStandardDataSource(double[] data, String[] labels, String annotation)
    {
        super(data, labels, annotation);
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#createDataSeries(double[])
     */
    @Override
    protected final cgStandardDataSeries createDataSeries(double[] da)
    {
        return new cgStandardDataSeries(da);
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#createStringSeries(java.lang.String[])
     */
    @Override
    protected final cgStandardStringSeries createStringSeries(String[] la)
    {
        return new cgStandardStringSeries(la);
    }

    /**
     * @see com.quavilio.jchart.datasource.cgBaseDataSource#createSelectionSeries()
     */
    @Override
    protected final cgStandardSelectionSeries createSelectionSeries()
    {
        return new cgStandardSelectionSeries();
    }

    /**
     * Adds a data series to the source.
     * 
     * @param da
     *            the data series to be added
     */
    public final void addDataSeries(double[] da)
    {
        if (da == null)
        {
            // Rejects null before a series is built around it.
            throw new IllegalArgumentException("da cannot be null");
        }
        addDataSeries(createDataSeries(da));
    }

    /**
     * Adds a data series to the source.
     * 
     * @param ds
     *            the data series to be added
     */
    public final void addDataSeries(cgStandardDataSeries ds)
    {
        if (ds == null)
        {
            throw new IllegalArgumentException("ds cannot be null");
        }
        // Each data series gets its own selection series, added in the same order, so the n-th
        // selection series belongs to the n-th data series.
        ds.addChartAttributeEventListener(getInnerListener());
        getDataSeries().add(ds);

        cgStandardSelectionSeries ss = createSelectionSeries();
        ss.addChartAttributeEventListener(getInnerListener());
        getSelectionSeries().add(ss);

        // Fires once, after both lists have grown, so listeners never see a data series without
        // its selection series.
        invalidateChartAttributeEventListeners();
    }

    /**
     * Adds a string series; there should be a data series for each string
     * series added.
     * 
     * @param la
     *            the labels
     */
    public final void addLabelSeries(String[] la)
    {
        if (la == null)
        {
            throw new IllegalArgumentException("la cannot be null");
        }
        addLabelSeries(createStringSeries(la));
    }

    /**
     * Adds a label series to the source.
     * 
     * @param ls
     *            the label series to be added
     */
    public final void addLabelSeries(cgStandardStringSeries ls)
    {
        if (ls == null)
        {
            throw new IllegalArgumentException("ls cannot be null");
        }
        // Label series are added on their own, so their count can differ from the number of data
        // series.
        ls.addChartAttributeEventListener(getInnerListener());
        getLabelSeries().add(ls);
        invalidateChartAttributeEventListeners();
    }

    /**
     * Adds a string annotation to the data; usually items are selected and the
     * required information should be placed in the annotation
     * 
     * @param annotation
     *            the string
     */
    public final void addAnnotation(String annotation)
    {
        // The annotation is added without a null check and is not tied to any series.
        getAnnotations().add(annotation);
        invalidateChartAttributeEventListeners();
    }
}
