package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;

/**
 * An open line through a list of points, drawn with the attribute's line.
 */
public class cgPolyline extends cgPointSet {

	public cgPolyline() {
	}

	/**
	 * The first n points of the arrays, copied.
	 */
	public cgPolyline(int n, double[] x, double[] y) {
		setCoordinates(n, x, y);
	}

	/**
	 * Whether the outline closes back to the first point and is filled.
	 */
	boolean isClosed() {
		return false;
	}

	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || getAttribute() == null || getSize() == 0)
			return;
		renderer.setAttribute(getAttribute());
		java.awt.Shape s = rotated(getPath(isClosed()), getRotationCenter(null));
		if (isClosed())
			renderer.fill(s);
		renderer.draw(s);
	}
}
