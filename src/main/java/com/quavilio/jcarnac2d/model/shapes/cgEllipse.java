package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * An ellipse inscribed in a rectangle, filled and outlined with its attribute.
 */
public class cgEllipse extends cgRectangularShape {

	private Ellipse2D.Double _ellipse;

	public cgEllipse() {
		this(0, 0, 0, 0);
	}

	/**
	 * The ellipse with the given centre and radii.
	 */
	public cgEllipse(double centerX, double centerY, double radiusX, double radiusY) {
		_ellipse = new Ellipse2D.Double(centerX - Math.abs(radiusX), centerY - Math.abs(radiusY),
				2 * Math.abs(radiusX), 2 * Math.abs(radiusY));
	}

	/**
	 * A copy of the unrotated ellipse.
	 */
	public Ellipse2D.Double getEllipse() {
		return (Ellipse2D.Double) _ellipse.clone();
	}

	public cgRect getRectangle() {
		return new cgRect(_ellipse.getFrame());
	}

	public void setRectangle(cgRect rect) {
		invalidateShape();
		_ellipse.setFrame(rect);
		invalidateShape();
	}

	/**
	 * The box around the ellipse itself once turned, which is tighter than the turned rectangle:
	 * half-sides sqrt(a^2 cos^2 + b^2 sin^2) and sqrt(a^2 sin^2 + b^2 cos^2) for radii a, b.
	 */
	public cgRect getBoundingBox(cgTransformation tr) {
		if (getRotationAngle() == 0f)
			return getRectangle();
		double a = _ellipse.width / 2, b = _ellipse.height / 2;
		double c = Math.cos(getRotationAngle()), s = Math.sin(getRotationAngle());
		double hw = Math.sqrt(a * a * c * c + b * b * s * s);
		double hh = Math.sqrt(a * a * s * s + b * b * c * c);
		double cx = _ellipse.getCenterX(), cy = _ellipse.getCenterY();
		return new cgRect(cx - hw, cy - hh, cx + hw, cy + hh);
	}

	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || getAttribute() == null)
			return;
		renderer.setAttribute(getAttribute());
		Shape s = rotated(_ellipse, getRotationCenter(null));
		renderer.fill(s);
		renderer.draw(s);
	}

	public Object clone() {
		cgEllipse copy = (cgEllipse) super.clone();
		copy._ellipse = (Ellipse2D.Double) _ellipse.clone();
		return copy;
	}
}
