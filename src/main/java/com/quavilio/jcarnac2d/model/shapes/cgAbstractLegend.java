package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Base of the legends: a rectangle placed by an anchor point with the alignment codes of
 * cgAnchoredShape (1 left-top … 10 top-centre, where top is the smaller y), which starts with a
 * default attribute. It draws its box, then the content its subclass adds.
 */
public abstract class cgAbstractLegend extends cgRectangularShape {

	private cgRect _rect;

	public cgAbstractLegend(int anchorX, int anchorY, int width, int height, int anchorOrientation) {
		double left = anchorX;
		double top = anchorY;
		switch (anchorOrientation) {
		case 2: top -= height; break;
		case 3: left -= width; break;
		case 4: left -= width; top -= height; break;
		case 5: left -= width / 2.0; top -= height / 2.0; break;
		case 7: top -= height / 2.0; break;
		case 8: left -= width / 2.0; top -= height; break;
		case 9: left -= width; top -= height / 2.0; break;
		case 10: left -= width / 2.0; break;
		default: break;
		}
		_rect = new cgRect(left, top, left + width, top + height);
		setAttribute(new cgGraphicAttribute());
	}

	public cgRect getRectangle() {
		return new cgRect(_rect);
	}

	public void setRectangle(cgRect rect) {
		invalidateShape();
		_rect = new cgRect(rect);
		invalidateShape();
	}

	/**
	 * Draws the legend box with the legend's attribute, then the legend's own content.
	 */
	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible())
			return;
		if (getAttribute() != null) {
			renderer.setAttribute(getAttribute());
			java.awt.Shape s = rotated(_rect, getRotationCenter(null));
			renderer.fill(s);
			renderer.draw(s);
		}
		renderAdditionalShapes(renderer, bbox);
	}

	/**
	 * The content drawn over the legend box.
	 */
	public abstract void renderAdditionalShapes(cgShapeRenderer renderer, cgRect bbox);

	public Object clone() {
		cgAbstractLegend copy = (cgAbstractLegend) super.clone();
		copy._rect = new cgRect(_rect);
		return copy;
	}
}
