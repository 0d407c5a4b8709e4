package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.util.IdentityTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * A shape placed by an anchor point and sized by a width and a height. The anchor may be given in
 * model or device coordinates, and so may the size. The alignment tells which point of the box
 * the anchor is, on screen: 1 left-top, 2 left-bottom, 3 right-top, 4 right-bottom, 5 centre,
 * 7 left-centre, 8 bottom-centre, 9 right-centre, 10 top-centre (any other value is taken as 1).
 * The shape turns about its anchor. Because the box is laid out on screen, it is worked out in
 * device space and mapped back to model coordinates; a transformation that flips y makes the
 * rotation appear the other way round, as the renderers draw it.
 */
public abstract class cgAnchoredShape extends cgCommonShape {

	private double _ax;
	private double _ay;
	private double _w;
	private double _h;
	private int _alignment = 1;
	private boolean _orgInDevice;
	private boolean _sizeInDevice;

	public cgAnchoredShape() {
	}

	/**
	 * @param fixedpoint the anchor is in device coordinates
	 * @param fixedsize the width and height are in device units
	 */
	public cgAnchoredShape(double x, double y, double w, double h, float angle, int alignment,
			boolean fixedpoint, boolean fixedsize) {
		_ax = x;
		_ay = y;
		_w = w;
		_h = h;
		_angle = angle;
		_alignment = alignment;
		_orgInDevice = fixedpoint;
		_sizeInDevice = fixedsize;
	}

	public double getAnchorX() {
		return _ax;
	}

	public double getAnchorY() {
		return _ay;
	}

	/**
	 * The old and the new place are invalidated.
	 */
	public void setAnchor(double x, double y) {
		invalidateShape();
		_ax = x;
		_ay = y;
		invalidateShape();
	}

	/**
	 * The anchor in device coordinates under tr.
	 */
	public Point2D.Double getAnchor(cgTransformation tr) {
		Point2D.Double p = new Point2D.Double(_ax, _ay);
		if (!_orgInDevice && tr != null)
			tr.transform(p, p);
		return p;
	}

	public double getWidth() {
		return _w;
	}

	public double getHeight() {
		return _h;
	}

	public void setWidth(double w) {
		setSize(w, _h);
	}

	public void setHeight(double h) {
		setSize(_w, h);
	}

	public void setSize(double w, double h) {
		invalidateShape();
		_w = w;
		_h = h;
		invalidateShape();
	}

	/**
	 * Width of the box a painter draws in, in the units of the size.
	 */
	public double getBoundingBoxWidth() {
		return getWidth();
	}

	public double getBoundingBoxHeight() {
		return getHeight();
	}

	public int getAlignment() {
		return _alignment;
	}

	public void setAlignment(int alignment) {
		invalidateShape();
		_alignment = alignment;
		invalidateShape();
	}

	public boolean isOrgInDeviceSpace() {
		return _orgInDevice;
	}

	public void setOrgInDeviceSpace(boolean status) {
		invalidateShape();
		_orgInDevice = status;
		invalidateShape();
	}

	public boolean isSizeInDeviceSpace() {
		return _sizeInDevice;
	}

	public void setSizeInDeviceSpace(boolean status) {
		invalidateShape();
		_sizeInDevice = status;
		invalidateShape();
	}

	/**
	 * True when anything is given in device space: such a shape hands device coordinates to the
	 * renderer.
	 */
	public boolean isFixedSize() {
		return _orgInDevice || _sizeInDevice;
	}

	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		return getBoundingBoxWithoutRotation(_ax, _ay, _w, _h, tr, null);
	}

	/**
	 * The unrotated box in model coordinates for the given anchor and size (each in the space
	 * the flags say); written into bbox when one is given.
	 */
	protected cgRect getBoundingBoxWithoutRotation(double anchorX, double anchorY, double width,
			double height, cgTransformation tr, cgRect bbox) {
		if (tr == null || tr instanceof IdentityTransformation)
			tr = new cgTransformation();
		return tr.inverseTransform(getDeviceBox(anchorX, anchorY, width, height, tr), bbox);
	}

	/**
	 * The unrotated box of the given anchor and size in device coordinates under tr (not null).
	 */
	cgRect getDeviceBox(double anchorX, double anchorY, double width, double height,
			cgTransformation tr) {
		Point2D.Double a = new Point2D.Double(anchorX, anchorY);
		if (!_orgInDevice)
			tr.transform(a, a);
		double w = Math.abs(_sizeInDevice ? width : width * tr.getLengthToXRatioAt(a));
		double h = Math.abs(_sizeInDevice ? height : height * tr.getLengthToYRatioAt(a));
		double left = a.x;
		double top = a.y;
		switch (_alignment) {
		case 2:
			top -= h;
			break;
		case 3:
			left -= w;
			break;
		case 4:
			left -= w;
			top -= h;
			break;
		case 5:
			left -= w / 2;
			top -= h / 2;
			break;
		case 7:
			top -= h / 2;
			break;
		case 8:
			left -= w / 2;
			top -= h;
			break;
		case 9:
			left -= w;
			top -= h / 2;
			break;
		case 10:
			left -= w / 2;
			break;
		default:
			break;
		}
		return new cgRect(left, top, left + w, top + h);
	}

	/**
	 * The rotation as it appears in device space under tr.
	 */
	double getDeviceRotationAngle(cgTransformation tr) {
		return tr.getScaleY() < 0 ? -getRotationAngle() : getRotationAngle();
	}

	/**
	 * Mapping that turns device coordinates about the device anchor by the shape's angle.
	 */
	AffineTransform getDeviceRotation(cgTransformation tr) {
		Point2D.Double a = getAnchor(tr);
		return AffineTransform.getRotateInstance(getDeviceRotationAngle(tr), a.x, a.y);
	}

	/**
	 * The box of the shape turned about its anchor, in model coordinates.
	 */
	public cgRect getBoundingBox(cgTransformation tr) {
		cgRect box = getBoundingBoxWithoutRotation(tr);
		if (getRotationAngle() == 0f || box == null)
			return box;
		if (tr == null)
			tr = new cgTransformation();
		cgRect device = tr.transformRect(box);
		return tr.inverseTransform(getDeviceRotation(tr).createTransformedShape(device).getBounds2D(), null);
	}

	/**
	 * The anchor.
	 */
	public Point2D getRotationCenter(cgTransformation tr) {
		return new Point2D.Double(_ax, _ay);
	}
}
