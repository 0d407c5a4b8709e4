package com.quavilio.jgeo.welllog.ui;

/**
 * This interface is implemented by any
 * class that wants to be registered with cgWellLog in order
 * to receive cgVisual Tooltip events.
 */
public interface cgVisualToolTipEventListener 
{
	/**
	 * Listener interface for cgVisualToolTipEvent events.
	 * Adding this listener to the cgWellLog offers the user a chance to display
	 * tooltips on the field objects involved in the event.
	 * @param event the tooltip event object.
	 */
	void creatingTooltip(cgVisualToolTipEvent event);
}
