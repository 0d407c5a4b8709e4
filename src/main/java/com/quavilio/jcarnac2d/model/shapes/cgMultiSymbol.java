package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * The same symbol drawn at each of a list of points; every point is an anchor.
 */
public class cgMultiSymbol extends cgSymbol {

	private double[] _x;
	private double[] _y;
	private int _n;

	/**
	 * The first n points of the arrays are copied.
	 */
	public cgMultiSymbol(double[] x, double[] y, int n, double w, double h, int alignment,
			cgSymbolPainter painter, boolean fixedpoint, boolean fixedsize) {
		super(n > 0 ? x[0] : 0, n > 0 ? y[0] : 0, w, h, alignment, painter, fixedpoint, fixedsize);
		_n = n;
		_x = new double[n];
		_y = new double[n];
		System.arraycopy(x, 0, _x, 0, n);
		System.arraycopy(y, 0, _y, 0, n);
	}

	/**
	 * The box around the symbols at all points, in model coordinates.
	 */
	public cgRect getBoundingBox(cgTransformation tr) {
		if (tr == null)
			tr = new cgTransformation();
		cgRect all = null;
		for (int i = 0; i < _n; i++) {
			cgRect r = getBoundingBoxWithoutRotation(_x[i], _y[i], getWidth(), getHeight(), tr, null);
			all = all == null ? r : all.union(r);
		}
		return all != null ? all : new cgRect();
	}

	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || getAttribute() == null || getSymbolPainter() == null)
			return;
		renderer.setAttribute(getAttribute());
		cgTransformation tr = renderer.getTransformation();
		if (tr == null)
			tr = new cgTransformation();
		for (int i = 0; i < _n; i++)
			getSymbolPainter().draw(renderer, getPainterTransformation(_x[i], _y[i], tr), this);
	}

	public Object clone() {
		cgMultiSymbol copy = (cgMultiSymbol) super.clone();
		copy._x = _x.clone();
		copy._y = _y.clone();
		return copy;
	}
}
