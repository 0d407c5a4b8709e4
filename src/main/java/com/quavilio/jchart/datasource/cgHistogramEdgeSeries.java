package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

import javax.swing.event.EventListenerList;

/**
 * A series of edge values defining histogram intervals for the purpose of
 * plotting histogram and/or incrementing the frequencies of histogram intervals
 * by adding them in the bins with the specified edges.
 */
public class cgHistogramEdgeSeries implements cgChartDataSeries, Cloneable
{
    /**
     * contains values for the X axis plotting of the histogram
     */
    private List<Double> _values;

    /**
     * Updates to marker/coordinates are notified or not notified through this
     * flag
     */
    private boolean _notify = true;

    /**
     * list of listeners associated with this data series
     */
    private EventListenerList _listenerList = new EventListenerList();

    /**
     * constructs an empty series
     */
    public cgHistogramEdgeSeries()
    {
        _values = new ArrayList<Double>();
        _listenerList = new EventListenerList();
    }

    /**
     * returns a clone of the object
     */
    @Override
    public Object clone()
    {
        cgHistogramEdgeSeries clone;
        try
        {
            // super.clone() is shallow, so the clone would share the value list and listener list
            // with this series; both are replaced below.
            clone = (cgHistogramEdgeSeries) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
            throw new UnsupportedOperationException(e);
        }
        // The clone gets its own copy of the edges, so adding or removing edges on one series
        // never changes the other.
        clone._values = new ArrayList<Double>(_values);
        clone._listenerList = new EventListenerList();
        // EventListenerList stores (class, listener) pairs in one flat array, so listener i sits
        // at index i * 2 + 1. The clone registers the same listeners and they hear changes from
        // either series.
        Object[] listeners = _listenerList.getListenerList();
        for (int i = 0; i < _listenerList.getListenerCount(); i++)
        {
            clone.addChartAttributeEventListener((cgChartEventListener) listeners[i * 2 + 1]);
        }

        return clone;
    }

    /**
     * returns the hashcode for the object
     */
    @Override
    public int hashCode()
    {
        // Only the values are hashed. equals also compares _notify, but equal series always have
        // equal values, so equal objects still hash alike.
        return _values.hashCode();
    }

    /**
     * returns true if contents of this series are identical with the contents
     * of the other series
     */
    @Override
    public boolean equals(Object o)
    {
        if (o instanceof cgHistogramEdgeSeries)
        {
            cgHistogramEdgeSeries s = (cgHistogramEdgeSeries) o;
            // Listeners take no part in equality; two series with the same edges and the same
            // notification flag are equal.
            if (_values.equals(s._values) && _notify == s._notify)
            {
                return true;
            }
        }
        return o == this;
    }

    /**
     * @see com.quavilio.jchart.datasource.cgChartDataSeries#getValue(int)
     */
    public double getValue(int n)
    {
        // Unboxing a null element throws NullPointerException.
        return _values.get(n);
    }

    /**
     * @see com.quavilio.jchart.datasource.cgChartDataSeries#getDataCount()
     */
    public int getDataCount()
    {
        return _values.size();
    }

    /**
     * @see com.quavilio.jchart.util.cgChartInvalidater#isChartNotificationEnabled()
     */
    public boolean isChartNotificationEnabled()
    {
        return _notify;
    }

    /**
     * @see com.quavilio.jchart.util.cgChartInvalidater#setChartNotificationEnabled(boolean)
     */
    public void setChartNotificationEnabled(boolean n)
    {
        // Changing the flag fires no event. Changes made while it is off are never replayed.
        _notify = n;
    }

    /**
     * @see com.quavilio.jchart.util.cgChartInvalidater#invalidateChartAttributeEventListeners()
     */
    public void invalidateChartAttributeEventListeners()
    {
        firePropertyChanged(this);
    }

    /**
     * @see com.quavilio.jchart.util.cgChartInvalidater#addChartAttributeEventListener(com.quavilio.jchart.util.cgChartEventListener)
     */
    public void addChartAttributeEventListener(cgChartEventListener l)
    {
        _listenerList.add(cgChartEventListener.class, l);
    }

    /**
     * @see com.quavilio.jchart.util.cgChartInvalidater#removeChartAttributeEventListener(com.quavilio.jchart.util.cgChartEventListener)
     */
    public void removeChartAttributeEventListener(cgChartEventListener l)
    {
        _listenerList.remove(cgChartEventListener.class, l);
    }

    /**
     * @see com.quavilio.jchart.util.cgChartInvalidater#removeAllChartAttributeEventListener()
     */
    public void removeAllChartAttributeEventListener()
    {
        // Drops every listener at once. A clone keeps its listeners, since it owns a separate
        // list.
        _listenerList = new EventListenerList();
    }

    /**
     * adds a value to the end of this series
     * 
     * @param v
     *            the new value
     */
    public boolean addValue(Double v)
    {
        // Values are not sorted here; update() orders them.
        boolean retVal = _values.add(v);
        firePropertyChanged(this);
        return retVal;
    }

    /**
     * removes a value from this series
     * 
     * @param n
     *            position of the value to remove
     */
    public Double removeValue(int n)
    {
        Double retVal = _values.remove(n);
        firePropertyChanged(this);
        return retVal;
    }

    /**
     * method is similar to the add; we either set the value in the existing
     * plots or we add new plot
     * 
     * @param n
     *            position
     * @param v
     *            new value for the plot
     */
    public Double setValue(int n, Double v)
    {
        Double retVal = null;
        // An index at or past the end appends instead of placing v at n, and null is returned.
        // With 3 values, setValue(7, v) puts v at index 3.
        if (n < _values.size())
        {
            retVal = _values.set(n, v);
        }
        else
        {
            _values.add(v);
        }
        // Fires for both a replacement and an append.
        firePropertyChanged(this);
        return retVal;
    }

    /**
     * clears the list of data
     */
    public void clear()
    {
        // An already empty series returns without firing an event.
        if (_values.size() == 0)
        {
            return;
        }
        _values.clear();
        firePropertyChanged(this);
    }

    /**
     * initializes/defines a series of histogram interval edge values with the
     * provided start and end values. Interval edge values are counted equal to
     * the <I>intervalCount + 1</I>
     * 
     * @param intervalCount
     *            the count of intervals; should be positive
     * @param start
     *            the start value
     * @param end
     *            the end value
     */
    public void initInterval(int intervalCount, double start, double end)
    {
        if (intervalCount <= 0)
        {
            throw new IllegalArgumentException("Positive integer count required");
        }
        if (start == end)
        {
            throw new IllegalArgumentException("Start and end values can not be same");
        }
        // start may be greater than end, giving a negative increment and falling edges. Example: 4
        // intervals from 0 to 10 give an increment of 2.5 and edges 0, 2.5, 5, 7.5, 10.
        double increment = (end - start) / intervalCount;
        // The list is cleared only after both checks pass, so invalid arguments leave the existing
        // edges untouched.
        _values.clear();
        // The inclusive bound yields intervalCount + 1 edges.
        for (int i = 0; i <= intervalCount; i++)
        {
            _values.add(new Double(start + i * increment));
        }
        // Floating point rounding can leave the last edge just below end. It is pinned only in
        // that case; a last edge above end is kept.
        double finalValue = _values.get(_values.size() - 1);
        if (finalValue < end)
        {
            // reset the value to be exactly what was submitted by the user
            _values.set(_values.size() - 1, end);
        }
        firePropertyChanged(this);
    }

    /**
     * initializes/defines a series of histogram interval edge values with the
     * provided start and end values, using the increment. The series starts
     * with the start value and adds increments until the end value is reached
     * or exceeded.
     * 
     * @param increment
     *            the increment
     * @param start
     *            the start value of the series
     * @param end
     *            the end value of the series
     */
    public void initIncrement(int increment, int start, int end)
    {

        if (increment <= 0)
        {
            throw new IllegalArgumentException("Positive integer count required");
        }
        if (start == end)
        {
            throw new IllegalArgumentException("Start and end values can not be same");
        }
        // The first edge is always start, so a start above end leaves a single edge.
        _values.clear();
        _values.add(new Double(start));
        // The last edge can pass end: start 0, end 10 and increment 3 give 0, 3, 6, 9, 12.
        while (start < end)
        {
            start += increment;
            _values.add(new Double(start));
        }
        firePropertyChanged(this);
    }

    /**
     * sorts the values in this series to allow accurate processing when value
     * of a plot is changed via setValue(int n, Double v) method @see
     * #setValue(int, Double)
     */
    public void update()
    {
        // Double ordering puts -0.0 before 0.0 and NaN last. A null element makes the sort throw.
        Collections.sort(_values);
        firePropertyChanged(this);
    }

    /**
     * scans the intervals and calculates their histogram range
     * 
     * @return histogram range
     */
    public cgRange getValuesRange()
    {
        // The range starts inverted, so the first value replaces both ends. An empty series
        // returns this range as built, from Double.MAX_VALUE to -Double.MAX_VALUE.
        cgRange range = new cgRange(Double.MAX_VALUE, -Double.MAX_VALUE);
        for (int i = 0; i < _values.size(); i++)
        {
            Double value = _values.get(i);
            // The two checks are separate so that a single value sets both min and max. A NaN
            // value fails both comparisons and is ignored.
            if (range.getMin() > value.doubleValue())
            {
                range.setRange(value.doubleValue(), range.getMax());
            }
            if (range.getMax() < value.doubleValue())
            {
                range.setRange(range.getMin(), value);
            }
        }
        return range;
    }

    /**
     * Fires a chart property change event to all listeners, if it is allowed by
     * the flag
     * <I>_notify</I>
     * 
     * @param source
     *            the source of the event
     */
    protected void firePropertyChanged(Object source)
    {
        // While notification is off, events are dropped, not queued.
        if (!_notify)
        {
            return;
        }
        // Guaranteed to return a non-null array
        Object[] listeners = _listenerList.getListenerList();
        // Process the listeners first to last, notifying each of them
        for (int i = 0; i < listeners.length / 2; i++)
        {
            // Each listener gets its own EventObject carrying the same source.
            cgChartEventListener l = (cgChartEventListener) listeners[i * 2 + 1];
            l.invalidate(new EventObject(source));
        }
    }
}
