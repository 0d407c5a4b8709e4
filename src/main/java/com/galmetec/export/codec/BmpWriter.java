package com.galmetec.export.codec;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a 24-bit BMP file block by block. The blocks are horizontal stripes that arrive
 * top-down, so the header gives a negative height (rows stored top-down) and each row goes out
 * as it comes.
 */
public class BmpWriter implements ImageWriter {

    private static final int HEADER_SIZE = 14 + 40;

    private final int width;
    private final int height;
    private final OutputStream out;
    private final int rowSize;
    private boolean started;

    public BmpWriter(int width, int height, OutputStream out) {
        this.width = width;
        this.height = height;
        this.out = out;
        // rows are padded to a multiple of 4 bytes
        this.rowSize = (width * 3 + 3) & ~3;
    }

    @Override
    public void writeBlock(BufferedImage image) throws IOException {
        start();
        int[] argb = new int[width];
        byte[] row = new byte[rowSize];
        int cols = Math.min(width, image.getWidth());
        for (int y = 0; y < image.getHeight(); y++) {
            image.getRGB(0, y, cols, 1, argb, 0, width);
            for (int x = 0, p = 0; x < width; x++) {
                int c = argb[x];
                row[p++] = (byte) c;          // blue
                row[p++] = (byte) (c >> 8);   // green
                row[p++] = (byte) (c >> 16);  // red
            }
            out.write(row);
        }
    }

    @Override
    public void finish() throws IOException {
        start();
        out.flush();
    }

    private void start() throws IOException {
        if (started) {
            return;
        }
        started = true;
        int imageSize = rowSize * height;
        // BITMAPFILEHEADER
        out.write('B');
        out.write('M');
        writeInt(HEADER_SIZE + imageSize);
        writeInt(0);
        writeInt(HEADER_SIZE);
        // BITMAPINFOHEADER
        writeInt(40);
        writeInt(width);
        writeInt(-height);
        writeShort(1);          // planes
        writeShort(24);         // bits per pixel
        writeInt(0);            // no compression
        writeInt(imageSize);
        writeInt(2835);         // 72 dpi in pixels per metre
        writeInt(2835);
        writeInt(0);
        writeInt(0);
    }

    private void writeInt(int v) throws IOException {
        out.write(v);
        out.write(v >>> 8);
        out.write(v >>> 16);
        out.write(v >>> 24);
    }

    private void writeShort(int v) throws IOException {
        out.write(v);
        out.write(v >>> 8);
    }
}
