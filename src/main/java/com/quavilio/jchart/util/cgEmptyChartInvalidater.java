/*
 * cgChartInvalidater whose final methods do nothing: listeners are never stored or notified, and
 * notification always reports disabled.
 */
package com.quavilio.jchart.util;

public class cgEmptyChartInvalidater implements cgChartInvalidater
{
	protected final void firePropertyChanged(Object source)
	{
	}
	
	public final void setChartNotificationEnabled(boolean enabled)
	{
	}
	public final boolean isChartNotificationEnabled()
	{
		return false;
	}

	public final void invalidateChartAttributeEventListeners()
	{
	}
	
	public final void addChartAttributeEventListener(cgChartEventListener l)
	{
	}
	
	public final void removeChartAttributeEventListener(cgChartEventListener l)
	{
	}

}
