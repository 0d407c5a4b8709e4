/*
 * Extends cgVisualEvent with line-appearance IDs from 100 to 104, clear of the base IDs 0 to 2 and
 * the fill ID 200; the constructor only forwards its arguments.
 */
package com.quavilio.jcontour2d.event;

public class cgLineVisualEvent extends cgVisualEvent {
	private static final long serialVersionUID = -7733048018083868841L;
	// possible event IDs
	public static final int STYLE_CHANGED   = 100;
	public static final int STEP_CHANGED   	= 101;
	public static final int FORMAT_CHANGED  = 102;
	public static final int MARGIN_CHANGED  = 103;
	public static final int SPACING_CHANGED = 104;

	public cgLineVisualEvent(Object source, Object param, int id) {
		super(source, param, id);
	}

}
