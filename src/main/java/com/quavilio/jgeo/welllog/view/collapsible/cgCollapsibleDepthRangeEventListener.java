/*
 * Callback that cgCollapsibleDepthRange calls after each selection-driven state change.
 */
package com.quavilio.jgeo.welllog.view.collapsible;

public interface cgCollapsibleDepthRangeEventListener
{
	public void changed(cgCollapsibleDepthRangeEvent evt);
}
