/*
 * Drives a laid-out well-log plot the way a user would and checks the results: a PDF printed
 * through cgPDFPrintService, scrolling from a thumb track, expanding a collapsed depth range,
 * curve value tips, the overlay rectangle of a track move, a track width drag, and point picking
 * of images and a value axis. Each test builds its plot from a LAS file made in the per-test
 * temporary directory and lays it out at 400 by 600. It then feeds AWT mouse events to the root
 * track view through mouse. repaintsOf installs a recording RepaintManager for the length of one
 * job, so the tests can check which areas a gesture asks Swing to repaint. In the plots' default
 * mapping, 100 ft of depth spans 96 pixels from 1000 ft down, so pixel rows in the tests map to
 * depths at 0.96 pixels per foot.
 */
package com.quavilio.jgeo.welllog.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.gui.print.cgPDFPrintService;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogTextField;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.ui.cgTopShapeSelection;
import com.quavilio.jgeo.welllog.ui.cgVisualSelectManipulator;
import com.quavilio.jgeo.welllog.ui.cgVisualToolTipManipulator;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.view.collapsible.cgCWLTrackContainer;
import com.quavilio.jgeo.welllog.view.collapsible.cgCollapsibleDepthRange;
import com.quavilio.util.geometry.cgSpan;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.print.DocFlavor;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

/** Printing, the thumb view, collapsible ranges, tooltips and picking of a well-log plot. */
class cgWLTrackContainerJobsTest {

    /**
     * JUnit injects a new directory for each test, and each test passes it to
     * WellLogTestPlots.las. The PDF test also writes its output file there.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void engine() {
        WellLogTestPlots.useJava2D();
    }

    /** Sends a mouse event to the track view as AWT would. */
    private static void mouse(cgTrackContainerBase container, int id, int x, int y) {
        Component v = container.getTrackPane().getRootTrackView();
        // Moves carry no modifiers, while presses, drags and releases carry BUTTON1_DOWN_MASK, so
        // manipulators see the left button held. dispatchEvent delivers the event on the calling
        // thread, with a click count of 1 and no popup trigger.
        v.dispatchEvent(new MouseEvent(v, id, 0, id == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
                x, y, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    void printingToThePdfServiceDrawsTheCurve() throws Exception {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        WellLogTestPlots.layout(container, 400, 600);
        File file = dir.resolve("plot.pdf").toFile();
        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        aset.add(new Destination(file.toURI()));
        // The Destination attribute points the job at the file. cgPrinter wraps the container as
        // the Printable that the SERVICE_FORMATTED flavour hands to the service.
        new cgPDFPrintService().createPrintJob().print(
                new SimpleDoc(new cgPrinter(container), DocFlavor.SERVICE_FORMATTED.PRINTABLE, null), aset);

        PdfReader reader = new PdfReader(file.getPath());
        StringBuilder content = new StringBuilder();
        // Object 0 heads the PDF free list, so the scan starts at 1. Each stream is decoded and
        // turned into chars byte for byte through ISO-8859-1, so the regular expression sees the
        // drawing operators as written.
        for (int i = 1; i < reader.getXrefSize(); i++) {
            PdfObject o = reader.getPdfObject(i);
            if (o != null && o.isStream())
                content.append(new String(PdfReader.getStreamBytes((PRStream) o), "ISO-8859-1"));
        }
        // The red GR polyline of eleven samples: 200 by 96 screen pixels are 150 by 72 points.
        Matcher m = Pattern.compile("1 0 0 RG\\s+(\\S+) (\\S+) m\\s+(?:\\S+ \\S+ l\\s+){9}(\\S+) (\\S+) l\\s+S").matcher(content);
        // find takes the first red stroke of exactly eleven points. Groups 1 and 2 hold its first
        // point, and groups 3 and 4 its last.
        assertTrue(m.find(), "no curve in the printed page");
        assertEquals(150, Double.parseDouble(m.group(3)) - Double.parseDouble(m.group(1)), 1);
        // PDF's y axis points up, so a curve running down the page makes the first y 72 points
        // larger than the last.
        assertEquals(72, Double.parseDouble(m.group(2)) - Double.parseDouble(m.group(4)), 1);
    }

    @Test
    void draggingTheThumbScrollsTheTracks() throws Exception {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        // 1000 ft at 0.96 pixels per foot is about 960 pixels, taller than the view, which leaves
        // the tracks room to scroll.
        container.setDepthMapping(1000, 2000, 100);
        cgTrackPane pane = (cgTrackPane) container.getTrackPane();
        // The thumb is built over the pane's own track view, which it shows in miniature and
        // scrolls.
        cgThumbViewTrack thumb = new cgThumbViewTrack(pane.getTrackView());
        thumb.setWidth(40);
        container.addTrack(thumb);
        container.addManipulator(new cgThumbViewManipulator());
        WellLogTestPlots.layout(container, 400, 600);
        container.exportToBI();

        // The thumb at x 200..240 shows the view's share of the whole range: 20 pixels on it
        // scroll the tracks by 20 times the whole over the visible height.
        mouse(container, MouseEvent.MOUSE_MOVED, 220, 20);
        // After the move come a press, two 10-pixel drags and a release, which make a 20-pixel
        // drag in all.
        mouse(container, MouseEvent.MOUSE_PRESSED, 220, 20);
        mouse(container, MouseEvent.MOUSE_DRAGGED, 220, 30);
        mouse(container, MouseEvent.MOUSE_DRAGGED, 220, 40);
        mouse(container, MouseEvent.MOUSE_RELEASED, 220, 40);
        // Whole limit height over visible height. For example, with limits of 960 and a view of
        // 480 the ratio is 2, so the view should land 40 pixels down, within 2.
        double ratio = pane.getTrackView().getLimits().getHeight() / pane.getTrackView().getHeight();
        assertEquals(20 * ratio, pane.getTrackView().getViewPosition().y, 2);
    }

    @Test
    void clickingTheCueOfACollapsedRangeExpandsIt() throws Exception {
        cgCWLTrackContainer container = new cgCWLTrackContainer();
        // 1000..1100 ft at this scale fill 96 pixels, the full height checked after expansion.
        container.setDepthMapping(1000, 1100, 100);
        cgWLTrack track = new cgWLTrack();
        container.addTrack(track);
        track.setWidth(200);
        track.addCurve(WellLogTestPlots.las(dir).getCurveData("GR"), 0, 100, java.awt.Color.red, 2, 0);
        // Covers 1020..1070, which is 50 of the 100 ft. It starts collapsed, as the height check
        // below shows.
        cgCollapsibleDepthRange range = new cgCollapsibleDepthRange(new cgLogDepthRange(1020, 1070), true, null);
        // addCollapsibleRange reports whether the container accepted the range.
        assertTrue(container.addCollapsibleRange(range));
        WellLogTestPlots.layout(container, 400, 600);
        cgTrackPane pane = (cgTrackPane) container.getTrackPane();
        // 50 of the 100 ft are collapsed to a gap of a few pixels.
        assertEquals(96 - 48, pane.getTrackView().getLimits().height, 8);

        // The cue sits at the left edge where the range starts, 20 ft (19 pixels) down.
        mouse(container, MouseEvent.MOUSE_MOVED, 3, 21);
        mouse(container, MouseEvent.MOUSE_PRESSED, 3, 21);
        // Expanding brings back the full 96-pixel height of the 100 ft.
        assertFalse(range.isCollapsed());
        assertEquals(96, pane.getTrackView().getLimits().height);
    }

    @Test
    void hoveringOverACurveShowsItsValueTip() throws Exception {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        WellLogTestPlots.layout(container, 400, 600);
        container.addManipulator(new cgVisualToolTipManipulator());
        cgTrackPane pane = (cgTrackPane) container.getTrackPane();
        // GR is 50 at 1050 ft: x 100, 48 pixels down; the tip shows after the hover delay.
        SwingUtilities.invokeAndWait(() -> mouse(container, MouseEvent.MOUSE_MOVED, 100, 48));
        // The 1.2 s sleep waits out the hover delay. The empty invokeAndWait then lets events
        // already queued on the Swing thread run, so the overlay is read after the tip is added.
        Thread.sleep(1200);
        SwingUtilities.invokeAndWait(() -> { });
        // Exactly one overlay shape is expected: the tip, whose text names the log and the sampled
        // value.
        assertEquals(1, pane.getOverlayLayer().getTotalShapes());
        String tip = ((cgWellLogTextField) pane.getOverlayLayer().getShape(0)).getText();
        assertTrue(tip.contains("Log: GR") && tip.contains("Value: 50"), tip);
    }

    /** The areas of the view that Swing is asked to paint again while the job runs. */
    private static List<Rectangle> repaintsOf(JComponent view, Executable job) throws Throwable {
        List<Rectangle> asked = new ArrayList<>();
        // Only regions of the given view are kept, and the override never calls super, so nothing
        // is actually queued for painting while the job runs.
        RepaintManager.setCurrentManager(new RepaintManager() {
            public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
                if (c == view)
                    asked.add(new Rectangle(x, y, w, h));
            }
        });
        try {
            job.execute();
        } finally {
            // Runs even when the job throws. With null, Swing creates a fresh default manager on
            // next use, so later tests paint normally.
            RepaintManager.setCurrentManager(null);
        }
        return asked;
    }

    @Test
    void tipAndMoveRectangleArePaintedWhileShown() throws Throwable {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        WellLogTestPlots.layout(container, 400, 600);
        container.addManipulator(new cgVisualToolTipManipulator());
        container.setTrackMovable(true);
        cgTrackPane pane = (cgTrackPane) container.getTrackPane();
        // Records the overlay view's repaint requests while the tip comes up, as in the previous
        // test.
        List<Rectangle> asked = repaintsOf(pane.getOverlayTrackView(), () -> {
            SwingUtilities.invokeAndWait(() -> mouse(container, MouseEvent.MOUSE_MOVED, 100, 48));
            Thread.sleep(1200);
            SwingUtilities.invokeAndWait(() -> { });
        });
        assertEquals(1, pane.getOverlayLayer().getTotalShapes());
        // Some requested region must cover 110,58, ten pixels right of and below the hover point.
        assertTrue(asked.stream().anyMatch(r -> r.contains(110, 58)), "tip not repainted: " + asked);

        // Pressing inside the track shows a rectangle round it, which follows the drag.
        mouse(container, MouseEvent.MOUSE_PRESSED, 60, 40);
        // A 50-pixel drag to the right.
        mouse(container, MouseEvent.MOUSE_DRAGGED, 110, 40);
        // The last cgRectangle on the overlay is the one checked.
        cgRectangle rect = null;
        for (int i = 0; i < pane.getOverlayLayer().getTotalShapes(); i++)
            if (pane.getOverlayLayer().getShape(i) instanceof cgRectangle)
                rect = (cgRectangle) pane.getOverlayLayer().getShape(i);
        // The 200-pixel track starts at x 0, so after the drag its outline sits at x 50 and keeps
        // the track's full width.
        assertEquals(50, rect.getRectangle().getX(), 1);
        assertEquals(200, rect.getRectangle().getWidth(), 1e-9);
    }

    @Test
    void headerIsPaintedAgainAfterATrackEdgeIsDragged() throws Throwable {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        WellLogTestPlots.layout(container, 400, 600);
        container.setTrackWidthDraggable(true);
        // Records repaint requests of the top annotation view, the header above the tracks.
        List<Rectangle> asked = repaintsOf(container.getTopAnnoPane().getAnnotationView(), () -> {
            // x 200 is the right edge of the 200-pixel GR track. Pressing there and dragging 100
            // pixels widens the track.
            mouse(container, MouseEvent.MOUSE_MOVED, 200, 40);
            mouse(container, MouseEvent.MOUSE_PRESSED, 200, 40);
            mouse(container, MouseEvent.MOUSE_DRAGGED, 300, 40);
            mouse(container, MouseEvent.MOUSE_RELEASED, 300, 40);
        });
        // The width after the drag is expected to be exactly 301.
        assertEquals(301, container.getTrack(0).getWidth(), 1e-9);
        // The header's new part, right of the old edge.
        assertTrue(asked.stream().anyMatch(r -> r.contains(250, 20)), "header not repainted: " + asked);
    }

    @Test
    void imagesInATrackAndAValueAxisArePickedByPoint() throws Exception {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        cgWLTrack track = container.getTrack(0);
        BufferedImage bi = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        // addImage returns the object that picking later yields as the selected shape. The upper
        // image covers 1020..1040 ft and the lower one 1060..1080 ft.
        Object upper = track.addImage(1020, 1040, bi, new cgSpan(0, 1));
        Object lower = track.addImage(1060, 1080, bi);
        WellLogTestPlots.layout(container, 400, 600);
        cgVisualSelectManipulator select = new cgVisualSelectManipulator();
        container.addManipulator(select);
        // Inside each image, away from the curve.
        select.getVisualSelection().pickVisual(20, 29);
        // y 29 is 1030 ft (30 × 0.96 = 28.8), inside the upper image.
        assertSame(upper, select.getVisualSelection().getSelectedShape());
        // y 67 is 1070 ft (70 × 0.96 = 67.2), inside the lower image.
        select.getVisualSelection().pickVisual(20, 67);
        assertSame(lower, select.getVisualSelection().getSelectedShape());

        // The header row of the GR axis, between its edges.
        cgTopShapeSelection header = new cgTopShapeSelection(container.getTopAnnoPane().getRootView());
        header.setPickPointRadius(1);
        header.pickVisual(100, 45);
        // The pick lands on the GR value axis rather than on another header shape.
        assertInstanceOf(cgTrackValueAxis.class, header.getSelectedShape());
    }
}
