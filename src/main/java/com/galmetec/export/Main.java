/*
 * Measures heap use around one large image: prints the JVM's max, free and total memory in MiB,
 * allocates and fills a gray image, then prints the figures again and exits.
 */
package com.galmetec.export;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

public class Main {

	public static void main(String[] args) throws IOException {
		int width = 120;

		int height = 1024 * 1024;// 占用内存过大,
		long max = Runtime.getRuntime().maxMemory() / 1024 / 1024;
		long free = Runtime.getRuntime().freeMemory() / 1024 / 1024;
		long total = Runtime.getRuntime().totalMemory() / 1024 / 1024;
		System.out.printf("1  max: %d \n  free: %d \n total: %d \n", max, free, total);

		// TYPE_BYTE_GRAY stores one byte per pixel, so 120 × 1,048,576 pixels take 125,829,120
		// bytes, about 120 MiB of raster data.
		BufferedImage source = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
		Graphics2D g = source.createGraphics();
		g.setPaint(Color.YELLOW);
		g.fillRect(0, 0, width, height);
		g.dispose();
		source.getRaster();
		max = Runtime.getRuntime().maxMemory() / 1024 / 1024;
		free = Runtime.getRuntime().freeMemory() / 1024 / 1024;
		total = Runtime.getRuntime().totalMemory() / 1024 / 1024;
		System.out.printf("2  max: %d \n  free: %d \n total: %d \n", max, free, total);
		System.exit(0);
	}

}
