/*
 * Renders an Exportable canvas at a chosen dpi into BufferedImage stripes and passes each stripe,
 * with its pixel offset, to a RasterStorer. init fixes the pixel size once, from the canvas
 * bounding box at construction. Image type and full-size mode only take effect if set before
 * rasterize. rasterize walks down the canvas stripe by stripe, pointing the graphics context at
 * each stripe's offset before the canvas draws itself.
 */
package com.galmetec.export.print;

import com.galmetec.export.api.Exportable;
import com.galmetec.export.api.RasterQueue;
import com.galmetec.export.api.RasterStorer;
import com.galmetec.export.util.Debugging;
import com.quavilio.util.GetToolkitInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

public class Rasterization implements RasterQueue {

	private Exportable canvas;

	private double dpi = 300;
	private int imageType = BufferedImage.TYPE_INT_ARGB;
	private boolean fullSize = false;
	private BufferedImage bufferedImage;

	private int maxImageHeight = 500;
	private double imageScale;
	private int pixelsWidth;
	private int pixelsHeight;

	public Rasterization(Exportable canvas, double dpi) {
		this.canvas = canvas;
		this.dpi = dpi;
		init();
	}

	protected void init() {
		// Example: dpi 300 on a 96 dpi screen gives a scale of 3.125, so an 800 by 600 bounding
		// box becomes 2500 by 1875 pixels, with fractions floored.
		imageScale = dpi / GetToolkitInfo.getScreenResolution();

		Rectangle2D boundingBox = canvas.getBoundingBox();
		Dimension dimension = new Dimension((int) boundingBox.getWidth(), (int) boundingBox.getHeight());

		pixelsWidth = (int) Math.floor(dimension.width * imageScale);
		pixelsHeight = (int) Math.floor(dimension.height * imageScale);

	}

	@Override
	public int getWidth() {
		return pixelsWidth;
	}

	@Override
	public int getHeight() {
		return pixelsHeight;
	}

	@Override
	public double getDpiX() {
		return dpi;
	}

	@Override
	public double getDpiY() {
		return dpi;
	}

	public void setImageType(int imageType) {
		this.imageType = imageType;
	}

	public boolean isFullSize() {
		return fullSize;
	}

	public void setFullSize(boolean fullSize) {
		this.fullSize = fullSize;
	}

	@Override
	public void rasterize(RasterStorer adapter) throws IOException {
		if (pixelsWidth < 1 || pixelsHeight < 1) {
			return;
		}
		AffineTransform transformation = canvas.getTransformation();
		double scaleX = transformation.getScaleX() * imageScale;
		double scaleY = transformation.getScaleY() * imageScale;

		// The start offset is minus the canvas left and top spaces, in pixels of the canvas scale
		// combined with imageScale.
		int bufferedImageX = (int) Math.round(-canvas.getLeftSpace() * scaleX);
		int bufferedImageY = (int) Math.round(-canvas.getTopSpace() * scaleY);


		double modelX = bufferedImageX / scaleX;
		double modelWidth = pixelsWidth / scaleX;
		// With the default 500-line stripes, a 1875-pixel height renders as 500, 500 and 500, and
		// then a reallocated 375-line stripe. fullSize renders one stripe of the full height.
		int bufferedImageHeight = fullSize ? pixelsHeight : maxImageHeight;
		double modelHeight = bufferedImageHeight / scaleY;
		bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, imageType);

		// render the canvas in horizontal stripes
		int remainingLines = pixelsHeight;
		while (remainingLines > 0) {
			if (remainingLines < bufferedImageHeight) {
				bufferedImageHeight = remainingLines;
				bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, imageType);
				modelHeight = bufferedImageHeight / scaleY;
			}
			double modelY = bufferedImageY / scaleY;
			Rectangle2D bbox = new Rectangle2D.Double();
			bbox.setRect(modelX, modelY - 0.1, modelWidth, modelHeight + 0.1);

			Graphics2D g2d = bufferedImage.createGraphics();
			// initGraphicContext reads the bufferedImage field, so it must run after the field is
			// replaced for a shorter last stripe.
			initGraphicContext(g2d, bufferedImageX, bufferedImageY);

			canvas.render(g2d, bbox);
			g2d.dispose();

			Debugging.writeToUserDir(bufferedImage);

			// The same image object is repainted for the next stripe, so anything the storer keeps
			// by reference will change.
			adapter.convertAndStore(bufferedImage, new Point(bufferedImageX, bufferedImageY));

			bufferedImageY += bufferedImageHeight;
			remainingLines -= bufferedImageHeight;
		}
	}

	private void initGraphicContext(Graphics2D g2d, int bufferedImageX, int bufferedImageY) {
		int width = bufferedImage.getWidth();
		int height = bufferedImage.getHeight();
		g2d.setBackground(Color.WHITE);
		g2d.setColor(Color.WHITE);
		g2d.fillRect(0, 0, width, height);
		g2d.setClip(0, 0, width, height);
		// Translating before scaling applies the stripe offset in image pixels, while later
		// drawing is scaled by imageScale.
		g2d.translate(-bufferedImageX, -bufferedImageY);

		g2d.scale(imageScale, imageScale);
	}
}
