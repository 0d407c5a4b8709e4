/*
 * Streams a PNG with deflate compression. The first writeBlock, or finish if no block came, calls
 * start: it writes the signature, IHDR and pHYs chunks and sets up a Deflater whose output a
 * buffering stream cuts into IDAT chunks. Each block's rows become filter-prefixed RGB or RGBA
 * rows fed to that stream. finish drains the Deflater, frees it and writes IEND, so it must come
 * after the last writeBlock; idat also serves as the flag that start has run.
 */
package com.galmetec.export.codec;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Writes a PNG file block by block: the blocks are horizontal stripes that arrive top-down and
 * together make up width x height pixels. The colour type (RGB or RGBA) follows the first
 * block; the resolution goes into the pHYs chunk.
 */
public class PngWriter implements ImageWriter {

    private static final byte[] SIGNATURE = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' };
    /**
     * Largest IDAT payload: 65536 bytes.
     */
    private static final int IDAT_SIZE = 1 << 16;

    private final int width;
    private final int height;
    private final int pixelsPerMeterX;
    private final int pixelsPerMeterY;
    private final OutputStream out;
    /**
     * Fixed by start from the first block's colour model; every later block is written with the
     * same channel count, whatever its own model.
     */
    private boolean alpha;
    private DeflaterOutputStream idat;
    private Deflater deflater;

    public PngWriter(int width, int height, int pixelsPerMeterX, int pixelsPerMeterY, OutputStream out) {
        this.width = width;
        this.height = height;
        this.pixelsPerMeterX = pixelsPerMeterX;
        this.pixelsPerMeterY = pixelsPerMeterY;
        this.out = out;
    }

    @Override
    public void writeBlock(BufferedImage image) throws IOException {
        if (idat == null) {
            start(image.getColorModel().hasAlpha());
        }
        int channels = alpha ? 4 : 3;
        int[] argb = new int[width];
        // One filter byte plus the samples, e.g. width 100 in RGB gives 1 + 300 = 301 bytes.
        byte[] row = new byte[1 + width * channels];
        int cols = Math.min(width, image.getWidth());
        for (int y = 0; y < image.getHeight(); y++) {
            // Reads at most cols pixels into argb; the scan size of width keeps one image row per
            // call.
            image.getRGB(0, y, cols, 1, argb, 0, width);
            // filter type 0 (none), then the samples
            row[0] = 0;
            for (int x = 0, p = 1; x < width; x++) {
                int c = argb[x];
                // PNG stores red, green, blue; the unsigned shift takes alpha from the top byte.
                row[p++] = (byte) (c >> 16);
                row[p++] = (byte) (c >> 8);
                row[p++] = (byte) c;
                if (alpha) {
                    row[p++] = (byte) (c >>> 24);
                }
            }
            idat.write(row);
        }
    }

    @Override
    public void finish() throws IOException {
        if (idat == null) {
            // Without any block the headers are still written, as RGB, so IHDR comes before IEND.
            start(false);
        }
        try {
            // finish pushes the remaining compressed bytes into the chunker and flush emits its
            // partly filled buffer as the last IDAT, which must precede IEND; the finally frees
            // the Deflater's native memory even when writing fails.
            idat.finish();
            idat.flush();
        } finally {
            deflater.end();
        }
        writeChunk("IEND", new byte[0], 0);
        out.flush();
    }

    private void start(boolean hasAlpha) throws IOException {
        alpha = hasAlpha;
        out.write(SIGNATURE);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream header = new DataOutputStream(bytes);
        header.writeInt(width);
        header.writeInt(height);
        header.writeByte(8);                  // bits per sample
        header.writeByte(alpha ? 6 : 2);      // colour type RGBA or RGB
        header.writeByte(0);                  // deflate
        header.writeByte(0);                  // adaptive filtering
        header.writeByte(0);                  // no interlace
        writeChunk("IHDR", bytes.toByteArray(), bytes.size());

        // Reuses the same buffer for the 9-byte pHYs payload after the 13-byte IHDR payload.
        bytes.reset();
        header.writeInt(pixelsPerMeterX);
        header.writeInt(pixelsPerMeterY);
        header.writeByte(1);                  // unit: metre
        writeChunk("pHYs", bytes.toByteArray(), bytes.size());

        // The compressed data is cut into IDAT chunks as it comes.
        OutputStream chunker = new OutputStream() {
            private final byte[] buf = new byte[IDAT_SIZE];
            private int len;

            @Override
            public void write(int b) throws IOException {
                buf[len++] = (byte) b;
                if (len == buf.length) {
                    flush();
                }
            }

            @Override
            public void write(byte[] b, int off, int n) throws IOException {
                // Copies in pieces that fit the free space, e.g. with 65000 bytes buffered and n =
                // 1000, 536 bytes complete a chunk and 464 start the next.
                while (n > 0) {
                    int k = Math.min(n, buf.length - len);
                    System.arraycopy(b, off, buf, len, k);
                    len += k;
                    off += k;
                    n -= k;
                    if (len == buf.length) {
                        flush();
                    }
                }
            }

            @Override
            public void flush() throws IOException {
                if (len > 0) {
                    writeChunk("IDAT", buf, len);
                    len = 0;
                }
            }
        };
        deflater = new Deflater(Deflater.DEFAULT_COMPRESSION);
        // 8192 is only the compressed-output buffer of the stream, unrelated to IDAT_SIZE.
        idat = new DeflaterOutputStream(chunker, deflater, 8192);
    }

    /**
     * Chunk layout: big-endian length, type, data, then a CRC-32 over type and data but not the
     * length.
     */
    private void writeChunk(String type, byte[] data, int length) throws IOException {
        byte[] name = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data, 0, length);
        writeInt(length);
        out.write(name);
        out.write(data, 0, length);
        // getValue holds the unsigned CRC in a long; the cast keeps its low 32 bits.
        writeInt((int) crc.getValue());
    }

    /**
     * Big-endian; OutputStream.write(int) writes only the low 8 bits of each shifted value.
     */
    private void writeInt(int v) throws IOException {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
