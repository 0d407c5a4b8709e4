/*
 * Extends the seismic image node with a start depth, an end depth and a span, each set and read
 * separately.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jgeo.seismic.view.scenegraph.cgSeismicImageNode;
import com.quavilio.util.geometry.cgSpan;

public interface cgWellLogSeismicImageNode
	extends cgSeismicImageNode
{
	// API
	void setStartDepth(double startDepth);
	
	double getStartDepth();
	
	void setEndDepth(double endDepth);
	
	double getEndDepth();
	
	void setSpan(cgSpan span);
	
	cgSpan getSpan();

}
