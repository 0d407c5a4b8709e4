/*
 * Prints a grayscale image as one dithered 1-bit plane per row: a pixel's bit is set when its gray
 * value is 0 or below the matching entry of a repeating threshold table, so darker pixels mark
 * more often. The mask is packed eight pixels per byte from the high bit and written uncompressed
 * through the three-argument drawOneRowToHPGL. Pixels of a 3-byte BGR cache are first reduced to
 * gray with ByteGray.getGray.
 */
package com.galmetec.export.plot;

import com.galmetec.export.print.PrintCfgParser;
import com.galmetec.export.util.ByteGray;
import com.galmetec.export.util.ShakingMatrix;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 打印模式“1Bit模式”
 */
public class PrintIGrayScaleMode extends PrintGrayScaleMode {

	private int[][] colorPattern = new ShakingMatrix().createMatrix(16);

	/**
	 * @param PlotFileName
	 * @param prsFileName
	 */
	public PrintIGrayScaleMode(int mode, String PlotFileName, String prsFileName) {
		super(mode, PlotFileName, prsFileName);
	}

	@Override
	protected void calculateBytesWidth() {
		super.calculateBytesWidth();
		// Rounds up to whole bytes at one bit per pixel: 16 pixels give 15 / 8 + 1 = 2 bytes.
		bytesWidth = (pixelsWidth - 1) / 8 + 1;
	}

	/**
	 * 每次打印一行，8个点一个字节
	 */
	@Override
	protected void dealWithRaster(BufferedImage bufferedImage, int bufferedImageY, OutputStream fos) throws IOException {
		ByteGray byteGray = new ByteGray();
		byte[] buf = new byte[bufferedImage.getWidth() * 3];
		byte[] temp = new byte[bytesWidth];
		Arrays.fill(temp, (byte) 0xFF);
		byte[] printBuf = new byte[bytesWidth * 2];
		int cols = bufferedImage.getWidth() > pixelsWidth ? pixelsWidth : bufferedImage.getWidth();
		WritableRaster raster = bufferedImage.getRaster();

		for (int jj = 0; jj < bufferedImage.getHeight(); ++jj) {
			// 获得3个字节的Byte数组B1,B2,B3

			raster.getDataElements(0, jj, bufferedImage.getWidth(), 1, buf);
			// 转化为HPGL 的方式
			if (bufferedImage.getType() == BufferedImage.TYPE_BYTE_GRAY) {
				for (int col = 0; col < cols; ++col) {
					// The table row uses bufferedImageY + jj so the pattern continues across cache
					// strips; a gray of 0 always marks, whatever the threshold.
					if ((buf[col] & 0xFF) == 0 || (buf[col] & 0xFF) < colorPattern[(bufferedImageY + jj) & 0x0F][col & 0x0F]) {
						printBuf[col / 8] |= (byte) (0x80 >> col % 8);
					}
				}
			} else if (bufferedImage.getType() == BufferedImage.TYPE_3BYTE_BGR) {
				for (int col = 0; col < cols; ++col) {
					byte tb = byteGray.getGray(buf[col * 3], buf[col * 3 + 1], buf[col * 3 + 2]);
					if ((tb & 0xFF) == 0 || (tb & 0xFF) < colorPattern[(bufferedImageY + jj) & 0x0F][col & 0x0F]) {
						printBuf[col / 8] |= (byte) (0x80 >> col % 8);
					}
				}
			}
			drawOneRowToHPGL(cfg, fos, printBuf);
			// The loops only ever set bits, so the mask is cleared before the next row.
			PrintCfgParser.memset(printBuf, (byte) 0x00, bytesWidth);
		}
	}

}
