package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgStandardChartInvalidater;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * 
 * The basic implementation of cgChartDataSource.
 * 
 */
@SuppressWarnings("serial")
public abstract class cgBaseDataSource<DS extends cgChartDataSeries, SS extends cgChartStringSeries, SES extends cgChartSelectionSeries>
    extends cgStandardChartInvalidater implements cgChartDataSource
{
    /**
     * Constructs a data source with the given values, one entry per series.
     * 
     * @param data
     *        The series to use
     * @param labels
     *        The labels to use for the series, may be null
     * @param annotations
     *        The annotations to use for the series, may be null
     */
    public cgBaseDataSource(List<double[]> data,
                            List<String[]> labels,
                            List<String> annotations)
    {
        // The series lists are built by init, which also holds the null rules.
        init(data, labels, annotations);
    } // cgBaseDataSource()

    /**
     * Constructs a data source with the given values as a single series.
     * 
     * @param data
     *        The array to use for the single series data.
     * @param labels
     *        The array of values to use for the single series labels. May be
     *        null.
     * @param annotation
     *        The annotation to use for the series may be null
     */
    public cgBaseDataSource(double[] data,
                            String[] labels,
                            String annotation)
    {
        // The single arrays are wrapped in one-element lists. A null labels array or null
        // annotation adds no entry at all, so that count is 0 rather than 1.
        List<double[]> dl = new ArrayList<double[]>(1);
        dl.add(data);
        List<String[]> ll = null;
        if(labels != null)
        {
            ll = new ArrayList<String[]>(1);
            ll.add(labels);
        } // if(labels != null)  
        List<String> al = null;
        if(annotation != null)
        {
            al = new ArrayList<String>(1);
            al.add(annotation);
        } // if(annotation != null)  
        init(dl, ll, al);
    } // cgBaseDataSource()

    /**
     * Initializes the instance.
     * 
     * @param data
     *        The series data to use
     * @param labels
     *        the series labels to use
     * @param annotations
     *        The series annotations to use.
     */
    private void init(List<double[]> data, List<String[]> labels, List<String> annotations)
    {
        // Only data is required. Each data array gets its own selection series, so the selection
        // count always equals the data series count after construction.
        if(data == null)
            throw(new IllegalArgumentException("data cannot be null"));
        this.data = new ArrayList<DS>(data.size());
        selections = new ArrayList<SES>(data.size());
        for(double[] da:data)
        {
            DS ds = createDataSeries(da);
            // Every created series is wired to innerListener so that this source re-fires its
            // changes.
            ds.addChartAttributeEventListener(innerListener);
            this.data.add(ds);
            SES ss = createSelectionSeries();
            ss.addChartAttributeEventListener(innerListener);
            selections.add(ss);            
        } // for(double[] da:data)
        // Null labels give an empty list, never null, so the protected getters can return it
        // without checks.
        if(labels == null)
            this.labels = new ArrayList<SS>(0);
        else
        {
            this.labels = new ArrayList<SS>(labels.size());
            for(String[] la:labels)
            {
                SS ls = createStringSeries(la);
                ls.addChartAttributeEventListener(innerListener);
                this.labels.add(ls);                
            } // for(String[] la:labels)
        } // if(labels == null) else
        // The caller's annotations list is kept as the same reference, not copied. Later changes
        // to that list show through getAnnotation and getAnnotationCount.
        if(annotations == null)
            this.annotations = new ArrayList<String>(0);
        else
            this.annotations = annotations;
    } // init()

    /**
     * Called when an array of values are to converted into a single series.
     * 
     * @param values
     *        The values to create the series for.
     * @return The created single series.
     */
    protected abstract DS createDataSeries(double[] values);

    /**
     * Called when an array of values are to converted into a string series.
     * 
     * @param values
     *        The values to create the string series for.
     * @return The created single string series.
     */
    protected abstract SS createStringSeries(String[] values);

    /**
     * Called when a selection series is to be created.
     * 
     * @return The selection series.
     */
    protected abstract SES createSelectionSeries();

    /**
     * {@inheritDoc}
     */
    final public String getAnnotation(int series)
    {
        // Index checks are left to ArrayList.get, so an out-of-range index throws
        // IndexOutOfBoundsException instead of returning null.
        return(annotations.get(series));
    } // getAnnotation()

    /**
     * {@inheritDoc}
     */
    final public int getAnnotationCount()
    {
        return(annotations.size());
    } // getAnnotationCount()

    /**
     * {@inheritDoc}
     */
    final public DS getDataSeries(int series)
    {
        return(data.get(series));
    } // getDataSeries()

    /**
     * {@inheritDoc}
     */
    final public int getDataSeriesCount()
    {
        return(data.size());
    } // getDataSeriesCount()

    /**
     * {@inheritDoc}
     */
    final public SS getLabelSeries(int series)
    {
        return(labels.get(series));
    } // getLabelSeries()

    /**
     * {@inheritDoc}
     */
    final public int getLabelSeriesCount()
    {
        return(labels.size());
    } // getLabelSeriesCount()

    /**
     * {@inheritDoc}
     */
    public final void clearSelection()
    {
        // Every selection is cleared first, and then listeners are notified once for the whole
        // data source.
        for(SES selection:selections)
            selection.clearSelection();
        invalidateChartAttributeEventListeners();
    } // clearSelection()

    /**
     * {@inheritDoc}
     */
    final public SES getSelectionSeries(int series)
    {
        return(selections.get(series));
    } // getSelectionSeries()

    /**
     * {@inheritDoc}
     */
    final public int getSelectionSeriesCount()
    {
        return (this.selections.size());
    } // getSelectionSeriesCount()

    /**
     * Get the list of data series.
     * 
     * @return The list, never null
     */
    protected List<DS> getDataSeries()
    {
        // Returns the live list. Series added through it are not wired to innerListener the way
        // init wires them, so their changes are not forwarded.
        return data;
    } // getDataSeries()

    /**
     * Get the list of label series.
     * 
     * @return The list, never null
     */
    protected List<SS> getLabelSeries()
    {
        return labels;
    } // getLabelSeries()

    /**
     * Get the list of selection series.
     * 
     * @return The list, never null
     */
    protected List<SES> getSelectionSeries()
    {
        return selections;
    } // getSelectionSeries()

    /**
     * Get the list of annotations series.
     * 
     * @return The list, never null
     */
    protected List<String> getAnnotations()
    {
        return annotations;
    } // getAnnotations()

    /**
     * The inner listener for this instance.
     * 
     * @return The listener.
     */
    protected final cgChartEventListener getInnerListener()
    {
        return innerListener;
    } // getInnerListener()

    /** The data */
    private List<DS> data;
    /** The string data */
    private List<SS> labels;
    /** The annotations */
    private List<String> annotations;
    /** The selections */
    private List<SES> selections;

    /** Forwards change events of the contained series to this data source's listeners */
    private final class InnerListener implements cgChartEventListener
    {
        /**
         * A null event throws. Otherwise the event's own source is passed on as the source, not
         * this data source.
         */
        public void invalidate(EventObject source)
        {
            if(source == null)
                throw(new IllegalArgumentException("Event cannot be null"));
            cgBaseDataSource.this.firePropertyChanged(source.getSource());
        } // invalidate()
    } // InnerListener

    /** The inner listener for series changes */
    private final cgChartEventListener innerListener = new InnerListener();
} // cgBaseDataSource
