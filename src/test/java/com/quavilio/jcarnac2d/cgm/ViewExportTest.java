/*
 * Exports a whole cgPlotView to CGM and to PDF and checks the result: a red line, a blue triangle,
 * a text and a 4 x 3 image, shown in a 400 x 300 view of model 0..100 x 0..75. CGM output is read
 * back with CGMParser, PDF output with the PDF library's reader and text extractor. Every test
 * builds a fresh view through view(), and engine() sets the rendering engine property before any
 * view is built. One test checks that a failed PDF export turns the global print flag off again,
 * and another places the view inside a larger picture through its export bounds.
 */
package com.quavilio.jcarnac2d.cgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.quavilio.jcarnac2d.cgm.CGMParser.Element;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.model.shapes.cgImage;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterException;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ViewExportTest {

    @TempDir
    Path dir;

    @BeforeAll
    static void engine() {
        // Picks the Java2D rendering engine by class name for every view the tests create.
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    /** A 400 x 300 view of the model area 0..100 x 0..75, y up. */
    static cgPlotView view() {
        cgSimpleModel model = new cgSimpleModel();
        cgGraphicAttribute red = new cgGraphicAttribute();
        red.setLineColor(Color.red);
        cgLine line = new cgLine(10, 10, 60, 40);
        line.setAttribute(red);
        model.addShape(line);
        cgGraphicAttribute blue = new cgGraphicAttribute();
        blue.setFillColor(Color.blue);
        cgPolygon polygon = new cgPolygon(new double[] {70, 90, 80}, new double[] {10, 10, 30}, 3);
        polygon.setAttribute(blue);
        model.addShape(polygon);
        cgGraphicAttribute black = new cgGraphicAttribute();
        black.setFillColor(Color.black);
        cgText text = new cgText(20, 60, 0, 0, "Well A-1", false, true);
        text.setAttribute(black);
        model.addShape(text);
        // The 4 x 3 image must come out as a cell array of 4 by 3 cells.
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0x00FF00);
        cgImage img = new cgImage(70, 50, 20, 15, image, false, false);
        img.setAttribute(new cgGraphicAttribute());
        model.addShape(img);
        model.setBoundingBox(new cgRect(0, 0, 100, 75));

        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setSize(400, 300);
        // Maps the model box onto the 400 x 300 device box at four device units per model unit,
        // with y flipped so that it grows upwards in the model.
        view.setTransformation(new cgTransformation(new cgRect(0, 0, 100, 75), new cgRect(0, 0, 400, 300), true, false));
        return view;
    }

    @Test
    void exportsAViewToACgmFile() throws Exception {
        File file = dir.resolve("view.cgm").toFile();
        // The try block closes the buffered stream, which flushes it, before the file is read
        // back.
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            view().exportToCGM(new CGMEncoder(out, 1, CGMEncoder.TextDrawMode.AS_TEXT));
        }
        List<Element> els = CGMParser.parse(Files.readAllBytes(file.toPath()));
        List<String> ids = new ArrayList<String>();
        for (Element e : els) {
            ids.add(e.toString());
        }
        // The first element must be 0/1 and the last 0/2, with each listed id somewhere in the
        // stream.
        assertEquals("0/1", ids.get(0));
        assertEquals("0/2", ids.get(ids.size() - 1));
        for (String id : new String[] {"0/3", "0/4", "2/6", "4/1", "4/8", "4/4", "4/9", "0/5"}) {
            assertTrue(ids.contains(id), id + " in " + ids);
        }
        Element extent = CGMParser.first(els, 2, 6);
        // The extent's first corner is (0, 300) and its second x is 400, matching the 400 x 300
        // device area.
        assertEquals(0, extent.i16());
        assertEquals(300, extent.i16());
        assertEquals(400, extent.i16());

        // the line from (10,10) to (60,40) in a y-up model 75 high, four device units a model unit
        Element line = CGMParser.first(els, 4, 1);
        // (10,10) gives x = 10 * 4 = 40 and y = (75 - 10) * 4 = 260; (60,40) gives 240 and (75 -
        // 40) * 4 = 140.
        assertEquals(40, line.i16());
        assertEquals(260, line.i16());
        assertEquals(240, line.i16());
        assertEquals(140, line.i16());
        Element text = CGMParser.first(els, 4, 4);
        text.p.position(6);
        assertEquals("Well A-1", text.string());
        Element cells = CGMParser.first(els, 4, 9);
        // Skips the three corner points, 12 bytes, to reach the cell counts, which must match the
        // image's 4 x 3 pixels.
        cells.p.position(12);
        assertEquals(4, cells.i16());
        assertEquals(3, cells.i16());
    }

    @Test
    void exportsTheViewToPdf() throws Exception {
        File file = dir.resolve("view.pdf").toFile();
        view().exportToPDF(file);

        PdfReader reader = new PdfReader(file.getPath());
        assertEquals(1, reader.getNumberOfPages());
        Rectangle size = reader.getPageSize(1);
        // A 612 x 792 point page, 8.5 by 11 inches at 72 points per inch, within half a point.
        assertEquals(612, size.getWidth(), 0.5);
        assertEquals(792, size.getHeight(), 0.5);
        // The extractor finds the label, so it went out as text that can be extracted.
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("Well A-1"));
    }

    @Test
    void aFailedPdfExportLeavesPrintModeOff() {
        // Every write fails, so the PDF export cannot finish.
        OutputStream broken = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        };
        // The I/O failure must surface as a PrinterException, and the global print flag must be
        // off afterwards.
        assertThrows(PrinterException.class, () -> view().exportToPDF(broken, "view.pdf"));
        assertFalse(JCarnac.isPrint());
    }

    @Test
    void viewsArePlacedAtTheirExportBounds() throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        cgPlotView view = view();
        CGMEncoder cgm = new CGMEncoder(out, 1);
        // The picture is 600 x 500, larger than the view, so the view can be placed inside it.
        cgm.exportProlog(new cgRect(0, 0, 600, 500));
        view.setExportBounds(new java.awt.Rectangle(150, 100, 400, 300));
        view.exportContent(cgm);
        cgm.exportEpilog();
        List<Element> els = CGMParser.parse(out.toByteArray());

        List<Element> clips = CGMParser.all(els, 3, 5);
        // The second clip element is the view's own, from (150, 100) to (150 + 400, 100 + 300) =
        // (550, 400).
        Element viewClip = clips.get(1);
        assertEquals(150, viewClip.i16());
        assertEquals(100, viewClip.i16());
        assertEquals(550, viewClip.i16());
        assertEquals(400, viewClip.i16());
        Element line = CGMParser.first(els, 4, 1);
        assertNotNull(line);
        // The line's start (10,10) maps to (40, 260) in the view, and adding the bounds' origin
        // (150, 100) gives (190, 360).
        assertEquals(190, line.i16());
        assertEquals(360, line.i16());
        // the clip goes back to the picture for what follows
        Element restored = clips.get(clips.size() - 1);
        // Skips the first corner to read the restored clip's right edge, the picture width 600.
        restored.p.position(4);
        assertEquals(600, restored.i16());
    }
}
