package com.quavilio.jcontour2d.event;

/**
 * A cgVisualListener is used to receive notes whenever the cgVisuals's 
 * determine that their visual state needs to be updated. Instead of being a 
 * specific interest in events like keyboard listener, mouse listener, etc., 
 * this listener is a more "structural" listener which responds directly to 
 * what the cgVisual's need to do to accurately represent themselves 
 * at the current time. 
 **/
public interface cgVisualListener {
	/**
	 * Called whenever visual appearance of underlying cgVisual needs to be updated.
	 * @param e
	 */
	public void visualInvalidated(cgVisualEvent e);
	
}
