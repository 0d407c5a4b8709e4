/*
 * Passes both constructor forms unchanged to cgRectangle and adds no behavior of its own.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;

public class HollowAreaFill extends cgRectangle
{


	public HollowAreaFill(double x1, double y1, double x2, double y2) {
		super(x1, y1, x2, y2);
	}


	public HollowAreaFill(cgRect rect) {
		super(rect);

	}
}
