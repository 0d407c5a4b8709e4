package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;

/**
 * An interface to define these shape nodes to visuallize the tracks view
 * retangle and the splitter.
 */
public interface cgWellLogAxisThumbViewShapeNode
	extends cgNode
{
	/**
	 * Sets the starting depth boundary for this shape node.
	 * 
	 * @param startDepth
	 */
	void setStartDepth(double startDepth);
	
	/**
	 * Returns the starting depth boundary for this shape node.
	 * @return
	 */
	double getStartDepth();
	
	/**
	 * Sets the ending depth boundary for this shape node.
	 * @param endDepth
	 */
	void setEndDepth(double endDepth);
	
	/**
	 * Returns the ending depth boundary for this shape node.
	 * @return
	 */
	double getEndDepth();
	
	/**
	 * Sets a new attribute to be used to visualize the track rectangle attribute.
	 * 
	 * @param attribute a new attribute to be used to visualize the track rectangle attribute.
	 */
	void setTrackRectangleAttribute(cgAttribute attribute);
	
	/**
	 * Returns the attribute used to visualize the track rectangle attribute.
	 * @return
	 */
	cgAttribute getTrackRectangleAttribute();
	
	/**
	 * Sets a new attribute to be used to visualize the visible rectangle attribute.
	 * 
	 * @param attribute a new attribute to be used to visualize the visible rectangle attribute.
	 */
	void setVisibleRectangleAttribute(cgAttribute attribute);
	
	/**
	 * Returns the attribute used to visualize the visible rectangle attribute.
	 * @return
	 */
	cgAttribute getVisibleRectangleAttribute();
	
}
