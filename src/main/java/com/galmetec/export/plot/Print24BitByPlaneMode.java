/*
 * Renders the cache as one int per pixel and writes each image row as a series of 1-bit planes,
 * one per selected bit of the pixel value, packing eight pixels per byte from the high bit down.
 * Each plane row is compressed with compressOneRowAsTiff before drawOneRowToHPGL writes it.
 */
package com.galmetec.export.plot;

import com.galmetec.export.print.ColorMode;
import com.galmetec.export.print.PrintCfgParser;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 打印模式“24Bit模式” 按位平面打印，每8个点产生一个字节，从高位开始。
 *  
 *  23 bpp 一次 22 bpp 一次 15 bpp 一次 14 bpp 一次 13 bpp 一次 12 bpp 一次 7 bpp 一次 6 bpp 一次
 *  
 */
public class Print24BitByPlaneMode extends PrintBaseMode {

	private static final int PLANE_COUNT = 24;

	/**
	 * @param PlotFileName
	 * @param prsFileName
	 */
	public Print24BitByPlaneMode(String PlotFileName, String prsFileName) {
		// printMode
		super(ColorMode.COLOR_24BIT_BY_PLANE, PlotFileName, prsFileName);
	}

	@Override
	protected void calculateBytesWidth() {
		super.calculateBytesWidth();
		// Rounds up to whole bytes at one bit per pixel: 20 pixels give 19 / 8 + 1 = 3 bytes.
		bytesWidth = (pixelsWidth - 1) / 8 + 1;
	}

	@Override
	protected void createExportCache(int bufferedImageHeight) {
		bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, BufferedImage.TYPE_INT_BGR);
	}

	@Override
	protected void dealWithRaster(BufferedImage bufferedImage, int bufferedImageY, OutputStream fos) throws IOException {
		int[] buffer = new int[bufferedImage.getWidth()];
		byte[] temp = new byte[bytesWidth];
		byte[] printBuffer = new byte[bytesWidth * 2];
		int cols = bufferedImage.getWidth() > pixelsWidth ? pixelsWidth : bufferedImage.getWidth();
		WritableRaster raster = bufferedImage.getRaster();

		for (int i = 0; i < bufferedImage.getHeight(); ++i) {
			raster.getDataElements(0, i, bufferedImage.getWidth(), 1, buffer);
			for (int ll = 0; ll < PLANE_COUNT; ++ll) {
				// 现在只画6 和 7 : 12 到 15 : 22 和 23 位图
				if ((ll >= 6 && ll < 8) || (ll >= 12 && ll < 16) || (ll >= 22 && ll < 24)) {
					int ipow = 1 << ll;
					PrintCfgParser.memset(temp, (byte) 0, bytesWidth);
					for (int col = 0; col < cols; ++col) {
						if ((buffer[col] & ipow) == ipow) {
							// Column 10 sets bit 0x80 >> 2 = 0x20 of byte 1.
							temp[col / 8] |= (byte) (0x80 >> col % 8);
						}
					}
					int num = compressOneRowAsTiff(temp, 0, temp.length, bytesWidth, printBuffer);
					// Bit 23 is the last plane of each row and alone passes command index 1; every
					// other plane passes 0.
					drawOneRowToHPGL(cfg, fos, printBuffer, num, ll == (PLANE_COUNT - 1) ? 1 : 0);
				}
			}
		}
	}

}
