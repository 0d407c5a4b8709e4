/*
 * Turns each row into a 1-bit mask in which any pixel not pure white (gray below 0xFF) sets its
 * bit, eight pixels per byte from the high bit, and writes the mask uncompressed through the
 * three-argument drawOneRowToHPGL. Gray images are read one byte per pixel; 3-byte BGR pixels are
 * first reduced with ByteGray.getGray.
 */
package com.galmetec.export.plot;

import com.galmetec.export.print.PrintCfgParser;
import com.galmetec.export.util.ByteGray;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 打印模式“1Bit模式”
 */
public class PrintBWMode extends PrintGrayScaleMode {

	/**
	 * @param PlotFileName
	 * @param prsFileName
	 */
	public PrintBWMode(int mode, String PlotFileName, String prsFileName) {
		super(mode, PlotFileName, prsFileName);
	}

	@Override
	protected void calculateBytesWidth() {
		super.calculateBytesWidth();
		bytesWidth = (pixelsWidth - 1) / 8 + 1;
	}

	/**
	 * 每次打印一行，8个点一个字节
	 */
	@Override
	protected void dealWithRaster(BufferedImage bufferedImage, int bufferedImageY, OutputStream fos) throws IOException {
		ByteGray byteGray = new ByteGray();
		// Sized for three bytes per pixel so either image layout fits.
		byte[] buf = new byte[bufferedImage.getWidth() * 3];
		// Only the first bytesWidth bytes hold the mask.
		byte[] printBuf = new byte[bytesWidth * 2];
		int cols = bufferedImage.getWidth() > pixelsWidth ? pixelsWidth : bufferedImage.getWidth();
		WritableRaster raster = bufferedImage.getRaster();

		for (int jj = 0; jj < bufferedImage.getHeight(); ++jj) {
			raster.getDataElements(0, jj, bufferedImage.getWidth(), 1, buf);
			// 转化为HPGL 的方式
			if (bufferedImage.getType() == BufferedImage.TYPE_BYTE_GRAY) {
				for (int col = 0; col < cols; ++col) {
					if ((buf[col] & 0xFF) < 0xFF) {
						printBuf[col / 8] |= (byte) (0x80 >> col % 8);
					}
				}
			} else if (bufferedImage.getType() == BufferedImage.TYPE_3BYTE_BGR) {
				for (int col = 0; col < cols; ++col) {
					byte tb = byteGray.getGray(buf[col * 3], buf[col * 3 + 1], buf[col * 3 + 2]);
					if ((tb & 0xFF) < 0xFF) {
						printBuf[col / 8] |= (byte) (0x80 >> col % 8);
					}
				}
			}

			drawOneRowToHPGL(cfg, fos, printBuf);
			// The loops above only set bits, so the mask is cleared after each row to keep marks
			// from carrying into the next one.
			PrintCfgParser.memset(printBuf, (byte) 0x00, bytesWidth);
		}
	}
}
