package com.quavilio.jcontour2d.event;

/**
 * A cgContourListener is used to receive notes whenever the cgContour 
 * determines that its visual state needs to be updated. Instead of being a 
 * specific interest in events like keyboard listener, mouse listener, etc., 
 * this listener is a more "structural" listener which responds directly to 
 * what the cgContour needs to do to accurately represent itself 
 * at the current time. 
 */
public interface cgContourListener {
	/**
	 * Called whenever visual state of tile needs to be updated, such as:
	 * contour line changed its appearance (e.g.: style), or new data was appended to the grid.
	 * @param e
	 */
	public abstract void contourInvalidated(cgContourEvent e);

}
