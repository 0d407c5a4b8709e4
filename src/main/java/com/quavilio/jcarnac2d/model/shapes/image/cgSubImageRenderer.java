package com.quavilio.jcarnac2d.model.shapes.image;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;

/**
 * Draws only the part of an image that lies inside the area being rendered: the pixels under that
 * area are copied out and drawn over their share of the image rectangle.
 */
public class cgSubImageRenderer {

	public cgSubImageRenderer() {
	}

	/**
	 * @param rect the image rectangle in model coordinates; pixel (0, 0) lies at its
	 *        (flipX ? right : left, flipY ? top : bottom) corner, where bottom is the smaller y
	 * @param bbox the area being rendered, in model coordinates; null draws the whole image
	 */
	void render(cgShapeRenderer renderer, cgRect rect, RenderedImage image, boolean flipX,
			boolean flipY, cgRect bbox) {
		int iw = image.getWidth();
		int ih = image.getHeight();
		if (iw == 0 || ih == 0 || rect.width == 0 || rect.height == 0)
			return;
		cgRect visible = bbox == null ? rect : rect.intersection(bbox);
		if (visible.width <= 0 || visible.height <= 0)
			return;
		double px = iw / rect.width;
		double py = ih / rect.height;
		// pixel range under the visible area, widened to whole pixels
		double u1 = flipX ? rect.getRight() - visible.getRight() : visible.getLeft() - rect.getLeft();
		double v1 = flipY ? rect.getTop() - visible.getTop() : visible.getBottom() - rect.getBottom();
		int x0 = Math.max(0, (int) Math.floor(u1 * px));
		int y0 = Math.max(0, (int) Math.floor(v1 * py));
		int x1 = Math.min(iw, (int) Math.ceil((u1 + visible.width) * px));
		int y1 = Math.min(ih, (int) Math.ceil((v1 + visible.height) * py));
		if (x1 <= x0 || y1 <= y0)
			return;
		WritableRaster raster = image.getColorModel().createCompatibleWritableRaster(x1 - x0, y1 - y0);
		image.copyData(raster.createWritableTranslatedChild(image.getMinX() + x0, image.getMinY() + y0));
		BufferedImage sub = new BufferedImage(image.getColorModel(), raster,
				image.getColorModel().isAlphaPremultiplied(), null);
		// pixel (i, j) of the sub-image is pixel (x0 + i, y0 + j) of the image
		double sx = rect.width / iw;
		double sy = rect.height / ih;
		double ox = flipX ? rect.getRight() - x0 * sx : rect.getLeft() + x0 * sx;
		double oy = flipY ? rect.getTop() - y0 * sy : rect.getBottom() + y0 * sy;
		renderer.drawImage(0, 0, new cgTransformation(flipX ? -sx : sx, flipY ? -sy : sy, ox, oy), sub);
	}
}
