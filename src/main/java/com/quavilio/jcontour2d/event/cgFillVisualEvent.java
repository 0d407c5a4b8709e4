/*
 * Adds HOLES_CHANGED to the IDs inherited from cgVisualEvent; the constructor only forwards its
 * arguments.
 */
package com.quavilio.jcontour2d.event;

public class cgFillVisualEvent extends cgVisualEvent {
	private static final long serialVersionUID = 1916730191673812279L;
	// possible event IDs
	public static final int HOLES_CHANGED   = 200;

	public cgFillVisualEvent(Object source, Object param, int id) {
		super(source, param, id);
	}

}
