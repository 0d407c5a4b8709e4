package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.image.BufferedImage;

/**
 * An image placed like any anchored shape and stretched over its box. A width or height of 0 is
 * taken from the image, one pixel per unit of the size.
 */
public class cgImage extends cgAnchoredShape {

	private BufferedImage _image;

	public cgImage(double x, double y, double w, double h, BufferedImage image, boolean fixedpoint,
			boolean fixedsize) {
		this(x, y, w, h, 1, image, fixedpoint, fixedsize);
	}

	public cgImage(double x, double y, double w, double h, int alignment, BufferedImage image,
			boolean fixedpoint, boolean fixedsize) {
		super(x, y, w, h, 0f, alignment, fixedpoint, fixedsize);
		_image = image;
	}

	private double imageWidth() {
		return getWidth() != 0 || _image == null ? getWidth() : _image.getWidth();
	}

	private double imageHeight() {
		return getHeight() != 0 || _image == null ? getHeight() : _image.getHeight();
	}

	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		return getBoundingBoxWithoutRotation(getAnchorX(), getAnchorY(), imageWidth(), imageHeight(), tr, null);
	}

	/**
	 * Hands the renderer a mapping from the image's pixels onto its device box; the renderer
	 * turns it about the anchor.
	 */
	public void render(cgShapeRenderer renderer, cgRect bbox) {
		if (!isVisible() || _image == null)
			return;
		if (getAttribute() != null)
			renderer.setAttribute(getAttribute());
		cgTransformation tr = renderer.getTransformation();
		if (tr == null)
			tr = new cgTransformation();
		cgRect device = getDeviceBox(getAnchorX(), getAnchorY(), imageWidth(), imageHeight(), tr);
		cgRect pixels = new cgRect(0, 0, _image.getWidth(), _image.getHeight());
		renderer.drawImage(0, 0, new cgTransformation(pixels, device, false, false), _image);
	}
}
