/*
 * Renders into an 8-bit gray cache and writes each row as three bytes per pixel, TIFF-compressed,
 * without dithering. Subclasses reuse the gray cache and replace the row processing.
 */
package com.galmetec.export.plot;

import com.galmetec.export.util.ByteGray;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 打印模式“8Bit模式”
 */
public class PrintGrayScaleMode extends PrintBaseMode {

	/**
	 * @param PlotFileName
	 * @param prsFileName
	 */
	public PrintGrayScaleMode(int mode, String PlotFileName, String prsFileName) {
		super(mode, PlotFileName, prsFileName);
	}

	@Override
	protected void createExportCache(int bufferedImageHeight) {
		bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, BufferedImage.TYPE_BYTE_GRAY);
	}

	protected byte[] rgbToGray(byte[] rgbs) {
		// Returns the array it was given, unchanged.
		return rgbs;
	}

	@Override
	protected void dealWithRaster(BufferedImage bufferedImage, int bufferedImageY, OutputStream fos) throws IOException {
		ByteGray byteGray = new ByteGray();
		byte[] buf = new byte[bufferedImage.getWidth() * 3];
		byte[] printBuf = new byte[bytesWidth * 2];
		WritableRaster raster = bufferedImage.getRaster();

		for (int jj = 0; jj < bufferedImage.getHeight(); ++jj) {
			raster.getDataElements(0, jj, bufferedImage.getWidth(), 1, buf);
			// 转化为HPGL 的方式
			if (bufferedImage.getType() == BufferedImage.TYPE_BYTE_GRAY) {
				// Expands one gray byte per pixel into three equal bytes, walking from the end so
				// buf[ll / 3] is read before it is overwritten: width 2 turns [a, b, ...] into [a,
				// a, a, b, b, b], and index 0 already holds a.
				for (int ll = (bufferedImage.getWidth() * 3 - 1); ll > 0; --ll) {
					buf[ll] = buf[ll / 3];
				}
			} else if (bufferedImage.getType() == BufferedImage.TYPE_3BYTE_BGR) {
				buf = byteGray.toGrayRGBs(buf, bufferedImage.getWidth(), buf);
			}

			drawOneRowToHPGL(cfg, fos, printBuf,
					compressOneRowAsTiff(buf, 0, bufferedImage.getWidth() * 3, bytesWidth, printBuf));
		}
	}
}
