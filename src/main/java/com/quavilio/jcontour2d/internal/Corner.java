package com.quavilio.jcontour2d.internal;

import com.quavilio.jcontour2d.grid.cgContourGrid;

// An interface for a corner point
public interface Corner {
	
	/**
	 * A grid corner with its position, value and contour index.
	 */
	cgCrd point();
	double getValue();			// A value at the corner point.
	int getContourIndex();
	double adjustAverage(cgContourGrid grid);
};
