/*
 * Converts packed 8-bit RGB triples to gray levels with the luma weights 0.299, 0.587 and 0.114,
 * either as one byte per pixel or as repeated gray triples; both array methods get each pixel's
 * value from getGray.
 */
package com.galmetec.export.util;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

public class ByteGray {

    private final ColorModel grayModel;

    {
        this.grayModel = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY).getColorModel();
    }

    public final byte getGray(byte r, byte g, byte b) {
        // Masking reads each byte as unsigned 0–255, and adding 0.5 rounds the result, so pure red
        // 255,0,0 gives 76.745 and stores 76.
        int upgrade_r = r & 0xff;
        int upgrade_g = g & 0xff;
        int upgrade_b = b & 0xff;
        return (byte) (upgrade_r * 0.299 + upgrade_g * 0.587 + upgrade_b * 0.114 + 0.5);
    }

    public byte[] toGrays(byte[] rgbs, int count) {
        // The count is capped at the number of whole triples, so a trailing partial pixel is
        // ignored.
        int length = Math.min(count, rgbs.length / 3);
        byte[] grays = new byte[length];
        for (int i = 0; i < length; ++i) {
            grays[i] = getGray(rgbs[3 * i], rgbs[3 * i + 1], rgbs[3 * i + 2]);
        }
        return grays;
    }

    public byte[] toGrayRGBs(byte[] rgbs, int count, byte[] grayRGBs) {
        int length = Math.min(count, rgbs.length / 3);
        // A caller's buffer is reused when it holds at least length*3 bytes; otherwise a new one
        // is made, so callers must use the returned array.
        if (grayRGBs == null || grayRGBs.length < length * 3) {
            grayRGBs = new byte[length * 3];
        }
        for (int i = 0; i < length; ++i) {
            byte gray = getGray(rgbs[3 * i], rgbs[3 * i + 1], rgbs[3 * i + 2]);
            grayRGBs[3 * i + 0] = gray;
            grayRGBs[3 * i + 1] = gray;
            grayRGBs[3 * i + 2] = gray;
        }
        return grayRGBs;
    }
}
