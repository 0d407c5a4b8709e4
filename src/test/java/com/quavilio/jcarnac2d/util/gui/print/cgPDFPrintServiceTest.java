/*
 * Prints through the PDF print service in three ways. The first is a DocPrintJob with destination,
 * media and orientation. The second is a platform PrinterJob that relies on the service's default
 * destination. The third is a document of an unsupported flavour. Files go to a JUnit temporary
 * folder and are read back with PdfReader.
 */
package com.quavilio.jcarnac2d.util.gui.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;

import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.nio.file.Path;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.SimpleDoc;
import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgPDFPrintServiceTest {

    @TempDir
    Path dir;

    private static final Printable TWO_PAGES = (g, pf, i) -> {
        // Page indexes 0 and 1 exist and any higher index ends the job, so each print gives
        // exactly two pages.
        if (i > 1)
            return Printable.NO_SUCH_PAGE;
        // A diagonal across the imageable area gives each page some content.
        g.drawLine(0, 0, (int) pf.getImageableWidth(), (int) pf.getImageableHeight());
        return Printable.PAGE_EXISTS;
    };

    @Test
    void printsADocumentToTheDestinationInTheRequestedMedia() throws Exception {
        File file = dir.resolve("two.pdf").toFile();
        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        aset.add(new Destination(file.toURI()));
        aset.add(MediaSizeName.ISO_A4);
        aset.add(OrientationRequested.LANDSCAPE);
        cgPDFPrintService service = new cgPDFPrintService();
        assertTrue(service.isAttributeValueSupported(MediaSizeName.ISO_A4, null, null));
        DocPrintJob job = service.createPrintJob();
        job.print(new SimpleDoc(TWO_PAGES, DocFlavor.SERVICE_FORMATTED.PRINTABLE, null), aset);

        PdfReader reader = new PdfReader(file.getPath());
        assertEquals(2, reader.getNumberOfPages());
        Rectangle size = reader.getPageSize(1);
        // A4 in landscape is about 842 by 595 points, width first, with half a point of slack for
        // rounding.
        assertEquals(842, size.getWidth(), 0.5);
        assertEquals(595, size.getHeight(), 0.5);
    }

    @Test
    void thePlatformJobWithoutDestinationPrintsToTheDefaultOne() throws Exception {
        File file = dir.resolve("default.pdf").toFile();
        cgPDFPrintService service = new cgPDFPrintService() {
            // Only the destination default is replaced, pointing at the temporary file; every
            // other default comes from the service itself.
            public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
                return category == Destination.class ? new Destination(file.toURI())
                        : super.getDefaultAttributeValue(category);
            }
        };
        // With no attribute set, a pageable flavour leaves nothing unsupported.
        assertNull(service.getUnsupportedAttributes(DocFlavor.SERVICE_FORMATTED.PAGEABLE, null));
        PrinterJob pj = PrinterJob.getPrinterJob();
        pj.setPrintService(service);
        pj.setPrintable(TWO_PAGES);
        // The empty attribute set carries no destination, so the file named by the overridden
        // default must be written.
        pj.print(new HashPrintRequestAttributeSet());
        assertEquals(2, new PdfReader(file.getPath()).getNumberOfPages());
    }

    @Test
    void refusesDocumentsOfOtherFlavours() {
        DocPrintJob job = new cgPDFPrintService().createPrintJob();
        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        aset.add(new Destination(dir.resolve("x.pdf").toUri()));
        // A plain text string is not a printable flavour, so print fails with PrintException.
        assertThrows(PrintException.class, () -> job.print(
                new SimpleDoc("text", DocFlavor.STRING.TEXT_PLAIN, null), aset));
    }
}
