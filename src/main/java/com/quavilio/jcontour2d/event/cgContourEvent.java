/*
 * Carries a contour-level change notice as a source, a parameter and one of the integer IDs below,
 * all handed unchanged to cgJCarnacEvent.
 */
package com.quavilio.jcontour2d.event;

import com.quavilio.jcarnac2d.event.cgJCarnacEvent;

public class cgContourEvent extends cgJCarnacEvent {
	private static final long serialVersionUID = -8482607257928147041L;
	// possible event IDs
	public static final int SCALE_CHANGED 	    = 1;
	/**
	 * IDs here run from 1 to 8, so they overlap the values 0 to 2 that cgVisualEvent uses for its
	 * own IDs.
	 */
	public static final int GRID_CHANGED 		= 2;
	public static final int PROCESSOR_CHANGED 	= 3;
	public static final int BBOX_CHANGED 		= 4;
	public static final int VISUAL_ADDED  		= 5;
	public static final int VISUAL_REMOVED  	= 6;
	public static final int PROJECTION_CHANGED  = 7;
	public static final int FAULTS_CHANGED      = 8; 
	
	public cgContourEvent(Object source, Object param, int id) {
		super(source, param, id);
	}
}
