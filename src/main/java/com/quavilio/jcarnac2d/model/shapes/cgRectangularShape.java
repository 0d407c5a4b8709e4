package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Point2D;

/**
 * Base of the shapes described by one rectangle in model coordinates, turned about its centre.
 */
public abstract class cgRectangularShape extends cgCommonShape implements cgTransformable {

	public cgRectangularShape() {
	}

	/**
	 * The rectangle that describes the shape, before rotation.
	 */
	public abstract cgRect getRectangle();

	public abstract void setRectangle(cgRect rect);

	/**
	 * Sets the angle without invalidating, for subclasses that change it as part of another change.
	 */
	protected void setRotationAngleField(float angle) {
		_angle = angle;
	}

	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		return getRectangle();
	}

	/**
	 * The rectangle, or the box around it once turned about its centre; tr is not needed since the
	 * rectangle is in model coordinates.
	 */
	public cgRect getBoundingBox(cgTransformation tr) {
		cgRect r = getRectangle();
		return rotatedBox(r, getRotationAngle(), r.getCenterX(), r.getCenterY());
	}

	public Point2D getRotationCenter(cgTransformation tr) {
		cgRect r = getRectangle();
		return new Point2D.Double(r.getCenterX(), r.getCenterY());
	}

	/**
	 * Translation, scales and flips keep a rectangle a rectangle.
	 */
	public int getAllowedTransformationType() {
		return TYPE_TRANSLATION | TYPE_MASK_SCALE | TYPE_FLIP;
	}

	/**
	 * Maps the rectangle through tr. A transformation that mirrors the plane turns the rotation
	 * the other way.
	 */
	public void applyTransformation(cgTransformation tr) {
		if (tr.getDeterminant() < 0)
			setRotationAngleField(-getRotationAngle());
		setRectangle(tr.transformRect(getRectangle()));
	}
}
