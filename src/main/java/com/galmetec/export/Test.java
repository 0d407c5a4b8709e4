/*
 * Compares how one colour written in different ways ends up in TYPE_BYTE_GRAY images. A ramp of
 * pure red, green and blue values from 0 to 255 is stored via setRGB, a 1-pixel drawRect, a
 * 1-pixel fillRect and by drawing a colour copy. A table then prints, for each input value and
 * channel, the gray byte each route produced.
 */
package com.galmetec.export;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Test {

	public static void main(String[] args) {
		testBmp();
	}

	private static void testBmp() {

		int n = 8;
		int w = 256 / n;
		// With n = 8 each image is 32 × 24: three bands of eight rows, and 8 × 32 = 256 pixels per
		// band hold one full 0–255 ramp.
		int h = 3 * n;

		BufferedImage colorSrc = new BufferedImage(w, h, BufferedImage.TYPE_3BYTE_BGR);
		BufferedImage gray = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
		BufferedImage gray1 = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
		BufferedImage gray2 = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
		BufferedImage gray3 = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
		BufferedImage gray4 = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);

		Graphics2D graphics = gray1.createGraphics();
		Graphics2D graphics2 = gray2.createGraphics();

		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// t counts pixels within a band: y = 10, x = 5 falls in band i = 1 (green), with t
				// = 2 × 32 + 5 = 69.
				int t = (y % n) * w + x;
				int i = y / n;
				int r = i == 0 ? t : 0;
				int g = i == 1 ? t : 0;
				int b = i == 2 ? t : 0;
				int intc = new Color(r, g, b).getRGB();

				colorSrc.setRGB(x, y, intc);
				gray.setRGB(x, y, intc);

				{
					graphics.setColor(new Color(intc));
					graphics.drawRect(x, y, 0, 0);
				}
				{
					// Weighted luma with +0.5 rounding: red 100 gives 29.9 + 0.5 = 30.4, stored as
					// 30.
					byte color = (byte) (r * 0.299 + g * 0.587 + b * 0.114 + 0.5);
					gray4.getRaster().setDataElements(x, y, new byte[] { color });
				}
				{
					graphics2.setPaint(new Color(intc));
					graphics2.fillRect(x, y, 1, 1);
				}
			}
		}
		graphics.dispose();
		graphics2.dispose();

		Graphics2D g = gray3.createGraphics();
		g.drawImage(colorSrc, 0, 0, null);
		g.dispose();

		byte[] datagray = new byte[w * h];
		byte[] datagray1 = new byte[w * h];
		byte[] datagray2 = new byte[w * h];
		byte[] datagray3 = new byte[w * h];

		gray.getRaster().getDataElements(0, 0, w, h, datagray);
		gray1.getRaster().getDataElements(0, 0, w, h, datagray1);
		gray2.getRaster().getDataElements(0, 0, w, h, datagray2);
		gray3.getRaster().getDataElements(0, 0, w, h, datagray3);

		System.out.print("____________________________________________________________");
		System.out.print("____________________________________________________________");
		System.out.print("____________________________________________________________");
		System.out.println("______________");
		System.out
				.print("|        Red      pixel       draw       fill      image\t|      Green      pixel       draw       fill      image\t|       Blue"
						+ "      pixel       draw       fill      image\t");
		System.out.println("\u2503");
		for (int x = 0; x < 256; x++) {
			for (int y = 0; y < 3; y++) {
				// Rasters are row-major and each band fills 256 consecutive bytes, so index y ×
				// 256 + x is value x of channel y; here y is the channel, not a pixel row.
				int index = y * 256 + x;
				int g0 = datagray[index] & 0xff;
				int g1 = datagray1[index] & 0xff;
				int g2 = datagray2[index] & 0xff;
				int g3 = datagray3[index] & 0xff;
				System.out.printf("|\t%3d\t%3d\t%3d\t%3d\t%3d\t", x, g0, g1, g2, g3);
			}
			System.out.println("\u2503");
		}

		System.out
				.print("|        Red      pixel       draw       fill      image\t|      Green      pixel       draw       fill      image\t|       Blue"
						+ "      pixel       draw       fill      image\t");
		System.out.println("\u2503");
		System.out.print("____________________________________________________________");
		System.out.print("____________________________________________________________");
		System.out.print("____________________________________________________________");
		System.out.println("______________");

	}

}
