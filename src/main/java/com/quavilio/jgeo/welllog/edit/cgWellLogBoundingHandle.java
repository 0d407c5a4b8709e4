/*
 * Editing handle that draws eight markers at the corners and edge midpoints of a visual's extent.
 * Both setVisual and render call adjustBoundingRect, so the rectangle is re-read from the current
 * visual before each draw and the markers follow the shape as it is edited. Labels use their text
 * bounds, and other shapes use their bounding box. A red-filled default attribute is installed
 * whenever none is set.
 */
package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgMultiSymbol;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLabel;

import java.awt.Color;

public class cgWellLogBoundingHandle extends cgWellLogVisualHandle
{
	private double[] _x = new double[8];

	private double[] _y = new double[8];

	private cgRect _rect;

	public cgWellLogBoundingHandle()
	{ }

	public cgWellLogBoundingHandle(cgShape visual)
	{
		setVisual(visual);
		// Replaces the rectangle that setVisual just derived with the visual's full bounding box;
		// render derives it again before drawing.
		_rect = visual.getBoundingBox(null);
	}

	@Override
	public void setVisual(cgShape visual)
	{
		super.setVisual(visual);
		adjustBoundingRect();
	}

	@Override
	public cgRect getBoundingBox(cgTransformation tran)
	{
		// Ignores the transformation and returns the rectangle in the visual's own coordinates.
		return _rect;
	}

	public void setBoundingRect(cgRect rect)
	{
		_rect = rect;
	}

	/**
	 * Draws the eight handle markers at the corners and edge midpoints of the bounding rectangle.
	 */
	@Override
	public void render(cgShapeRenderer rd, cgRect bbox)
	{
		if (_rect == null)
		{
			return;
		}

		// Re-reads the rectangle so markers match the shape's current geometry rather than the one
		// at construction.
		adjustBoundingRect();

		// Points run from bottom-left (0) through bottom-right (2), top-right (4) and top-left
		// (6), with odd indices at edge midpoints; for left 0, right 10, bottom 0, top 4, point 1
		// is (5,0) and point 3 is (10,2).
		_x[0] = _rect.getLeft();
		_y[0] = _rect.getBottom();

		_x[1] = (_rect.getLeft() + _rect.getRight()) / 2;
		_y[1] = _rect.getBottom();

		_x[2] = _rect.getRight();
		_y[2] = _rect.getBottom();

		_x[3] = _rect.getRight();
		_y[3] = (_rect.getBottom() + _rect.getTop()) / 2;

		_x[4] = _rect.getRight();
		_y[4] = _rect.getTop();

		_x[5] = (_rect.getLeft() + _rect.getRight()) / 2;
		_y[5] = _rect.getTop();

		_x[6] = _rect.getLeft();
		_y[6] = _rect.getTop();

		_x[7] = _rect.getLeft();
		_y[7] = (_rect.getBottom() + _rect.getTop()) / 2;

		// A single multi-symbol draws all eight points using the size and painter fields inherited
		// from the handle base class.
		cgMultiSymbol marker = new cgMultiSymbol(_x, _y, 8, _hw, _hh, 5, _painter, false, true);
		marker.setAttribute(getAttribute());
		marker.render(rd, null);
	}

	private void adjustBoundingRect()
	{
		if (getVisual() != null)
		{
			if (getVisual() instanceof cgWellLogLabel)
			{
				setBoundingRect(((cgWellLogLabel) getVisual()).getTextBounds());
			}
			else
			{
				setBoundingRect(getVisual().getBoundingBox(null));
			}
		}

		// The default is applied only when no attribute is set, so an attribute set by the caller
		// is kept.
		if (getAttribute() == null)
		{
			cgGraphicAttribute attr = new cgGraphicAttribute();
			attr.setFillColor(Color.red);
			attr.setLineStyle(2);

			setAttribute(attr);
		}
	}
}
