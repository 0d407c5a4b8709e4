/*
 * Keeps one Line2D segment as the line's whole geometry. Every change goes through setLine, which
 * invalidates the area before and after the edit, so the old and new places are both redrawn. The
 * bounding box and render apply the rotation angle to the stored segment, which itself stays
 * unrotated.
 */
package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * A straight segment between two points, drawn with the attribute's line; it turns about its
 * middle.
 */
public class cgLine extends cgCommonShape implements cgTransformable {

	private Line2D.Double _line;

	public cgLine() {
		this(0, 0, 0, 0);
	}

	public cgLine(double x1, double y1, double x2, double y2) {
		_line = new Line2D.Double(x1, y1, x2, y2);
	}

	/**
	 * A copy of the unrotated segment.
	 */
	public Line2D.Double getLine() {
		return new Line2D.Double(_line.x1, _line.y1, _line.x2, _line.y2);
	}

	public Point2D getP1() {
		// Line2D hands back a fresh point, so changing it does not move the segment.
		return _line.getP1();
	}

	public Point2D getP2() {
		return _line.getP2();
	}

	/**
	 * The old and the new place are invalidated.
	 */
	public void setLine(double x1, double y1, double x2, double y2) {
		invalidateShape();
		_line.setLine(x1, y1, x2, y2);
		invalidateShape();
	}

	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		// A horizontal or vertical segment gives a box of zero height or width, e.g. (0,0)-(5,0).
		return new cgRect(_line.x1, _line.y1, _line.x2, _line.y2);
	}

	public cgRect getBoundingBox(cgTransformation tr) {
		if (getRotationAngle() == 0f)
			return getBoundingBoxWithoutRotation(tr);
		// The box around the turned segment, which only needs its two turned endpoints.
		return new cgRect(rotated(_line, getRotationCenter(tr)).getBounds2D());
	}

	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || getAttribute() == null)
			return;
		renderer.setAttribute(getAttribute());
		// Only drawn, never filled, since a segment encloses no area.
		renderer.draw(rotated(_line, getRotationCenter(null)));
	}

	/**
	 * Any affine mapping keeps a segment a segment.
	 */
	public int getAllowedTransformationType() {
		return TYPE_ANY;
	}

	public void applyTransformation(cgTransformation tr) {
		Point2D p1 = tr.transform(_line.getP1(), null);
		Point2D p2 = tr.transform(_line.getP2(), null);
		// Going through setLine makes a transformation invalidate like any other edit.
		setLine(p1.getX(), p1.getY(), p2.getX(), p2.getY());
	}

	public Object clone() {
		cgLine copy = (cgLine) super.clone();
		// getLine builds a new segment, so the copy and the original never share one.
		copy._line = getLine();
		return copy;
	}
}
