/*
 * Declares a node for a polyline of points with one anchored marker shape. Points are set,
 * inserted or removed as runs that start at an offset.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgAnchoredShapeNode;

public interface cgWellLogPolyMarkerNode
	extends cgWellLogDataVisualNode
{
	// coordinate management
	void setCoordinates(int offset, double[] xCoordinates, double[] yCoordinates, int numPoints);
	
	void insertCoordinates(int offset, double[] xCoordinates, double[] yCoordinates, int numPoints);
	
	void removeCoordinates(int offset, int numPoints);

	// polyline line attribute
	void setPolylineVisible(boolean polylineVisible);
	
	boolean isPolylineVisible();
	
	// markers
	void setMarker(cgAnchoredShapeNode marker);
	
	cgAnchoredShapeNode getMarker();

}
