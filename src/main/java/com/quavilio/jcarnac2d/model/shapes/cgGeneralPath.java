package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

/**
 * Any outline built from moves, lines and curves, filled and outlined with its attribute. The
 * path methods change the outline without notifying; callers invalidate when they are done.
 */
public class cgGeneralPath extends cgCommonShape {

	private GeneralPath _path = new GeneralPath();

	public cgGeneralPath() {
	}

	/**
	 * The path itself.
	 */
	public GeneralPath getGeneralPath() {
		return _path;
	}

	public void append(Shape shape, boolean connect) {
		_path.append(shape, connect);
	}

	public void append(PathIterator pi, boolean connect) {
		_path.append(pi, connect);
	}

	public void moveTo(double x, double y) {
		_path.moveTo(x, y);
	}

	public void lineTo(double x, double y) {
		_path.lineTo(x, y);
	}

	public void quadTo(double x1, double y1, double x2, double y2) {
		_path.quadTo(x1, y1, x2, y2);
	}

	public void curveTo(double x1, double y1, double x2, double y2, double x3, double y3) {
		_path.curveTo(x1, y1, x2, y2, x3, y3);
	}

	public void closePath() {
		_path.closePath();
	}

	/**
	 * Empties the path; the winding rule stays.
	 */
	public void reset() {
		_path.reset();
	}

	public int getWindingRule() {
		return _path.getWindingRule();
	}

	public void setWindingRule(int rule) {
		_path.setWindingRule(rule);
	}

	/**
	 * Maps every point of the path through tr.
	 */
	public void transform(cgTransformation tr) {
		_path.transform(tr);
	}

	public PathIterator getPathIterator(AffineTransform at) {
		return _path.getPathIterator(at);
	}

	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		return new cgRect(_path.getBounds2D());
	}

	public cgRect getBoundingBox(cgTransformation tr) {
		if (getRotationAngle() == 0f)
			return getBoundingBoxWithoutRotation(tr);
		return new cgRect(rotated(_path, getRotationCenter(tr)).getBounds2D());
	}

	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || getAttribute() == null)
			return;
		renderer.setAttribute(getAttribute());
		Shape s = rotated(_path, getRotationCenter(null));
		renderer.fill(s);
		renderer.draw(s);
	}

	public Object clone() {
		cgGeneralPath copy = (cgGeneralPath) super.clone();
		copy._path = (GeneralPath) _path.clone();
		return copy;
	}
}
