/*
 * Prints a colour image as three dithered 1-bit planes per row, one for each byte of the 3-byte
 * pixel, comparing each byte against a threshold table that repeats across the page. Each plane is
 * TIFF-compressed and written with its own command index 0, 1 or 2.
 */
package com.galmetec.export.plot;

import com.galmetec.export.util.ShakingMatrix;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 打印机操作 打印方式：HPGL 打印精度：8： 8个颜色
 */
public class Print8Mode extends PrintBaseMode {

	/**
	 * Read below with both coordinates masked to 0..15, so the pattern tiles the image every 16
	 * pixels.
	 */
	private int[][] colorPattern = new ShakingMatrix().createMatrix(16);

	/**
	 * @param PlotFileName
	 * @param prsFileName
	 */
	public Print8Mode(int mode, String PlotFileName, String prsFileName) {
		super(mode, PlotFileName, prsFileName);
	}

	@Override
	protected void createExportCache(int bufferedImageHeight) {
		bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, BufferedImage.TYPE_3BYTE_BGR);
	}

	@Override
	protected void calculateBytesWidth() {
		super.calculateBytesWidth();
		// Rounds up to whole bytes at one bit per pixel: 9 pixels give 8 / 8 + 1 = 2 bytes.
		bytesWidth = (pixelsWidth - 1) / 8 + 1;
	}

	/**
	 * 每行按三个颜色通道分别抖动后打印
	 */
	@Override
	protected void dealWithRaster(BufferedImage bufferedImage, int bufferedImageY, OutputStream fos) throws IOException {
		byte[] buf = new byte[bufferedImage.getWidth() * 3];
		byte[] temp = new byte[bytesWidth];
		Arrays.fill(temp, (byte) 0xFF);
		byte[] printBuf = new byte[bytesWidth * 2];
		// Columns past pixelsWidth are ignored when the cache is wider than the printed width.
		int cols = bufferedImage.getWidth() > pixelsWidth ? pixelsWidth : bufferedImage.getWidth();
		WritableRaster raster = bufferedImage.getRaster();

		for (int jj = 0; jj < bufferedImage.getHeight(); ++jj) {
			/*- 获得3个字节的Byte数组B1,B2,B3 */
			raster.getDataElements(0, jj, bufferedImage.getWidth(), 1, buf);
			// 分别打印，获的三色数据
			for (int ll = 0; ll < 3; ++ll) {
				// Each plane starts with all bits set; the XOR below clears a pixel's bit when its
				// byte is 0 or below the threshold, so set bits mark bright pixels.
				Arrays.fill(temp, (byte) 0xFF);
				for (int col = 0; col < cols; ++col) {
					// The row index is offset by bufferedImageY, the strip's position on the page,
					// so the dither pattern stays continuous from one cache strip to the next.
					if ((buf[col * 3 + ll] & 0xFF) == 0 || (buf[col * 3 + ll] & 0xFF) < colorPattern[(bufferedImageY + jj) & 0x0F][col & 0x0F]) {
						temp[col / 8] ^= (byte) (0x80 >> col % 8);
					}
				}
				int num = compressOneRowAsTiff(temp, 0, temp.length, bytesWidth, printBuf);
				drawOneRowToHPGL(cfg, fos, printBuf, num, ll);
			}
		}
	}
}
