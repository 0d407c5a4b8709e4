/*
 * Keeps a chart series as three independent lists: numbers, text labels and the indices of
 * selected items. It tells registered listeners of each change. Every method that changes a list
 * calls firePropertyChanged afterwards, and that call does nothing while notification is switched
 * off.
 */
package com.quavilio.jchart.datasource;

import com.quavilio.jchart.util.cgChartEventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.event.EventListenerList;

public class cgChartDefaultSeries implements cgChartDataSeries,
		cgChartStringSeries, cgChartSelectionSeries
{

	/**
	 * The three lists are not tied to each other, so their lengths can differ.
	 */
	private final List<Double>  _values;
	private final List<String>  _labels;
	/**
	 * Never holds the same index twice, because setSelected checks for it first.
	 */
	private final List<Integer> _indices;

	/**
	 * Changes made while this is false are not reported later. Call
	 * invalidateChartAttributeEventListeners after switching it back on.
	 */
	private boolean                _notify;
	private EventListenerList _listenerList;

	//===============================
	// INITIALIZATION
	//===============================

	/**
	 * creates chart default series
	 */
	public cgChartDefaultSeries()
	{
		_notify = true;
		_listenerList = new EventListenerList();
		_values = new ArrayList<>();
		_labels = new ArrayList<>();
		_indices = new ArrayList<>();
	}

	@Override
	protected Object clone() throws CloneNotSupportedException
	{
		// Copies are refused, so listeners are never shared between two series.
		throw new CloneNotSupportedException();
	}

	@Override
	public int hashCode()
	{
		// Equal lists give equal hashes, so this agrees with equals even though _notify is left
		// out.
		return _values.hashCode() ^ _labels.hashCode() ^ _indices.hashCode();
	}

	@Override
	public boolean equals(Object o)
	{
		// Two series are equal only when all three lists and the notification flag match;
		// otherwise only the same instance is equal.
		if (o instanceof cgChartDefaultSeries) {
			final cgChartDefaultSeries s = (cgChartDefaultSeries) o;
			if (_labels.equals(s._labels)) {
				if (_values.equals(s._values)) {
					if (_indices.equals(s._indices)) {
						if (_notify == s._notify) {
							return true;
						}
					}
				}
			}
		}
		return o == this;
	}

	//=============================
	// CGCHARTDATASERIES
	//=============================

	@Override
	public double getValue(int n)
	{
		return _values.get(n);
	}

	@Override
	public int getDataCount()
	{
		return _values.size();
	}

	//============================
	// CGCHARTSTRINGSERIES
	//============================

	@Override
	public String getString(int n)
	{
		return _labels.get(n);
	}

	@Override
	public int getStringCount()
	{
		return _labels.size();
	}

	//============================
	// CGCHARTSELECTIONSERIES
	//============================

	@Override
	public int getSelectionCount()
	{
		return _indices.size();
	}

	@Override
	public boolean isSelected(int item)
	{
		// The int is boxed, so this looks for the index value itself, not a position in the list.
		if (_indices.contains(item)) {
			return true;
		}
		return false;
	}

	@Override
	public void setSelected(int item)
	{
		final Integer i = item;
		if (!_indices.contains(i)) {
			_indices.add(i);
			firePropertyChanged(this);
		}
	}

	@Override
	public void clearSelection()
	{
		// No event is fired when nothing was selected.
		if (_indices.size() != 0) {
			_indices.clear();
			firePropertyChanged(this);
		}
	}

	//============================
	// CGCHARTINVALIDATOR
	//============================

	@Override
	public boolean isChartNotificationEnabled()
	{
		return _notify;
	}

	@Override
	public void setChartNotificationEnabled(boolean n)
	{
		_notify = n;
	}

	@Override
	public void invalidateChartAttributeEventListeners()
	{
		firePropertyChanged(this);
	}

	@Override
	public void addChartAttributeEventListener(cgChartEventListener l)
	{
		_listenerList.add(cgChartEventListener.class, l);
	}

	@Override
	public void removeChartAttributeEventListener(cgChartEventListener l)
	{
		_listenerList.remove(cgChartEventListener.class, l);
	}

	public void removeAllChartAttributeEventListener()
	{
		// Drops every listener at once by replacing the list instead of removing each one.
		_listenerList = new EventListenerList();
	}

	//=============================
	// CHARTDEFAULTSERIES ADDERS
	//=============================

	/**
	 * adds a value for this default series
	 *
	 * @param v
	 *            value
	 * @return true if value added successfully, false otherwise
	 */
	public boolean addValue(double v)
	{
		// ArrayList.add always returns true, so this result is always true.
		final boolean retVal = _values.add(v);
		firePropertyChanged(this);
		return retVal;
	}

	/**
	 * adds a label for this default series.
	 *
	 * @param s
	 *            label
	 * @return true if label added successfully, false otherwise
	 */
	public boolean addString(String s)
	{
		final boolean retVal = _labels.add(s);
		firePropertyChanged(this);
		return retVal;
	}

	/**
	 * clears values for this default series
	 */
	public void clear()
	{
		// Returns early when all three lists are already empty, so no needless event is fired.
		if ((_labels.size() <= 0) && (_values.size() <= 0) && (_indices.size() <= 0)) {
			return;
		}
		_labels.clear();
		_values.clear();
		_indices.clear();
		firePropertyChanged(this);
	}

	/**
	 * fires event property changed for this default series
	 *
	 * @param source
	 */
	protected void firePropertyChanged(Object source)
	{
		if (!_notify) {
			return;
		}

		// The array holds pairs of type and listener, so listeners sit at odd positions: with two
		// listeners the length is 4 and slots 1 and 3 are called.
		final Object[] listeners = _listenerList.getListenerList();
		for (int i = 0; i < listeners.length / 2; i++) {
			((cgChartEventListener) listeners[(i * 2) + 1]).invalidate(new EventObject(source));
		}
	}
}
