/*
 * A mutable data source that keeps data, label and selection series plus annotations in four
 * lists, and attaches one shared inner listener to each series it is given. That listener re-fires
 * any series change to this source's own listeners, and every add method also fires a change from
 * this source. clear detaches the listener from each series before emptying the lists. Turning
 * notification off makes firePropertyChanged return before calling anyone. The index getters
 * return null for an index out of range instead of throwing.
 */
package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartEventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.event.EventListenerList;

public class cgChartDefaultDataSource implements cgChartDataSource
{
    private final List<cgChartDataSeries> _dataSeries;
    private final List<cgChartStringSeries> _stringSeries;
    private final List<String> _annotations;
    private final List<cgChartSelectionSeries> _selectionSeries;
    /**
     * A single listener is shared by all series, so clear can detach exactly the instance that the
     * add methods attached.
     */
    private final InnerSeriesListener _listener;
    
    /**
     * While false, every event is dropped, both this source's own and those forwarded from its
     * series; equals also compares this flag.
     */
    private boolean _notify = true;

    private static class InnerSeriesListener implements cgChartEventListener
    {
        private final cgChartDefaultDataSource _source;

        public InnerSeriesListener(cgChartDefaultDataSource source)
        {
            _source = source;
        }
        
        /**
         * A null event is reported with this data source as its source, so listeners never receive
         * an event built from a null source.
         */
        public void invalidate(EventObject source)
        {
            if (source!=null)
                _source.firePropertyChanged(source.getSource());
            else
                _source.firePropertyChanged(_source);
        }
    }
    
    /** 
     * Construct data source
     */
    public cgChartDefaultDataSource()
    {
        _listener = new InnerSeriesListener(this);
        _dataSeries = new ArrayList<cgChartDataSeries>();
        _stringSeries = new ArrayList<cgChartStringSeries>();
        _annotations = new ArrayList<String>();
        _selectionSeries = new ArrayList<cgChartSelectionSeries>();
    }    

    /**
     * Only the four lists feed the hash and _notify does not, which still keeps the contract
     * because equal sources always have equal lists.
     */
    public int hashCode()
    {
        return _dataSeries.hashCode() ^
               _stringSeries.hashCode() ^
               _annotations.hashCode() ^
               _selectionSeries.hashCode();
    }

    public boolean equals(Object obj)
    {
        if (obj instanceof cgChartDefaultDataSource)
        {
            cgChartDefaultDataSource s = (cgChartDefaultDataSource)obj;

            // Lists compare element by element in order, so the same series added in a different
            // order make two sources unequal.
            if (!_dataSeries.equals(s._dataSeries)) return false;
            if (!_stringSeries.equals(s._stringSeries)) return false;
            if (!_annotations.equals(s._annotations)) return false;
            if (!_selectionSeries.equals(s._selectionSeries)) return false;
            
            if (_notify != s._notify) 
                return false;
            
            return true;
        }
        
        return obj == this;
    }

    protected Object clone() throws CloneNotSupportedException
    {
        // Cloning is refused for every instance, so a copy has to be built by adding the series to
        // a new source.
        throw new CloneNotSupportedException();
    }
    
    /**
     * return the data series count
     */
    public int getDataSeriesCount()
    {
        return _dataSeries.size();
    }

    /**
     * return the data series
     */
    public cgChartDataSeries getDataSeries(int n)
    {
        // For example, with 3 series an index of 3 or -1 returns null, where List.get would throw.
        if (n>=0 && n<_dataSeries.size())
        {
            return _dataSeries.get(n);
        }

        return null;        
    }

    /** Returns the number of label series. */
    public int getLabelSeriesCount()
    {
        return _stringSeries.size();
    }

    /** Returns the label series at the given index. */
    public cgChartStringSeries getLabelSeries(int n)
    {
        if (n>=0 && n<_stringSeries.size())
        {
            return _stringSeries.get(n);
        }

        return null;
    }

    /** Returns the number of annotations. */
    public int getAnnotationCount()
    {
        return _annotations.size();
    }

    /** Returns the annotation at the given index. */
    public String getAnnotation(int n)
    {
        if (n>=0 && n<_annotations.size())
        {
            return _annotations.get(n);
        }

        return null;
    }

    /** Returns the number of selection series. */
    public int getSelectionSeriesCount()
    {
        return _selectionSeries.size();
    }

    /** Returns the selection series at the given index. */
    public cgChartSelectionSeries getSelectionSeries(int n)
    {
        if (n>=0 && n<_selectionSeries.size())
        {
            return _selectionSeries.get(n);
        }
        return null;        
    }

    /**
     * Clear out any user selection.
     */
    public void clearSelection()
    {
        // Unlike the add methods and clear, no event is fired from this source here; any notice
        // comes only through the inner listener, if a selection series fires one.
        for (int i=0; i<_selectionSeries.size(); ++i)
            _selectionSeries.get(i).clearSelection();
    }
    
    /** Returns true if chart notification is enabled. */
    public boolean isChartNotificationEnabled()   
    { 
        return _notify; 
    }

    /** Enables or disables chart notification. */
    public void setChartNotificationEnabled(boolean n)
    {
        // Toggling fires nothing, and changes made while notification is off are not queued or
        // replayed when it is turned back on.
        _notify = n;
    }

    /**
     * Invalidate any listeners for this dataset.
     */
    public void invalidateChartAttributeEventListeners()
    {
        firePropertyChanged(this);        
    }

    /** The list of chart attribute event listeners */
    private EventListenerList _listenerList = new EventListenerList();

    /** Adds a new cgChartEventListener to listen for event */
    public void addChartAttributeEventListener(cgChartEventListener l)
    {
        _listenerList.add(cgChartEventListener.class, l);
    }

    /** Removes the cgChartEventListener from the list */
    public void removeChartAttributeEventListener(cgChartEventListener l)
    {
        _listenerList.remove(cgChartEventListener.class, l);
    }

    /** Removes all cgChartEventListeners */
    public void removeAllChartAttributeEventListener()
    {
        // Swapping in a new list drops every registered listener at once, while the series keep
        // the inner listener attached.
        _listenerList = new EventListenerList();
    }
    
    /** 
     * Adds a data series
     */
    public void addDataSeries(cgChartDataSeries series)
    {
        _dataSeries.add(series);
        // The listener is attached after the series is stored, so later changes to the series
        // reach this source's listeners as a change to the source.
        series.addChartAttributeEventListener(_listener);
        
        firePropertyChanged(this);
    }

    /**
     * Adds a String series to this data source. 
     */
    public void addLabelSeries(cgChartStringSeries series)
    {
        _stringSeries.add(series);        
        series.addChartAttributeEventListener(_listener);
        
        firePropertyChanged(this);
    }

    /**
     * Adds a selection series 
     */
    public void addSelectionSeries(cgChartSelectionSeries series)
    {
        _selectionSeries.add(series);
        series.addChartAttributeEventListener(_listener);
        
        firePropertyChanged(this);
    }

    /**
     * Adds an annotation 
     */
    public void addAnnotation(String annotation)
    {
        // Annotations are plain strings with no listener to attach, so this add is their only
        // source of events.
        _annotations.add(annotation);
        firePropertyChanged(this);
    }

    /**
     * Clear the data
     */
    public void clear()
    {
        // If all four lists are already empty, nothing is fired.
        if (_dataSeries.size()>0 || _stringSeries.size()>0 || _annotations.size()>0 || _selectionSeries.size()>0)
        {
            for (int i=0; i<_dataSeries.size(); ++i)
            {
                cgChartDataSeries series = _dataSeries.get(i);
                // Detaching first stops a series that stays alive elsewhere from forwarding its
                // later changes into this emptied source.
                series.removeChartAttributeEventListener(_listener);
            }
            _dataSeries.clear();

            for (int i=0; i<_stringSeries.size(); ++i)
            {
                cgChartStringSeries series = _stringSeries.get(i);
                series.removeChartAttributeEventListener(_listener);
            }            
            _stringSeries.clear();
            
            _annotations.clear();

            for (int i=0; i<_selectionSeries.size(); ++i)
            {
                cgChartSelectionSeries series = _selectionSeries.get(i);
                series.removeChartAttributeEventListener(_listener);
            }
            _selectionSeries.clear();

            firePropertyChanged(this);
        }
    }
    
    /**
     * Notify the listeners.
     */
    protected void firePropertyChanged(Object source)
    {
        if (!_notify) return;

        // The flat array holds class and listener pairs, so listener i sits at index 2i+1; with
        // two listeners the length is 4 and indices 1 and 3 are called, each with a fresh
        // EventObject.
        Object[] listeners = _listenerList.getListenerList();

        // The listener list holds class/listener pairs; notify each listener
        for (int i=0; i<listeners.length/2; i++)
            ((cgChartEventListener)listeners[i*2+1]).
                invalidate(new EventObject(source));
    }
}
