/*
 * These tests print a wide cgPlotView through cgPrinter and check how many pages each page mode
 * and fit mode gives. One test sends the printer through the PDF print service to a file and
 * counts the pages with PdfReader. The other asks getLastPageIndex directly for letter paper
 * across a table of cases. view(w, h) builds a 100 x 100 model with a red diagonal and a label,
 * under a transformation from that box to a w x h device box.
 */
package com.quavilio.jcarnac2d.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lowagie.text.pdf.PdfReader;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.util.gui.print.cgPDFPrintService;

import java.awt.Color;
import java.io.File;
import java.nio.file.Path;

import javax.print.DocFlavor;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgPrinterPDFTest {

    /**
     * JUnit creates this directory for each test and deletes it afterwards; the PDF is written
     * there.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    /** A view of w by h device units showing a diagonal and a label. */
    static cgPlotView view(int w, int h) {
        cgSimpleModel model = new cgSimpleModel();
        cgLine line = new cgLine(0, 0, 100, 100);
        cgGraphicAttribute a = new cgGraphicAttribute();
        a.setLineColor(Color.red);
        line.setAttribute(a);
        model.addShape(line);
        cgText text = new cgText(50, 50, 0, 0, "Top of reservoir", false, true);
        text.setAttribute(new cgGraphicAttribute());
        model.addShape(text);
        model.setBoundingBox(new cgRect(0, 0, 100, 100));
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setSize(w, h);
        view.setTransformation(new cgTransformation(new cgRect(0, 0, 100, 100), new cgRect(0, 0, w, h), true, false));
        return view;
    }

    @Test
    void multiPagePrintToThePdfServiceGivesAPageForEachPart() throws Exception {
        cgPlotView view = view(2000, 400);
        cgPrinter printer = new cgPrinter(view);
        printer.setPageMode(cgPrinter.PRN_MULTI_PAGE);
        printer.setFitMode(cgPrinter.PRN_ASIS_MODE);
        File file = dir.resolve("pages.pdf").toFile();
        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        // The Destination attribute carries the URI of the file the PDF service writes to.
        aset.add(new Destination(file.toURI()));
        // SimpleDoc requires the print data to be an instance of the flavour's representation
        // class, here Printable.
        new cgPDFPrintService().createPrintJob().print(
                new SimpleDoc(printer, DocFlavor.SERVICE_FORMATTED.PRINTABLE, null), aset);

        // at 72 points an inch from a 96 dpi screen, 2000 x 400 is 1500 x 300 points: four
        // pages of letter's 468 x 648 imageable points side by side
        assertEquals(4, new PdfReader(file.getPath()).getNumberOfPages());
    }

    @Test
    void fitModesDecideThePageCount() {
        // The default PageFormat is portrait letter with one-inch margins: 468 x 648 imageable
        // points.
        java.awt.print.PageFormat letter = new java.awt.print.PageFormat();
        cgPrinter printer = new cgPrinter(view(2000, 400));
        int[][] cases = {
            // page mode, fit mode, pages
            {cgPrinter.PRN_SINGLE_PAGE, cgPrinter.PRN_BESTFIT_MODE, 1},
            {cgPrinter.PRN_SINGLE_PAGE, cgPrinter.PRN_ASIS_MODE, 1},
            {cgPrinter.PRN_MULTI_PAGE, cgPrinter.PRN_ASIS_MODE, 4},
            {cgPrinter.PRN_MULTI_PAGE, cgPrinter.PRN_WIDTHFIT_MODE, 1},
            // 648 / 400 points a unit makes 2000 units 3240 points wide: 7 pages
            {cgPrinter.PRN_MULTI_PAGE, cgPrinter.PRN_HEIGHTFIT_MODE, 7},
            {cgPrinter.PRN_CONTINUOUS_PAGE, cgPrinter.PRN_WIDTHFIT_MODE, 1},
            // height fit on a continuous page keeps the screen scale across: 1500 / 468
            {cgPrinter.PRN_CONTINUOUS_PAGE, cgPrinter.PRN_HEIGHTFIT_MODE, 4},
        };
        for (int[] c : cases) {
            printer.setPageMode(c[0]);
            printer.setFitMode(c[1]);
            // getLastPageIndex is zero-based, so adding one gives the page count; the message
            // names the failing mode pair.
            assertEquals(c[2], printer.getLastPageIndex(letter) + 1, c[0] + "/" + c[1]);
        }
    }
}
