/*
 * Prints an indexed-colour image by building a palette of up to 256 colours that keeps growing
 * across rows and cache strips, since colors, usedColorCount, idx1 and idx2 are instance fields.
 * For each row it adds the row's new colours, writes palette escape sequences for just those
 * entries, maps every pixel to its palette index and sends the index bits as 1-bit planes, lowest
 * bit first, each TIFF-compressed. Only as many planes as the highest index needs are sent.
 */
package com.galmetec.export.plot;

import com.galmetec.export.print.PlotCfg;
import com.galmetec.export.print.PrintCfgParser;
import com.galmetec.export.print.PrintCmdBody;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

public class PrintIndex256Mode extends Print8Mode {
	private static final int NUMBER_OF_PLANES = 8; // 8个平面即为256索引
	private static final int MAX_COLOR_COUNT = (1 << NUMBER_OF_PLANES);
	private static final int ALPHA_MASK = 0xFF << 24;

	private int[] colors = new int[MAX_COLOR_COUNT];
	private int usedColorCount = 0;

	private int idx1 = 0; // 第一索引
	private int idx2 = -1; // 第二索引

	/**
	 * @param PlotFileName
	 * @param prsFileName
	 */
	public PrintIndex256Mode(int mode, String PlotFileName, String prsFileName) {
		super(mode, PlotFileName, prsFileName);
		// Entry 0 is opaque white, so the palette is never empty and unmatched colours fall back
		// to white.
		colors[0] = unifyAlphaValue(0x00FFFFFF);
		usedColorCount = 1;
	}

	@Override
	protected void createExportCache(int bufferedImageHeight) {
		bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, BufferedImage.TYPE_BYTE_INDEXED);
	}

	/**
	 * 每次打印一行，按颜色索引的位平面输出
	 */
	@Override
	protected void dealWithRaster(BufferedImage bufferedImage, int bufferedImageY, OutputStream fos) throws IOException {
		int width = bufferedImage.getWidth();
		int[] buf = new int[bufferedImage.getWidth()]; // 一行的颜色值存储在Int 中
		byte[] colorsIndex = new byte[bufferedImage.getWidth()];
		byte[] temp = new byte[bytesWidth];
		byte[] printBuf = new byte[bytesWidth * 2];

		int cols = bufferedImage.getWidth() > pixelsWidth ? pixelsWidth : bufferedImage.getWidth();

		int hh = bufferedImage.getHeight();
		for (int jj = 0; jj < hh; ++jj) {
			// 这里需要动态的处理颜色
			for (int i = 0; i < width; ++i) {
				buf[i] = bufferedImage.getRGB(i, jj);
			}

			// idx1..idx2 spans the entries this row adds; on the first row idx2 is -1, so idx1 is
			// 0 and white is written too.
			idx1 = idx2 + 1; // 第一索引从上一次的第二索引之后开始
			FindColors(buf);
			idx2 = usedColorCount - 1; // 现在第二索引给出最后的索引
			SetIndexColors(buf, colorsIndex);
			writeColorVal(fos);

			// Bits needed for the highest index, at least 1: idx2 = 5 (binary 101) gives 32 - 29 =
			// 3 planes, idx2 = 0 gives 1.
			int maxPlane = Math.max(1, 32 - Integer.numberOfLeadingZeros(idx2));
			for (int ll = 0; ll < maxPlane; ++ll) {
				int ipow = 1 << ll;
				PrintCfgParser.memset(temp, (byte) 0, bytesWidth);
				for (int col = 0; col < cols; ++col) {
					// Indices above 127 are stored as negative bytes, but sign extension only adds
					// bits above bit 7: index 200 is byte -56, and -56 & 0x80 is 0x80.
					if ((colorsIndex[col] & ipow) == ipow) {
						temp[col / 8] |= (byte) (0x80 >> col % 8);
					}
				}
				int num = compressOneRowAsTiff(temp, 0, temp.length, bytesWidth, printBuf);
				// Only the last plane of the row passes command index 1.
				drawOneRowToHPGL(cfg, fos, printBuf, num, ll == (maxPlane - 1) ? 1 : 0);
			}
		}
	}

	@Override
	protected void drawOneRowToHPGL(PlotCfg cfg, OutputStream fos, byte[] buf, int num, int cmdIndex) throws IOException {
		String strName = "body_" + String.valueOf(printMode);
		byte[] prsBuf = new byte[256];
		int n = 0;
		int cnt = cfg.getBodyCmd().size();
		for (int ii = 0; ii < cnt; ++ii) {
			if (PrintCfgParser.memcmp(cfg.getBodyCmd().get(ii).getCmdsNames(), "body", true)
					|| PrintCfgParser.memcmp(cfg.getBodyCmd().get(ii).getCmdsNames(), strName, true)) {
				int len = cfg.instanceCmd(prsBuf, cfg.getBodyCmd().get(ii).getCmdsVals(),
						cfg.getBodyCmd().get(ii).getCmdValLens(), pixelsWidth, dpi, bytesWidth,
						Integer.MAX_VALUE, Integer.MAX_VALUE, num);
				if (n == cmdIndex) {
					fos.write(prsBuf, 0, len);
					fos.write(buf, 0, num);
				}
				++n; // body计数
			}
		}
	}

	// 找到一行的图片的所有的颜色
	private void FindColors(int[] buf) {
		int cnt = buf.length;
		for (int i = 0; i < cnt; ++i) {
			int color = unifyAlphaValue(buf[i]);
			if (FindColors(color) == false) {
				// Once 256 colours are stored the rest of the row is skipped; those pixels later
				// map to index 0 in FindColorPos.
				if (usedColorCount == MAX_COLOR_COUNT) {
					return; // 不使用警告, 限制颜色数256
				}
				assert (usedColorCount < MAX_COLOR_COUNT);
				colors[usedColorCount] = color;
				++usedColorCount;
			}
		}
	}

	// 设定索引的颜色
	private void SetIndexColors(int[] sbuf, byte[] obuf) {
		int cnt = sbuf.length;
		for (int i = 0; i < cnt; ++i) {
			int idx = FindColorPos(sbuf[i]);
			obuf[i] = (byte) idx;
		}
	}

	// 查找特定颜色在颜色池的位置
	private int FindColorPos(int colorValue) {
		// Linear search; a colour not in the palette returns 0, the white entry.
		int color = unifyAlphaValue(colorValue);
		for (int i = 0; i < usedColorCount; ++i) {
			if (colors[i] == color) {
				return i;
			}
		}
		return 0;
	}

	// 查找颜色色池是否包含此色
	private boolean FindColors(int colorValue) {
		// Expects the alpha byte already forced to 0xFF by unifyAlphaValue.
		assert ((~0xFFFFFF & colorValue) == ALPHA_MASK) : "Color error !" + colorValue;
		for (int i = 0; i < usedColorCount; ++i) {
			if (colors[i] == colorValue) {
				return true;
			}
		}
		return false;
	}

	private int unifyAlphaValue(int colorValue) {
		// Forces full alpha so colours compare by RGB alone.
		return ALPHA_MASK | colorValue;
	}

	// 写入假彩色,把索引里面记录的颜色抽取出来写入
	private void writeColorVal(OutputStream fos) throws IOException {
		// A row that adds no colours writes nothing here.
		if (idx1 > idx2) {
			return;
		}
		byte[] buf = new byte[4];
		buf[0] = 0x1B;
		buf[1] = '*';
		buf[2] = 'r';
		buf[3] = 'C';
		fos.write(buf, 0, buf.length);

		byte[] buf1 = new byte[3];
		buf1[0] = 0x1B;
		buf1[1] = '*';
		buf1[2] = 'v';

		// Each entry is ESC * v, then red, green and blue as decimal text followed by a, b and c,
		// then the index and I: red at index 3 gives ESC*v255a0b0c3I.
		for (int i = idx1; i <= idx2; ++i) {
			fos.write(buf1, 0, buf1.length);
			Color color = new Color(colors[i]);
			writeNumber(fos, color.getRed());
			fos.write('a');
			writeNumber(fos, color.getGreen());
			fos.write('b');
			writeNumber(fos, color.getBlue());
			fos.write('c');
			writeNumber(fos, i);
			fos.write('I');
		}
	}

	private void writeNumber(OutputStream fos, int i) throws IOException {
		String str = Integer.toString(i);
		for (char c : str.toCharArray()) {
			fos.write((byte) c);
		}
	}
}
