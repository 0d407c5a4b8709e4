package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;

import java.util.ArrayList;

/**
 * This interface is implemented by any
 * class that wants to be registered with cgWellLog in order
 * to receive cgVisual Selection events.
 */
public interface cgVisualSelectionListener 
{
	/**
	 * This method is invoked on the registered listeners when the 
	 * set of cgVisual shapes picked on the track based on the selection.
	 * @param cgVisualsPicked ArrayList of cgVisuals picked from the tracks.
	 */
	void shapeSelected(ArrayList<cgShape> cgVisualsPicked, cgTrackMap trackMap, ArrayList<cgShape> otherShapes);
}
