package com.quavilio.jcontour2d.event;

import com.quavilio.jcarnac2d.event.cgJCarnacEvent;

/**
 * For all visual-specific events, a more specific type should 
 * extend the cgVisualEvent event type. 
 */
public class cgVisualEvent extends cgJCarnacEvent {
	private static final long serialVersionUID = 1178396050030312063L;
	// possible event IDs
	public static final int VISUAL_INVALIDATED = 0;
	public static final int VISIBILITY_CHANGED = 1; 
	public static final int COLORMAP_CHANGED   = 2;

	/**
	 * The id is expected to be one of the constants above or one from a subclass; each subclass
	 * keeps its IDs in its own range.
	 */
	public cgVisualEvent(Object source, Object param, int id) {
		super(source, param, id);
	}

}
