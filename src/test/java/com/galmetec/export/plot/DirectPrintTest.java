package com.galmetec.export.plot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galmetec.export.util.ExportMark;
import com.lowagie.text.pdf.PdfReader;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.util.gui.print.cgPDFPrintService;
import com.quavilio.jcarnac2d.view.cgPlotView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.nio.file.Path;

import javax.print.DocFlavor;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Direct printing (output modes 3 and 4): the page printers and book that PlotApplication hands
 * to the printer job, sent here to the toolkit's PDF print service instead of a printer (the
 * page and print dialogs need a display).
 */
class DirectPrintTest {

    @TempDir
    Path dir;

    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    /** A view of w x h pixels of a 100 x 100 model with a red square in its middle. */
    private static cgPlotView view(int w, int h) {
        cgSimpleModel model = new cgSimpleModel();
        model.setBoundingBox(new cgRect(0, 0, 100, 100));
        cgRectangle square = new cgRectangle(25, 25, 75, 75);
        cgGraphicAttribute attr = new cgGraphicAttribute(model);
        attr.setFillColor(Color.red);
        attr.setLineColor(Color.red);
        square.setAttribute(attr);
        model.addShape(square);
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setSize(w, h);
        view.setTransformation(new cgTransformation(new cgRect(0, 0, 100, 100), new cgRect(0, 0, w, h), true, false));
        return view;
    }

    private int pdfPages(Pageable book) throws Exception {
        Path pdf = dir.resolve("print.pdf");
        HashPrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
        attributes.add(new Destination(pdf.toUri()));
        new cgPDFPrintService().createPrintJob().print(new SimpleDoc(book, DocFlavor.SERVICE_FORMATTED.PAGEABLE, null),
                attributes);
        PdfReader reader = new PdfReader(pdf.toString());
        int pages = reader.getNumberOfPages();
        reader.close();
        return pages;
    }

    @Test
    void printsTheViewOnOnePageOrSeveral() throws Exception {
        // single page, as singlePrintDirectly sets it up
        MyPrinter single = new MyPrinter(view(400, 300));
        single.setPageMode(0);
        single.setFitMode(4);
        Book book = new Book();
        book.append(single, new PageFormat());
        assertEquals(1, pdfPages(book));

        // several pages, as multiPrintDirectly: 2000 x 400 pixels at 72/96 are 1500 x 300
        // points, four letter pages of 468 points across
        PlotPrinter printer = new PlotPrinter(view(2000, 400));
        printer.setPageMode(1);
        printer.setFitMode(4);
        PlotBook pages = new PlotBook(printer, new PageFormat());
        assertEquals(4, pages.getNumberOfPages());
        assertEquals(4, pdfPages(pages));
    }

    @Test
    void singlePagePrinterScalesToThePageAndNotesThePrinterResolution() {
        MyPrinter printer = new MyPrinter(view(400, 300));
        printer.setPageMode(0);
        PageFormat format = new PageFormat();
        Paper paper = new Paper();
        paper.setSize(200, 200);
        paper.setImageableArea(0, 0, 200, 200);
        format.setPaper(paper);
        // a device of 144 dpi: two pixels a point
        BufferedImage page = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 400, 400);
        // a printer job clips to the page
        g.setClip(0, 0, 400, 400);
        g.scale(2, 2);

        printer.setFitMode(0);   // best fit: 400 x 300 into 200 x 200 points keeps the aspect
        assertEquals(Printable.PAGE_EXISTS, printer.print(g, format, 0));
        assertEquals(Printable.NO_SUCH_PAGE, printer.print(g, format, 1));
        g.dispose();
        assertEquals(144.0, ExportMark.getPrinterResolutionX());
        // the view fills 200 x 150 points (400 x 300 pixels); the square is its middle half
        assertEquals(0xff0000, page.getRGB(200, 150) & 0xffffff);
        assertEquals(0xffffff, page.getRGB(20, 150) & 0xffffff);
        assertEquals(0xffffff, page.getRGB(200, 350) & 0xffffff);
    }
}
