package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgAxisShapeNode;

public interface cgWellLogAxisShapeNode
	extends cgAxisShapeNode
{
	/**
	 * Placement of tick labels relative to the axis line, passed to the factory's axis creators.
	 */
	enum AxisLabelAlignment
	{
		// project labels at left of axis
		ALG_LEFT,
		
		// project labels at right of axis
		ALG_RIGHT,
		
		// project labels at center of axis
		ALG_CENTER
	}
}
