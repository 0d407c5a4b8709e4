package com.quavilio.jcarnac2d.model.shapes.symbol;

import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * A box in model coordinates whose content a symbol painter draws in device coordinates: the
 * painter gets the renderer's transformation moved to the box origin, so the box at the origin
 * with the symbol's size maps onto the symbol's device box.
 */
public class SymbolShape extends cgCommonShape implements cgTransformable {

	private cgRect _bbox;
	private cgSymbolPainter _painter;

	public SymbolShape(cgRect bbox) {
		_bbox = new cgRect(bbox);
	}

	/**
	 * A copy of the model box.
	 */
	public cgRect getBoundingBox() {
		return new cgRect(_bbox);
	}

	public cgRect getBoundingBox(cgTransformation tr) {
		return getBoundingBox();
	}

	public cgSymbolPainter getSymbolPainter() {
		return _painter;
	}

	public void setSymbolPainter(cgSymbolPainter painter) {
		_painter = painter;
		invalidateShape();
	}

	/**
	 * The painter draws device coordinates.
	 */
	public boolean isFixedSize() {
		return true;
	}

	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || _painter == null)
			return;
		if (getAttribute() != null)
			renderer.setAttribute(getAttribute());
		cgTransformation tr = renderer.getTransformation();
		tr = tr == null ? new cgTransformation() : tr.cloneTransformation();
		tr.translate(_bbox.x, _bbox.y);
		_painter.draw(renderer, tr, this);
	}

	/**
	 * Translation, scales and flips keep the box a box.
	 */
	public int getAllowedTransformationType() {
		return TYPE_TRANSLATION | TYPE_MASK_SCALE | TYPE_FLIP;
	}

	/**
	 * Maps the model box through tr.
	 */
	public void applyTransformation(cgTransformation tr) {
		_bbox = tr.transformRect(_bbox);
		invalidateShape();
	}

	public Object clone() {
		SymbolShape copy = (SymbolShape) super.clone();
		copy._bbox = new cgRect(_bbox);
		return copy;
	}
}
