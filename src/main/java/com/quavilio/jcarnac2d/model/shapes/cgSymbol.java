package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * A marker drawn by a symbol painter in a box placed like any anchored shape. Symbols are always
 * drawn in device coordinates: the painter gets a mapping from its box at the origin (width by
 * height, y down) onto the device box, turned about the device anchor.
 */
public class cgSymbol extends cgAnchoredShape {

	private cgSymbolPainter _painter;

	public cgSymbol() {
	}

	public cgSymbol(double x, double y, double w, double h, int alignment, cgSymbolPainter painter,
			boolean fixedpoint, boolean fixedsize) {
		super(x, y, w, h, 0f, alignment, fixedpoint, fixedsize);
		_painter = painter;
	}

	public cgSymbolPainter getSymbolPainter() {
		return _painter;
	}

	public void setSymbolPainter(cgSymbolPainter painter) {
		_painter = painter;
		invalidateShape();
	}

	/**
	 * The painter's coordinates are device coordinates.
	 */
	public boolean isFixedSize() {
		return true;
	}

	/**
	 * Mapping from the painter's box at the origin onto the device box of a symbol anchored at
	 * (x, y); a zero width or height keeps scale 1 on that axis.
	 */
	cgTransformation getPainterTransformation(double x, double y, cgTransformation tr) {
		cgRect box = getDeviceBox(x, y, getWidth(), getHeight(), tr);
		double w = getBoundingBoxWidth();
		double h = getBoundingBoxHeight();
		cgTransformation fit = new cgTransformation(w == 0 ? 1 : box.width / w,
				h == 0 ? 1 : box.height / h, box.x, box.y);
		if (getRotationAngle() != 0f) {
			double angle = getDeviceRotationAngle(tr);
			java.awt.geom.Point2D.Double a = new java.awt.geom.Point2D.Double(x, y);
			if (!isOrgInDeviceSpace())
				tr.transform(a, a);
			fit.preConcatenate(java.awt.geom.AffineTransform.getRotateInstance(angle, a.x, a.y));
		}
		return fit;
	}

	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || getAttribute() == null || _painter == null)
			return;
		renderer.setAttribute(getAttribute());
		cgTransformation tr = renderer.getTransformation();
		if (tr == null)
			tr = new cgTransformation();
		_painter.draw(renderer, getPainterTransformation(getAnchorX(), getAnchorY(), tr), this);
	}
}
