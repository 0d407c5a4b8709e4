package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;

import java.awt.Shape;

/**
 * A rectangle, filled and outlined with its attribute.
 */
public class cgRectangle extends cgRectangularShape {

	private cgRect _rect;

	public cgRectangle() {
		this(new cgRect(0, 0, 0, 0));
	}

	public cgRectangle(cgRect rect) {
		_rect = new cgRect(rect);
	}

	/**
	 * The rectangle between two corners.
	 */
	public cgRectangle(double x1, double y1, double x2, double y2) {
		this(new cgRect(x1, y1, x2, y2));
	}

	/**
	 * A copy; changing it does not move the shape.
	 */
	public cgRect getRectangle() {
		return new cgRect(_rect);
	}

	/**
	 * The old and the new area are invalidated.
	 */
	public void setRectangle(cgRect rect) {
		invalidateShape();
		_rect = new cgRect(rect);
		invalidateShape();
	}

	/**
	 * Fills, then outlines the (rotated) rectangle.
	 */
	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || getAttribute() == null)
			return;
		renderer.setAttribute(getAttribute());
		Shape s = rotated(_rect, getRotationCenter(null));
		renderer.fill(s);
		renderer.draw(s);
	}

	public Object clone() {
		cgRectangle copy = (cgRectangle) super.clone();
		copy._rect = new cgRect(_rect);
		return copy;
	}
}
