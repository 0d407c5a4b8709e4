package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.util.cgRect;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * cgListRegion stores list of rectangles to map the occupied regions.
 */
public class cgListRegion extends ArrayList<cgRect> {

	/**
	 * Checks if the region is intersecting with one of the region in the list.
	 * 
	 * @param rect the region to be checked
	 * @return true if region of interest is intersecting with one of the regions
	 */
	public boolean intersects(cgRect rect) {
		// Linear scan that stops at the first hit. An empty list always yields false.
		Iterator<cgRect> iRect = this.iterator();
		while (iRect.hasNext()) {
			if (iRect.next().intersects(rect))
				return true;
		}
		return false;
	}

	/**
	 * Checks if the point is intersecting with one of the region in the list.
	 * 
	 * @param point the point to be checked
	 * @return true if region of interest is intersecting with one of the regions
	 */
	public boolean contains(Point2D.Double point) {
		// The point is wrapped as a zero-size rectangle, so whether edge points count follows
		// cgRect.intersects.
		return intersects(new cgRect(point.x, point.y, point.x, point.y));
	}
}
