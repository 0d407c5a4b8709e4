/*
 * A stacked track node that also holds a deviated width.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNode;

public interface cgWellLogStackedDeviatedTrackNode<T extends cgNode>
	extends cgWellLogStackedTrackNode<T>
{
	void setDeviatedWidth(double deviatedWidth);
	
	double getDeviatedWidth();

}
