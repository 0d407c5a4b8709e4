package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.scenegraph.cgManipulableNode;

public interface cgWellLogDataVisualNode
	extends cgManipulableNode
{
	// visual attributes
	void setAttribute(cgAttribute attribute);
	
	cgAttribute getAttribute();
	
	/**
	 * Orientations for text drawn by label and lithology nodes through setLabelOrientation.
	 */
	enum TextOrientation
	{
		// text aligned to the track axis
		TXO_TRACK_AXIS,
		
		// text aligned to the depth axis
		TXO_DEPTH_AXIS,
		
		// depth alignment inverted
		TXO_INV_DEPTH_AXIS
	}

}
