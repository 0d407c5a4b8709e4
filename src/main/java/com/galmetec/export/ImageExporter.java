package com.galmetec.export;

import com.galmetec.export.api.Exportable;
import com.galmetec.export.api.RasterQueue;
import com.galmetec.export.api.RasterStorer;
import com.galmetec.export.codec.BmpWriter;
import com.galmetec.export.codec.ImageWriter;
import com.galmetec.export.codec.PDFImageWriter;
import com.galmetec.export.codec.PngWriter;
import com.galmetec.export.print.Rasterization;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

/**
 * Writes the rasters of a RasterQueue as PNG, BMP or PDF through dedicated writers, or as any
 * other type through ImageIO.
 */
public class ImageExporter {

	/**
	 * The source for the image rasters, e.g. a Rasterization object.
	 */
	private RasterQueue rasterMaker;

	/**
	 * Constructor taking an exportable canvas, which is rasterized with the
	 * given resolution.
	 */
	public ImageExporter(Exportable panel, double dpi) {
		// The panel is rasterized at the same dpi horizontally and vertically.
		this(new Rasterization(panel, dpi));
	}

	/**
	 * Constructor taking a source for the image rasters.
	 */
	public ImageExporter(RasterQueue rasterMaker) {
		this.rasterMaker = rasterMaker;
	}

	/**
	 * Encodes the whole image of the <code>RasterQueue</code> source and
	 * writes it to the file at the given path. The file type that is used for
	 * encoding is given by <code>fileType</code>.
	 * 
	 * @return <code>true</code> if the file type is supported, <code>false</code>
	 *         otherwise.
	 */
	public boolean export(String fileType, String imagePath) throws IOException {

		// The file is created, or an existing one truncated, before the file type is checked.
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(imagePath);
		} catch (FileNotFoundException ffx) {
			// If opening fails, a warning is shown and opening is tried once more; a second
			// failure propagates as FileNotFoundException.
			JOptionPane.showMessageDialog(null,
					"\u6587\u4ef6\u88ab\u5360\u7528\uff0c\u8bf7\u5173\u95ed\u6587\u4ef6\u518d\u8bd5\u3002",
					"\u8b66\u544a", JOptionPane.WARNING_MESSAGE);
			fos = new FileOutputStream(imagePath);
		}
		if (fos == null) {
			return false;
		}
		return export(fileType, fos);
	}
	
	/**
	 * Encodes the whole image of the <code>RasterQueue</code> source and
	 * writes it to the given stream. The file type that is used for encoding
	 * is given by <code>fileType</code>; <code>png</code>, <code>bmp</code>
	 * and <code>pdf</code> use their own writers.
	 * 
	 * @return <code>true</code> if the file type is supported, <code>false</code>
	 *         otherwise.
	 */
	private boolean export(String fileType, final OutputStream output) throws IOException {
		// Types other than PNG and PDF are encoded by ImageIO from a single
		// full-size raster.
		if ((rasterMaker instanceof Rasterization) && !fileType.equalsIgnoreCase(PNG)
				&& !fileType.equalsIgnoreCase(PDF)) {
			// Full size must be set before rasterize, because ImageIO.write emits a complete file
			// on every call; several rasters would leave several images in one stream.
			Rasterization rasterizer = (Rasterization) rasterMaker;
			rasterizer.setFullSize(true);
			// This type has no alpha channel, which ImageIO writers such as JPEG and BMP need.
			rasterizer.setImageType(BufferedImage.TYPE_3BYTE_BGR);
			// ImageIO.write returns false when it has no writer for the type.
			final boolean[] written = { true };
			RasterStorer rasterImageAdapter = new RasterStorer() {
				public void convertAndStore(BufferedImage rasterImage, Point location) throws IOException {
					written[0] = ImageIO.write(rasterImage, fileType, output);
				}
			};
			rasterizer.rasterize(rasterImageAdapter);
			// Flush the stream to flush written data into the file.
			output.flush();
			output.close();
			if (!written[0])
				return false;
		}
		// Use a dedicated image writer in all other cases.
		else {
			// Sources that are not a Rasterization reach this branch for every type; anything
			// other than png, pdf and bmp then returns false.
			int pixelsWidth = rasterMaker.getWidth();
			int pixelsHeight = rasterMaker.getHeight();
			final ImageWriter imageWriter;
			if (fileType.equalsIgnoreCase(PNG)) {

				// Round pixels per meter to integer values.
				int pixelsPerMeterX = (int) Math.round(rasterMaker.getDpiX() * InchPerMeter);
				int pixelsPerMeterY = (int) Math.round(rasterMaker.getDpiY() * InchPerMeter);
				imageWriter = new PngWriter(pixelsWidth, pixelsHeight, pixelsPerMeterX, pixelsPerMeterY, output);
			}
			// Additionally offer PDF as a file format.
			else if (fileType.equalsIgnoreCase(PDF)) {

				// The PDF writer takes the DPI values directly.
				double dpiX = rasterMaker.getDpiX();
				double dpiY = rasterMaker.getDpiY();
				imageWriter = new PDFImageWriter(pixelsWidth, pixelsHeight, dpiX, dpiY, output);

				// Use an image type without alpha channel for PDF.
				if (rasterMaker instanceof Rasterization) {
					Rasterization rasterizer = (Rasterization) rasterMaker;
					// Rasters here stay in blocks because full size is not set; only the image
					// type changes.
					rasterizer.setImageType(BufferedImage.TYPE_3BYTE_BGR);
				}
			}
			// Additionally offer BMP as a file format.
			else if (fileType.equalsIgnoreCase(BMP)) {
				imageWriter = new BmpWriter(pixelsWidth, pixelsHeight, output);
			} else
				return false;

			// The part of the ImageExporter, that notifies the ImageWriter of
			// the raster rectangles.
			RasterStorer rasterProcessor = new RasterStorer() {
				public void convertAndStore(BufferedImage rasterImage, Point location) throws IOException {
					// The block location is not passed on, so the writer depends on the order in
					// which rasterize delivers blocks.
					imageWriter.writeBlock(rasterImage);
				}
			};

			// finish must come after the last block and before the stream is closed.
			rasterMaker.rasterize(rasterProcessor);
			// Notify the image file writer that the image is complete and that
			// resources that use file areas are to be released.
			imageWriter.finish();
			// Flush the stream to flush written data into the file.
			output.flush();
			// close the stream to release the file handle
			output.close();
		}
		return true;
	}

	private static final String PNG = "png";
	private static final String BMP = "bmp";
	private static final String PDF = "pdf";
	private static final double InchPerMeter = 39.37085375696371;
}
