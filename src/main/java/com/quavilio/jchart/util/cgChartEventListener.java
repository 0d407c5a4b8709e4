package com.quavilio.jchart.util;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Listener that is called with the event when a watched chart object changes.
 */
public interface cgChartEventListener extends EventListener
{
	/**
	 * EventListener classes which would like to be notified when EventObjects are changed must implement
	 * this method. 
	 * 
	 * @param event EventObject that was changed.
	 */
	public void invalidate(EventObject event);
}
