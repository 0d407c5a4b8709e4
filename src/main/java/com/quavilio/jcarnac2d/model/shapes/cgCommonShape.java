package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.model.interfaces.cgRotatedShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeInvalidater;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * Base of the ordinary shapes: rotation (an absolute angle in radians about the rotation centre),
 * a user handle, and the invalidateShape family that tells listeners which area to repaint.
 * Subclasses give the unrotated box through getBoundingBoxWithoutRotation; the rotated one follows
 * from it.
 */
public abstract class cgCommonShape extends cgAbstractShape implements cgShapeInvalidater,
		cgRotatedShape, cgNodeProxy {

	// package-private so cgRectangularShape.setRotationAngleField can set it without events
	float _angle = 0f;
	private Object _userHandle;

	public cgCommonShape() {
	}

	/**
	 * No scene-graph node by default: the Java2D path draws the shape itself. Shapes that have a
	 * node in a rendering engine override this.
	 */
	public cgNode getNode() {
		return null;
	}

	public Object getUserHandle() {
		return _userHandle;
	}

	public void setUserHandle(Object handle) {
		_userHandle = handle;
	}

	public float getRotationAngle() {
		return _angle;
	}

	/**
	 * Sets the rotation angle (radians, absolute, not added to the current one). The old and the
	 * new area are both invalidated.
	 */
	public void rotate(float angle) {
		if (angle == _angle)
			return;
		invalidateShape();
		_angle = angle;
		invalidateShape();
	}

	/**
	 * Box of the shape before rotation, in model coordinates; tr converts sizes given in device
	 * space. Unrotated shapes need not override it.
	 */
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		return getBoundingBox(tr);
	}

	/**
	 * Centre of the unrotated box; the shape turns about it.
	 */
	public Point2D getRotationCenter(cgTransformation tr) {
		cgRect r = getBoundingBoxWithoutRotation(tr);
		return new Point2D.Double(r.getCenterX(), r.getCenterY());
	}

	/**
	 * Invalidates the area the shape covers now (a copy, so it stays the old area when the shape
	 * then changes).
	 */
	public void invalidateShape() {
		if (hasShapeEventListeners()) {
			cgRect box = getBoundingBox(null);
			invalidateShape(box != null ? new cgRect(box) : null);
		}
	}

	public void invalidateShape(cgShape shape) {
		notifyShapeEventListeners(cgShapeEvent.SHAPE_INVALIDATED, shape);
	}

	public void invalidateShape(cgRect bbox) {
		notifyShapeEventListeners(cgShapeEvent.SHAPE_INVALIDATED, bbox);
	}

	/**
	 * The area between the two corners.
	 */
	public void invalidateShape(double x1, double y1, double x2, double y2) {
		invalidateShape(new cgRect(x1, y1, x2, y2));
	}

	/**
	 * The outline turned by the rotation angle about the centre, or the outline itself when the
	 * angle is 0.
	 */
	protected Shape rotated(Shape shape, Point2D center) {
		if (_angle == 0f)
			return shape;
		return AffineTransform.getRotateInstance(_angle, center.getX(), center.getY())
				.createTransformedShape(shape);
	}

	/**
	 * Box around a rectangle turned by the rotation angle about a centre.
	 */
	static cgRect rotatedBox(cgRect box, double angle, double cx, double cy) {
		if (angle == 0 || box == null)
			return box;
		return new cgRect(AffineTransform.getRotateInstance(angle, cx, cy)
				.createTransformedShape(box).getBounds2D());
	}
}
