/*
 * Checks a plot of the LAS GR curve by its results: pixels of the exported image, the depths at
 * the top and bottom of the viewport after zoom and scroll, a horizontal plot's limits after
 * zoomToRange, a clone of a track with a hidden header, and a curve sample moved by the edit
 * manipulator. visibleDepths converts the viewport position back to depth using the mapping's
 * start depth and scale, and the zoom test reads all its depths through it. The pixel checks rest
 * on 100 ft spanning 96 pixels and GR 0..100 spanning the 200-pixel track.
 */
package com.quavilio.jgeo.welllog.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavilio.jgeo.welllog.model.data.cgDoubleArrayData;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.ui.cgVisualEditManipulator;

import java.awt.image.BufferedImage;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgWLTrackContainerTest {

    @TempDir
    Path dir;

    @BeforeAll
    static void engine() {
        WellLogTestPlots.useJava2D();
    }

    /**
     * True only for strongly red pixels: red above 200 with green and blue below 80. So 0xE02020
     * counts, while white 0xFFFFFF and mid gray do not.
     */
    private static boolean red(int rgb) {
        return ((rgb >> 16) & 0xFF) > 200 && ((rgb >> 8) & 0xFF) < 80 && (rgb & 0xFF) < 80;
    }

    @Test
    void plotOfALasCurveDrawsItsValues() throws Exception {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        WellLogTestPlots.layout(container, 400, 600);
        BufferedImage bi = container.exportToBI();

        // The curve is the red line below the header: rows where red pixels lie, and their x.
        int header = 70, first = -1, last = -1;
        // Holds the leftmost red x of each row from the header down, or -1 where a row has none.
        // first and last are the top and bottom rows that hold red.
        int[] xs = new int[bi.getHeight()];
        for (int y = header; y < bi.getHeight(); y++) {
            xs[y] = -1;
            for (int x = 0; x < bi.getWidth(); x++)
                if (red(bi.getRGB(x, y))) {
                    xs[y] = x;
                    if (first < 0)
                        first = y;
                    last = y;
                    // Only the leftmost red pixel of a row counts.
                    break;
                }
        }
        // 100 ft at 100 ft per inch and 96 dpi span 96 pixels, GR 0..100 the 200 pixel track:
        // each row of the curve lies where its depth puts GR, 200/96 pixels further per row.
        assertTrue(last - first > 90, "curve rows " + first + ".." + last);
        // GR grows 100 units over 96 rows, and the track maps 100 units to 200 pixels, so the
        // curve moves about 2.08 pixels per row. For example, 48 rows down it sits about 100
        // pixels right of its first row, within 3.
        for (int y = first; y <= last; y++)
            assertEquals(xs[first] + (y - first) * 200 / 96.0, xs[y], 3, "row " + y);
        assertTrue(xs[first] <= 2, "GR 0 at the left edge");
    }

    /** The depths at the top and bottom of the track viewport. */
    private static double[] visibleDepths(cgWLTrackContainer container) {
        cgTrackPane pane = (cgTrackPane) container.getTrackPane();
        double scale = container.getTrackMapping().getDepthScale();
        // Dividing by getDepthScale turns pixels into depth. For example, start 1000, scale 0.96
        // and view position 480 put 1500 at the top.
        double top = container.getTrackMapping().getStartDepth() + pane.getTrackView().getViewPosition().y / scale;
        return new double[] {top, top + pane.getTrackView().getHeight() / scale};
    }

    @Test
    void zoomAndScrollChangeTheVisibleDepthRange() throws Exception {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        container.setDepthMapping(1000, 2000, 100);
        WellLogTestPlots.layout(container, 400, 600);
        double[] before = visibleDepths(container);
        // Before any scroll, the top of the view is the mapping's start depth.
        assertEquals(1000, before[0], 1);

        // zoom(2) should halve the visible depth span.
        container.zoom(2);
        double[] zoomed = visibleDepths(container);
        assertEquals((before[1] - before[0]) / 2, zoomed[1] - zoomed[0], 1);

        container.scrollToDepth(1500, cgTrackPane.AL_TOP);
        assertEquals(1500, visibleDepths(container)[0], 1);

        // zoomToRange changes the scale, and visibleDepths reads the new scale, so scrolling to
        // 1800 is still checked in depth.
        container.zoomToRange(1100, 1200);
        container.scrollToDepth(1800, cgTrackPane.AL_TOP);
        assertEquals(1800, visibleDepths(container)[0], 1);
    }

    @Test
    void zoomToRangeOnAHorizontalPlotSetsTheDepthLimitAlongX() throws Exception {
        cgWLTrackContainer container = new cgWLTrackContainer(true, true, true, true, true);
        container.setDepthMapping(1000, 2000, 100);
        cgWLTrack track = new cgWLTrack(true);
        container.addTrack(track);
        track.setWidth(200);
        WellLogTestPlots.layout(container, 600, 600);
        container.zoomToRange(1100, 1200);
        // 100 ft fill the viewport's width, so the 1000 ft take ten widths; across stays the track
        cgTrackPane pane = (cgTrackPane) container.getTrackPane();
        assertEquals(10 * pane.getTrackView().getWidth(), pane.getTrackView().getLimits().width, 10);
        assertEquals(200, pane.getTrackView().getLimits().height);
    }

    @Test
    void aTrackWithItsHeaderHiddenClonesWithItsCurveAxis() throws Exception {
        cgWLTrack track = WellLogTestPlots.plot(WellLogTestPlots.las(dir)).getTrack(0);
        track.setHeaderVisible(false);
        // The clone of a track whose header is hidden must still carry exactly one
        // cgTrackValueAxis in its top annotation box.
        cgWLTrack copy = (cgWLTrack) track.clone();
        int axes = 0;
        for (int i = 0; i < copy.getTopAnnotationBox().getComponentCount(); i++)
            if (copy.getTopAnnotationBox().getComponentAt(i) instanceof cgTrackValueAxis)
                axes++;
        assertEquals(1, axes);
    }

    @Test
    void editManipulatorDragsACurvePoint() throws Exception {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        WellLogTestPlots.layout(container, 400, 600);
        cgWellLogCurve curve = null;
        // The last cgWellLogCurve among the track's shapes is the one kept.
        for (int i = 0; i < container.getTrack(0).getTotalShapes(); i++)
            if (container.getTrack(0).getShape(i) instanceof cgWellLogCurve)
                curve = (cgWellLogCurve) container.getTrack(0).getShape(i);
        cgVisualEditManipulator edit = new cgVisualEditManipulator();
        container.addManipulator(edit);

        // GR is 50 at 1050 ft: x 100 of the 200 pixel track, 48 pixels below 1000 ft.
        edit.doStart(100, 48);
        // A 50-pixel drag across the 200-pixel, 0..100 track adds 25, so GR 50 becomes 75.
        edit.doDrag(150, 48);
        edit.doEnd(150, 48);
        // The edit writes into the curve's own value array, which is read back here.
        double[] values = ((cgDoubleArrayData) curve.getData()).getValueArray();
        // Index 5 is the 1050 ft sample when the eleven samples lie 10 ft apart from 1000. Its
        // neighbour at index 4 keeps its 40 exactly.
        assertEquals(75, values[5], 2);
        assertEquals(40, values[4], 1e-9);
    }
}

