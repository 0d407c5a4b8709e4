/*
 * Keeps an ordered list of distinct listeners, compared by identity, and sends each of them an
 * invalidate event. A notification flag guards against re-entry: if a listener triggers another
 * firePropertyChanged during delivery, that inner call returns without notifying anyone. Listeners
 * are called from a snapshot array, so a listener may add or remove listeners while events are
 * being delivered.
 */
package com.quavilio.jchart.util;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * Standard implementation of {@link cgChartInvalidater}
 */
public class cgStandardChartInvalidater implements cgChartInvalidater {

	private final List<cgChartEventListener> listeners = new ArrayList<cgChartEventListener>();

	// notify listeners?
	private boolean notifyListeners = true;

	// is notifying listeners?
	private boolean notifyingListeners = false;

	public final void addChartAttributeEventListener(cgChartEventListener l) {
		if (l == null)
			throw new IllegalArgumentException("listener cannot be null");

		// Listeners are compared with ==, not equals, so a listener that is already registered is
		// not added twice.
		for (cgChartEventListener listener : listeners)
			if (listener == l)
				return;

		listeners.add(l);
	}

	public final void invalidateChartAttributeEventListeners() {
		firePropertyChanged(this);
	}

	public final boolean isChartNotificationEnabled() {
		return notifyListeners;
	}

	public final void removeChartAttributeEventListener(cgChartEventListener l) {
		if (l == null)
			throw new IllegalArgumentException("listener cannot be null");

		// Removes only the first identity match; an unregistered listener is ignored.
		for (int i = 0; i < listeners.size(); i++) {
			cgChartEventListener listener = listeners.get(i);

			if (l == listener) {
				listeners.remove(i);
				return;
			}
		}
	}

	public final void setChartNotificationEnabled(boolean n) {
		notifyListeners = n;
	}

	/**
	 * Notifies all chart attribute event listeners
	 * 
	 * @param source Notification source
	 */
	protected final void firePropertyChanged(Object source) {
		if (source == null)
			throw new IllegalArgumentException("Source cannot be null");

		// The null check runs first, so a null source throws even when nothing would be notified.
		if (listeners.size() == 0 || !notifyListeners || notifyingListeners)
			return;

		notifyingListeners = true;

		try {
			// Iterating over a copy keeps a listener's add or remove from disturbing this loop.
			cgChartEventListener[] listenerArray = new cgChartEventListener[listeners.size()];
			listenerArray = listeners.toArray(listenerArray);

			EventObject event = new EventObject(source);

			for (int i = 0; i < listenerArray.length; i++) {
				cgChartEventListener listener = listenerArray[i];

				listener.invalidate(event);
			}
		} finally {
			// Clears the flag even if a listener throws, so later notifications are not blocked.
			notifyingListeners = false;
		}
	}

}
