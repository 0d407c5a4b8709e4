/*
 * These tests drive a PDF printer job that runs a Printable page by page into a byte stream. Each
 * test reads the result back with PdfReader to check the page count, the page size and the
 * document title. The Pages printable records every index it is asked for, so a test can see which
 * pages the job requested. The last test checks cgPDFPrintingUtils.setGraphicsClip on the job's
 * PDF graphics and on a plain image graphics.
 */
package com.quavilio.jcarnac2d.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PageRanges;

import org.junit.jupiter.api.Test;

class cgPDFPrinterJobTest {

    /** Draws a frame on each of its pages and records the pages asked for. */
    static final class Pages implements Printable {
        /**
         * Number of pages that exist: indices 0 to count - 1 get PAGE_EXISTS.
         */
        final int count;
        /**
         * Every index passed to print, in call order, including any index past the last page.
         */
        final List<Integer> asked = new ArrayList<Integer>();

        Pages(int count) {
            this.count = count;
        }

        public int print(Graphics g, PageFormat pf, int index) {
            asked.add(index);
            // Any index at or past count ends the job, so with count 0 the very first call already
            // returns NO_SUCH_PAGE.
            if (index >= count)
                return NO_SUCH_PAGE;
            g.setColor(Color.blue);
            g.drawRect((int) pf.getImageableX(), (int) pf.getImageableY(), 100, 50);
            g.drawString("page " + (index + 1), 100, 100);
            return PAGE_EXISTS;
        }
    }

    /**
     * JUnit by default creates a new test instance for each test method, so each test writes into
     * an empty stream.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Test
    void everyPageGoesToThePdfInTheOrientedPageSize() throws Exception {
        // The default PageFormat is letter, 612 x 792 points; landscape swaps it to 792 wide by
        // 612 high, which the checks on page 3 expect.
        PageFormat pf = new PageFormat();
        pf.setOrientation(PageFormat.LANDSCAPE);
        cgPDFPrinterJob job = new cgPDFPrinterJob(out, "three");
        job.setPrintable(new Pages(3), pf);
        job.print();

        PdfReader reader = new PdfReader(out.toByteArray());
        assertEquals(3, reader.getNumberOfPages());
        Rectangle size = reader.getPageSize(3);
        assertEquals(792, size.getWidth(), 0.5);
        assertEquals(612, size.getHeight(), 0.5);
        // The name given to the constructor ends up as the Title entry of the PDF's info
        // dictionary.
        assertEquals("three", reader.getInfo().get("Title"));
    }

    @Test
    void pageRangesSelectThePagesPrinted() throws Exception {
        Pages pages = new Pages(5);
        cgPDFPrinterJob job = new cgPDFPrinterJob(out, "ranges");
        job.setPrintable(pages, new PageFormat());
        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        // Page ranges are one-based, so "2-3" means indices 1 and 2; asked being exactly [1, 2]
        // shows the job neither asked for index 0 nor probed past index 2.
        aset.add(new PageRanges("2-3"));
        job.print(aset);

        assertEquals(2, new PdfReader(out.toByteArray()).getNumberOfPages());
        assertEquals(List.of(1, 2), pages.asked);
    }

    @Test
    void aJobWithoutPagesFails() {
        cgPDFPrinterJob job = new cgPDFPrinterJob(out, "none");
        // The job fails both when no printable is set and when the printable has no page, rather
        // than writing an empty PDF.
        assertThrows(PrinterException.class, job::print);
        job.setPrintable(new Pages(0), new PageFormat());
        assertThrows(PrinterException.class, job::print);
    }

    @Test
    void pdfPagesAreClippedToTheImageableArea() throws Exception {
        PageFormat pf = new PageFormat(); // letter, one inch margins: 468 x 648 imageable
        cgPDFPrinterJob job = new cgPDFPrinterJob(out, "clip");
        List<java.awt.Rectangle> clips = new ArrayList<java.awt.Rectangle>();
        job.setPrintable((g, f, i) -> {
            if (i > 0)
                return Printable.NO_SUCH_PAGE;
            Graphics2D g2 = (Graphics2D) g;
            // After moving to the imageable origin and scaling by 2, the 468 x 648 imageable area
            // measures 234 x 324 user units, so the requested 1000 x 1000 clip is cut down to (0,
            // 0, 234, 324).
            g2.translate(f.getImageableX(), f.getImageableY());
            g2.scale(2, 2);
            cgPDFPrintingUtils.setGraphicsClip(g2, f, 1000, 1000, 2, 2);
            clips.add(g2.getClipBounds());
            return Printable.PAGE_EXISTS;
        }, pf);
        job.print();
        assertEquals(new java.awt.Rectangle(0, 0, 234, 324), clips.get(0));

        // On an image graphics the same call keeps the requested 1000 x 900 clip; the page
        // format's imageable area does not limit it.
        Graphics2D screen = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
        cgPDFPrintingUtils.setGraphicsClip(screen, pf, 1000, 900, 2, 2);
        assertEquals(new java.awt.Rectangle(0, 0, 1000, 900), screen.getClipBounds());
    }
}
