/*
 * Writes a raster image of known pixel size into a single-page PDF with iText, one block at a
 * time. The constructor sizes the page in points from pixels and dpi, attaches a PdfWriter to the
 * stream and opens the document. Each writeBlock places the next block at the left edge, directly
 * below the previous one. finish closes the document. Blocks must arrive top to bottom, and they
 * fill the page when their heights add up to the height given.
 */
package com.galmetec.export.codec;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

public class PDFImageWriter implements ImageWriter {

    private int width;
    private int height;
    private double dpiX;
    private double dpiY;
    private double scaleX;
    private double scaleY;
    private OutputStream outputStream;
    private Document document;
    private int absolutePositionX;
    private int absolutePositionY;

    public PDFImageWriter(int width, int height, double dpix, double dpiy, OutputStream outputstream) {
        this.width = width;
        this.height = height;
        this.dpiX = dpix;
        this.dpiY = dpiy;
        this.outputStream = outputstream;
        init();
    }

    private void init() {
        // Points per pixel, since PDF user space is 1/72 inch: at 300 dpi a pixel is 0.24 pt, so a
        // 3000-pixel width gives a 720 pt (10 inch) page.
        scaleX = 72.0 / dpiX;
        scaleY = 72.0 / dpiY;
        Rectangle rectPageSize = new Rectangle((float) (width * scaleX), (float) (height * scaleY));

        // Zero margins let the image reach every edge of the page.
        document = new Document(rectPageSize, 0, 0, 0, 0);
        try {
            // The writer must be attached before open so that content is written to outputStream.
            PdfWriter.getInstance(document, outputStream);
        } catch (DocumentException ex) {
            // If the writer cannot be attached, construction fails.
            throw new IllegalStateException(ex);
        }
        document.addSubject("PrintJobName");
        document.addAuthor("CIFLog");
        document.addCreator("CIFLog");
        document.open();
        absolutePositionX = 0;
        // The y cursor starts at the top edge, in pixels, because PDF y grows upward from the
        // bottom.
        absolutePositionY = height;
    }

    public void writeBlock(BufferedImage image) throws IOException {
        // Once finish has closed the document, further blocks are dropped without error.
        if (document == null || !document.isOpen()) {
            return;
        }
        Image itextImg;
        try {
            itextImg = toImageElement(image);
        } catch (BadElementException ex) {
            throw new IOException(ex);
        }
        // blocks are placed top-down, PDF coordinates start at the bottom
        absolutePositionY -= image.getHeight();
        // With height 1000 and 400-pixel blocks, the first block lands at y=600 pixels, which is
        // 144 pt at 300 dpi; the second lands at y=200.
        itextImg.setAbsolutePosition((float) (absolutePositionX * scaleX), (float) (absolutePositionY * scaleY));
        itextImg.scaleAbsolute((float) (image.getWidth() * scaleX), (float) (image.getHeight() * scaleY));
        itextImg.scalePercent((float) (scaleX * 100), (float) (scaleY * 100));
        // Stores the resolution in the image, rounded to whole dots per inch.
        itextImg.setDpi((int) Math.round(dpiX), (int) Math.round(dpiY));
        try {
            document.add(itextImg);
        } catch (DocumentException ex) {
            throw new IOException(ex);
        }
    }

    private Image toImageElement(BufferedImage img) throws IOException, BadElementException {
        // Three-byte BGR rasters are copied straight into an 8-bit, three-component image; every
        // other type goes through iText's AWT conversion.
        if (img.getType() == BufferedImage.TYPE_3BYTE_BGR) {
            int width = img.getWidth();
            int height = img.getHeight();
            // Three bytes per pixel: a 100×10 block needs 3000 bytes.
            byte[] data = new byte[width * height * 3];
            img.getRaster().getDataElements(0, 0, width, height, data);
            return Image.getInstance(width, height, 3, 8, data, null);
        } else {
            return Image.getInstance(img, null);
        }
    }

    public void finish() throws IOException {
        // Closing the document writes out the finished PDF; writeBlock calls made afterwards are
        // ignored.
        document.close();
    }
}
