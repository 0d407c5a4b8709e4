package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;

/**
 * Defines an interface to support a special shape layer overlayed on 
 * the whole view.
 */
public interface cgOverlayLayer {	
	/**
	 * Gets overlay layer of this shape view .
	 * @return The overlay layer.
	 */
	public cgShapeListLayer getOverlayLayer ();
}
