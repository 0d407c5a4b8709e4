package com.quavilio.jchart.datasource;

import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.util.cgChartEventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.event.EventListenerList;

/**
 * Legend entries are kept as two parallel lists, so the text and symbol at index i describe the
 * same entry.
 */
public class cgDefaultLegendSource implements cgLegendSource, Cloneable
{

	private List<cgChartLegendSymbol> _symbols;
	private List<String>              _texts;
	private boolean                   _notify;
	private EventListenerList    _listenerList;

	//===============================
	// INITIALIZATION
	//===============================

	/**
	 * Initializes cgDefaultLegendSource
	 */
	public cgDefaultLegendSource()
	{
		_notify = true;
		_listenerList = new EventListenerList();
		_symbols = new ArrayList<>();
		_texts = new ArrayList<>();
	}

	@Override
	public Object clone()
	{
		cgDefaultLegendSource clone;
		try {
			// super.clone copies fields shallowly. Every list is replaced below so the clone
			// shares no mutable list with the original.
			clone = (cgDefaultLegendSource) super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen because the class implements Cloneable. Wrapping it keeps clone
			// free of a checked exception.
			throw new UnsupportedOperationException(e);
		}
		clone._texts = new ArrayList<>(_texts);
		clone._symbols = new ArrayList<>();

		for (int i = 0; i < _symbols.size(); i++) {
			// Each symbol is cloned as well, so editing a symbol in the copy leaves the original
			// legend untouched.
			clone._symbols.add((cgChartLegendSymbol) _symbols.get(i).clone());
		}

		// The clone gets its own listener list but registers the same listener objects, so changes
		// to either source reach the same listeners.
		clone._listenerList = new EventListenerList();

		Object[] listeners = _listenerList.getListenerList();

		for (int i = 0; i < _listenerList.getListenerCount(); i++) {
			clone.addChartAttributeEventListener((cgChartEventListener) listeners[(i * 2) + 1]);
		}
		return clone;
	}

	@Override
	public int hashCode()
	{
		// _notify is left out although equals compares it. Equal objects still get equal hashes.
		return _texts.hashCode() ^ _symbols.hashCode();
	}

	@Override
	public boolean equals(Object o)
	{
		if (o instanceof cgDefaultLegendSource) {
			final cgDefaultLegendSource s = (cgDefaultLegendSource) o;
			if (_texts.equals(s._texts)) {
				if (_symbols.equals(s._symbols)) {
					if (_notify == s._notify) {
						return true;
					}
				}
			}
		}
		return o == this;
	}

	//==========================
	// CGCHARTLEGENDSERIES
	//==========================

	/**
	 * gets item count for this legend series
	 *
	 * @return
	 */
	@Override
	public int getItemCount()
	{
		// The count comes from the symbols. Texts have the same size as long as items are added
		// only through addItem.
		return _symbols.size();
	}

	/**
	 * gets legend symbol
	 *
	 * @param item
	 * @return cgChartLegendSymbol
	 */
	@Override
	public cgChartLegendSymbol getSymbol(int item)
	{
		return _symbols.get(item);
	}

	/**
	 * gets text
	 *
	 * @param item
	 * @return string
	 */
	@Override
	public String getText(int item)
	{
		return _texts.get(item);
	}

	//============================
	// CGCHARTINVALIDATER
	//============================

	/**
	 * gets chart notification status
	 *
	 * @return boolean value true : enabled notification, false : disabled notification
	 */
	@Override
	public boolean isChartNotificationEnabled()
	{
		return _notify;
	}

	/**
	 * enables notification of chart
	 *
	 * @param n
	 *            boolean value true : enabled notification, false : disabled notification
	 */
	@Override
	public void setChartNotificationEnabled(boolean n)
	{
		_notify = n;
	}

	/**
	 * invalidates chart attribute event listeners
	 */
	@Override
	public void invalidateChartAttributeEventListeners()
	{
		firePropertyChanged(this);
	}

	/**
	 * adds chart attribute event listener
	 *
	 * @param l
	 */
	@Override
	public void addChartAttributeEventListener(cgChartEventListener l)
	{
		_listenerList.add(cgChartEventListener.class, l);
	}

	/**
	 * removes chart attribute event listener
	 *
	 * @param l
	 */
	@Override
	public void removeChartAttributeEventListener(cgChartEventListener l)
	{
		_listenerList.remove(cgChartEventListener.class, l);
	}

	/**
	 * removes all chart attribute event listener
	 */
	public void removeAllChartAttributeEventListener()
	{
		_listenerList = new EventListenerList();
	}

	//==========================
	// CGLEGENDSOURCE
	//==========================

	/**
	 * add item to legend list
	 *
	 * @param label
	 * @param symbol
	 * @return true
	 */
	protected boolean addItem(String label, cgChartLegendSymbol symbol)
	{
		// Text and symbol are added together so both lists grow in step.
		_texts.add(label);
		_symbols.add(symbol);
		firePropertyChanged(this);
		return true;
	}

	/**
	 * clears internal lists
	 */
	protected void clear()
	{
		// Clearing an empty legend fires no event.
		if ((_symbols.size() > 0) || (_texts.size() > 0)) {
			_symbols.clear();
			_texts.clear();
			firePropertyChanged(this);
		}
	}

	/**
	 * fires prop changed
	 *
	 * @param source
	 */
	protected void firePropertyChanged(Object source)
	{
		if (!_notify) {
			return;
		}

		final Object[] listeners = _listenerList.getListenerList();
		// Listener i sits at index 2i+1 of the flat (class, listener) pair array.
		for (int i = 0; i < listeners.length / 2; i++) {
			((cgChartEventListener) listeners[(i * 2) + 1]).invalidate(new EventObject(source));
		}
	}
}
