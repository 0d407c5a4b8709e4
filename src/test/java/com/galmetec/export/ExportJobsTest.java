/*
 * Tests exporting a MockExportable canvas through ImageExporter to PNG, PDF, BMP, JPEG and an
 * unknown type, exporting a RasterQueue source, and the gzipped ARS file that PlotApplication's
 * print task writes. The output size in pixels is the screen size times dpi over 96, so 40 x 300
 * at 192 dpi gives 80 x 600. Colour checks rely on the mock painting its first stripe red and its
 * second green, so a pixel's colour shows which stripe it came from. Files go to a fresh JUnit
 * temporary directory.
 */
package com.galmetec.export;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galmetec.export.api.RasterQueue;
import com.galmetec.export.api.RasterStorer;
import com.galmetec.export.mock.MockExportable;
import com.lowagie.text.pdf.PdfReader;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Exporting a canvas: images through ImageExporter and ARS raster files through PlotApplication.
 * MockExportable paints each stripe it is asked for in the next of red, green and blue.
 */
class ExportJobsTest {

    /**
     * Opaque ARGB values as returned by getRGB.
     */
    private static final int RED = 0xffff0000;
    private static final int GREEN = 0xff00ff00;

    @TempDir
    Path dir;

    /**
     * The bounding box in screen pixels sets the exported size.
     */
    private static MockExportable canvas(int width, int height) {
        MockExportable canvas = new MockExportable();
        canvas.setBoundingbox(new Rectangle(0, 0, width, height));
        return canvas;
    }

    @Test
    void exportsPngInStripes() throws IOException {
        // 40 x 300 screen pixels at 192 dpi (96 on the screen) = 80 x 600: stripes of 500 and 100
        Path png = dir.resolve("plot.png");
        // export returns true when the file was written.
        assertTrue(new ImageExporter(canvas(40, 300), 192).export("png", png.toString()));

        BufferedImage image = ImageIO.read(png.toFile());
        assertEquals(80, image.getWidth());
        assertEquals(600, image.getHeight());
        // Row 10 lies in the first stripe of 500 rows and row 590 in the second of 100.
        assertEquals(RED, image.getRGB(70, 10));
        assertEquals(GREEN, image.getRGB(70, 590));
    }

    @Test
    void exportsPdfBmpAndImageIoTypes() throws IOException {
        Path pdf = dir.resolve("plot.pdf");
        assertTrue(new ImageExporter(canvas(40, 300), 192).export("pdf", pdf.toString()));
        // Points are pixels times 72 over dpi: 80 x 72 / 192 = 30 and 600 x 72 / 192 = 225.
        PdfReader reader = new PdfReader(pdf.toString());
        // 80 x 600 pixels at 192 dpi = 30 x 225 points
        assertEquals(30f, reader.getPageSize(1).getWidth(), 0.01f);
        assertEquals(225f, reader.getPageSize(1).getHeight(), 0.01f);
        reader.close();

        // bmp and jpg from a canvas go through ImageIO in one full-size stripe
        for (String type : new String[] { "bmp", "jpg" }) {
            Path file = dir.resolve("plot." + type);
            assertTrue(new ImageExporter(canvas(40, 300), 192).export(type, file.toString()));
            BufferedImage image = ImageIO.read(file.toFile());
            // In one stripe the mock paints everything red, so row 590, green in the PNG, is red
            // here.
            assertEquals(600, image.getHeight(), type);
            // jpg is lossy: red stays near 255
            assertTrue((image.getRGB(70, 590) >> 16 & 0xff) > 240, type);
            // Green, in bits 8..15, must stay near zero despite JPEG loss.
            assertTrue((image.getRGB(70, 590) >> 8 & 0xff) < 15, type);
        }
    }

    @Test
    void refusesATypeImageIoHasNoWriterFor() throws IOException {
        // With no ImageIO writer for the type, export returns false rather than throwing.
        assertFalse(new ImageExporter(canvas(40, 300), 192).export("xyz", dir.resolve("plot.xyz").toString()));
    }

    @Test
    void rasterSourcesUseTheStripeWritersOrRefuse() throws IOException {
        // A 3 x 2 source at 96 dpi that hands over two one-row stripes at rows 0 and 1, each
        // starting with a red or green pixel.
        RasterQueue source = new RasterQueue() {
            public int getWidth() { return 3; }
            public int getHeight() { return 2; }
            public double getDpiX() { return 96; }
            public double getDpiY() { return 96; }
            public void rasterize(RasterStorer storer) throws IOException {
                for (int y = 0; y < 2; y++) {
                    BufferedImage stripe = new BufferedImage(3, 1, BufferedImage.TYPE_INT_ARGB);
                    stripe.setRGB(0, 0, y == 0 ? RED : GREEN);
                    storer.convertAndStore(stripe, new java.awt.Point(0, y));
                }
            }
        };
        Path bmp = dir.resolve("raster.bmp");
        // Without a dpi argument the queue's own width, height and stripes define the image.
        assertTrue(new ImageExporter(source).export("bmp", bmp.toString()));
        BufferedImage image = ImageIO.read(bmp.toFile());
        assertEquals(RED, image.getRGB(0, 0));
        assertEquals(GREEN, image.getRGB(0, 1));

        // For the same raster source gif gives false, while bmp above succeeds.
        assertFalse(new ImageExporter(source).export("gif", dir.resolve("raster.gif").toString()));
    }

    @Test
    void exportsAnArsRasterFile() throws IOException {
        Path ars = dir.resolve("plot.ars");
        // 40 x 20 screen pixels at 192 dpi = 80 x 40
        new PlotApplication().createPrintTask(canvas(40, 20), 192, ars.toString()).run();

        // The ARS layout read back from the gzip stream is an int tag, width and height as ints, x
        // and y resolution as doubles, then three bytes a pixel row by row.
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(ars.toFile())))) {
            assertEquals(0x01240801, in.readInt());
            assertEquals(80, in.readInt());
            assertEquals(40, in.readInt());
            assertEquals(192.0, in.readDouble());
            assertEquals(192.0, in.readDouble());
            byte[] pixels = new byte[80 * 40 * 3];
            in.readFully(pixels);
            // Nothing may follow the 80 x 40 x 3 pixel bytes.
            assertEquals(-1, in.read());
            // row 5, column 70: red, in R, G, B order
            int p = (5 * 80 + 70) * 3;
            // Offset (5 x 80 + 70) x 3 = 1410 lies in the first, red, stripe.
            assertEquals(0xff, pixels[p] & 0xff);
            assertEquals(0, pixels[p + 1]);
            assertEquals(0, pixels[p + 2]);
        }
        // The 28 bytes are the uncompressed header: 4 + 4 + 4 + 8 + 8.
        assertTrue(Files.size(ars) > 28);
    }
}
