package com.quavilio.jcarnac2d.model.shapes.image;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgRectangularShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.image.RenderedImage;

/**
 * An image stretched over a rectangle in model coordinates. Pixel (0, 0) starts at the first
 * corner given; a transformation that mirrors an axis mirrors the image with it. With an image
 * renderer set, only the part inside the area being rendered is drawn.
 */
public class cgRectangularImage extends cgRectangularShape {

	private cgRect _rect;
	private RenderedImage _image;
	private boolean _flipX;
	private boolean _flipY;
	private cgSubImageRenderer _imageRenderer;

	/**
	 * The image from corner (x1, y1) to corner (x2, y2).
	 */
	public cgRectangularImage(double x1, double y1, double x2, double y2, RenderedImage image) {
		_rect = new cgRect(x1, y1, x2, y2);
		_flipX = x2 < x1;
		_flipY = y2 < y1;
		_image = image;
	}

	public void setImageRenderer(cgSubImageRenderer renderer) {
		_imageRenderer = renderer;
		invalidateShape();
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
	 * Also mirrors the image along each axis tr mirrors.
	 */
	public void applyTransformation(cgTransformation tr) {
		if (tr.getScaleX() < 0)
			_flipX = !_flipX;
		if (tr.getScaleY() < 0)
			_flipY = !_flipY;
		super.applyTransformation(tr);
	}

	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || _image == null)
			return;
		if (getAttribute() != null) {
			renderer.setAttribute(getAttribute());
			renderer.fill(_rect);
		}
		(_imageRenderer != null ? _imageRenderer : new cgSubImageRenderer())
				.render(renderer, _rect, _image, _flipX, _flipY, _imageRenderer != null ? bbox : null);
		if (getAttribute() != null)
			renderer.draw(_rect);
	}

	public Object clone() {
		cgRectangularImage copy = (cgRectangularImage) super.clone();
		copy._rect = new cgRect(_rect);
		return copy;
	}
}
