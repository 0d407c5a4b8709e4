/*
 * Carries one state change, without setters, as built by cgCollapsibleDepthRange.selected: the new
 * collapsed flag, the range's original depth range and the cue for the new state.
 */
package com.quavilio.jgeo.welllog.view.collapsible;

import com.quavilio.jgeo.welllog.util.cgLogDepthRange;

public class cgCollapsibleDepthRangeEvent {

	private cgLogDepthRange _range;
	private cgCollapsibleCue _cue;
	private boolean _collapsed;


	public cgCollapsibleDepthRangeEvent(final boolean collapsed, final cgLogDepthRange range, final cgCollapsibleCue cue)
	{
		_range = range;
		_cue = cue;
		_collapsed =collapsed;
	}

	public cgLogDepthRange getDepthRange()
	{
		return _range;
	}

	public boolean isCollapsed()
	{
		return _collapsed;
	}


	public cgCollapsibleCue getCue()
	{
		return _cue;
	}
}
