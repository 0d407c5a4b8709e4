/*
 * Tests PngWriter, BmpWriter and PDFImageWriter on their own. Each is built with the final width
 * and height, optionally a resolution, and the output stream, then gets stripes through writeBlock
 * and one finish, after which the bytes are read back with ImageIO or PdfReader. The checks cover
 * stripe order and stacking, the PNG resolution chunk, PNG alpha handling, BMP row padding and the
 * PDF page size in points.
 */
package com.galmetec.export.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lowagie.text.pdf.PdfReader;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageInputStream;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * The stripe writers get consecutive top-down stripes, as ImageExporter hands them over, and
 * must put them together as one image.
 */
class ImageWritersTest {

    /**
     * The image type decides whether the stripe carries alpha, which the PNG test relies on.
     */
    private static BufferedImage stripe(int type, int w, int h, Color color) {
        BufferedImage image = new BufferedImage(w, h, type);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return image;
    }

    /**
     * The writer must write to out, so its bytes are taken only after finish has written
     * everything.
     */
    private static byte[] write(ImageWriter writer, ByteArrayOutputStream out, BufferedImage... stripes)
            throws IOException {
        for (BufferedImage s : stripes) {
            writer.writeBlock(s);
        }
        writer.finish();
        return out.toByteArray();
    }

    @Test
    void pngStacksStripesAndRecordsResolution() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 300 dpi = 11811 pixels per metre
        byte[] png = write(new PngWriter(5, 5, 11811, 11811, out), out,
                stripe(BufferedImage.TYPE_INT_ARGB, 5, 3, Color.RED),
                stripe(BufferedImage.TYPE_INT_ARGB, 5, 2, Color.BLUE));

        // The reader is used directly rather than through ImageIO.read so that the image metadata
        // can be read as well.
        ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(png));
        ImageReader reader = ImageIO.getImageReaders(in).next();
        reader.setInput(in);
        BufferedImage image = reader.read(0);
        assertEquals(5, image.getWidth());
        assertEquals(5, image.getHeight());
        // Row 2 is the last red row and row 3 the first blue one, so the stripes are stacked
        // top-down in the order given.
        assertEquals(0xffff0000, image.getRGB(4, 2));
        assertEquals(0xff0000ff, image.getRGB(0, 3));
        IIOMetadata meta = reader.getImageMetadata(0);
        // pHYs holds the resolution in the native PNG metadata tree; its attributes come back as
        // strings.
        Element phys = (Element) ((Element) meta.getAsTree("javax_imageio_png_1.0"))
                .getElementsByTagName("pHYs").item(0);
        assertEquals("11811", phys.getAttribute("pixelsPerUnitXAxis"));
        assertEquals("meter", phys.getAttribute("unitSpecifier"));
    }

    @Test
    void pngKeepsTransparencyAndWritesOpaqueStripesAsRgb() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Pixel 0 keeps the default fully transparent zero, and pixel 1 is green at alpha 0x80.
        BufferedImage clear = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        clear.setRGB(1, 0, 0x8000ff00);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(write(new PngWriter(2, 1, 0, 0, out), out, clear)));
        // The alpha byte, taken with an unsigned shift, must stay 0.
        assertEquals(0, image.getRGB(0, 0) >>> 24);
        assertEquals(0x8000ff00, image.getRGB(1, 0));

        // The same stream is emptied and given to a second writer.
        out.reset();
        image = ImageIO.read(new ByteArrayInputStream(write(new PngWriter(2, 1, 0, 0, out), out,
                stripe(BufferedImage.TYPE_3BYTE_BGR, 2, 1, Color.GREEN))));
        // A stripe from an opaque three-byte type is written without an alpha channel.
        assertEquals(false, image.getColorModel().hasAlpha());
        assertEquals(0xff00ff00, image.getRGB(1, 0));
    }

    @Test
    void bmpWritesPaddedRowsTopDown() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 5 pixels = 15 bytes, padded to 16 per row
        byte[] bmp = write(new BmpWriter(5, 3, out), out,
                stripe(BufferedImage.TYPE_INT_ARGB, 5, 1, Color.RED),
                stripe(BufferedImage.TYPE_INT_ARGB, 5, 2, new Color(10, 20, 30)));
        // A standard BMP has a 54-byte header (14 file plus 40 info bytes), here followed by 3
        // rows of 16 bytes.
        assertEquals(54 + 3 * 16, bmp.length);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bmp));
        assertEquals(5, image.getWidth());
        assertEquals(3, image.getHeight());
        // Row 0 is the red stripe and row 2 the colour (10, 20, 30) = 0x0a141e, so the rows are in
        // top-down order.
        assertEquals(0xffff0000, image.getRGB(4, 0));
        assertEquals(0xff0a141e, image.getRGB(0, 2));
    }

    @Test
    void pdfPageIsTheImageSizeInPoints() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 600 x 300 pixels at 300 dpi = 144 x 72 points
        byte[] pdf = write(new PDFImageWriter(600, 300, 300, 300, out), out,
                stripe(BufferedImage.TYPE_3BYTE_BGR, 600, 200, Color.RED),
                stripe(BufferedImage.TYPE_3BYTE_BGR, 600, 100, Color.BLUE));
        PdfReader reader = new PdfReader(pdf);
        assertEquals(1, reader.getNumberOfPages());
        // 600 x 72 / 300 = 144 and 300 x 72 / 300 = 72 points, on one page for both stripes.
        assertEquals(144f, reader.getPageSize(1).getWidth(), 0.01f);
        assertEquals(72f, reader.getPageSize(1).getHeight(), 0.01f);
        reader.close();
    }
}
