/*
 * Contract for switching chart change notification on and off and managing the chart event
 * listeners it invalidates.
 */
package com.quavilio.jchart.util;

public interface cgChartInvalidater
{
	public void setChartNotificationEnabled(boolean enabled);
	public boolean isChartNotificationEnabled();
	public void invalidateChartAttributeEventListeners();
	public void addChartAttributeEventListener(cgChartEventListener l);
	public void removeChartAttributeEventListener(cgChartEventListener l);
}
