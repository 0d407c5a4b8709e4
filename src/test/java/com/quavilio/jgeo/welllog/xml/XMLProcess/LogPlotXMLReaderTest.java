/*
 * Round-trips plots through LogPlotXMLWriter and LogPlotXMLReader, with a LasLogDataSupplier over
 * the same LAS data giving the reader its channels. The xml helper writes with a fixed plot name
 * and layout name. Saving the original and the reloaded container then gives equal strings only if
 * reading kept everything the writer puts out. The tests cover a two-track layout with a fill, a
 * marker, lithology, reflectivity and point markers; a metric layout whose names and description
 * hold XML special characters; and channels the supplier cannot give.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.StarSymbolPainter;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPattern;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPolyMarker;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogReflectivity;
import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.util.cgLasData;
import com.quavilio.jgeo.welllog.view.WellLogTestPlots;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;
import com.quavilio.jgeo.welllog.xml.XMLOutput.LogPlotXMLWriter;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogPlotXMLReaderTest {

    @TempDir
    Path dir;

    @BeforeAll
    static void engine() {
        WellLogTestPlots.useJava2D();
    }

    /**
     * Serializes a container with fixed names, so two saves can be compared as plain strings.
     */
    private static String xml(cgWLTrackContainer container) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new LogPlotXMLWriter(container, "plot", "test layout").write(out);
        return out.toString("UTF-8");
    }

    @Test
    void layoutSavedAndLoadedBackIsEqual() throws Exception {
        cgLasData las = WellLogTestPlots.las(dir);
        cgWLTrackContainer container = WellLogTestPlots.plot(las);
        cgWLTrack track = container.getTrack(0);
        track.addFill(las.getCurveData("GR"), null, 0, 100, 0, 100, 1, Color.green, Color.blue, false);
        track.addMarker("TOP", 1050, Color.blue, Color.blue);
        cgWLTrack second = new cgWLTrack();
        container.addTrack(second);
        // A second, 96-pixel track that holds lithology, reflectivity and point markers.
        second.setWidth(96);
        second.addLithology(1020, 1060, cgWellLogPattern.loadPattern("shale", Color.white, Color.darkGray));
        cgWellLogReflectivity ref = new cgWellLogReflectivity(las.getCurveData("GR"));
        cgGraphicAttribute line = new cgGraphicAttribute();
        line.setLineColor(Color.magenta);
        ref.setAttribute(line);
        ref.setValueLimits(0, 100);
        ref.setMiddle(50);
        second.addShape(ref);
        cgSymbol star = new cgSymbol(0, 0, 6, 6, 5, new StarSymbolPainter(), false, true);
        star.setAttribute(line);
        // Two points at depths 1010 and 1090, drawn with the star symbol and joined as a polyline.
        cgWellLogPolyMarker points = new cgWellLogPolyMarker(new double[] {0.25, 0.75}, new double[] {1010, 1090}, 2, star);
        points.setAttribute(line);
        points.setPolyline(true);
        second.addShape(points);
        String saved = xml(container);

        cgWLTrackContainer loaded = new LogPlotXMLReader(new LasLogDataSupplier(las))
                .read(new ByteArrayInputStream(saved.getBytes("UTF-8")));
        assertEquals(2, loaded.getTrackCount());
        // Each element kind must appear in the saved text, so the string comparison below actually
        // covers it.
        assertTrue(saved.contains("<Curve") && saved.contains("<Lithology") && saved.contains("<Marker")
                && saved.contains("<Reflectivity") && saved.contains("<PolyMarker"), saved);
        // The reloaded plot must save to exactly the same text.
        assertEquals(saved, xml(loaded));
    }

    @Test
    void metricLayoutWithAOneCurveLithologyAndAMarkedUpDescriptionIsReadBack() throws Exception {
        cgLasData las = WellLogTestPlots.las(dir);
        cgWLTrackContainer container = WellLogTestPlots.plot(las);
        container.setDepthMapping(cgTrackMapping.CG_UNIT_METER_PER_CM, 1000, 1100, 100);
        container.getTrack(0).addLithology(las.getCurveData("GR"), null, 0, 100, 0, 100, 1020, 1060,
                cgWellLogPattern.loadPattern("shale", Color.white, Color.darkGray));
        // The plot name and description hold &, < and >, which the writer has to escape for the
        // reader to parse the document at all.
        LogPlotXMLWriter writer = new LogPlotXMLWriter(container, "W-1 & W-2", "layout");
        writer.setDescription("GR & lithology <metric>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.write(out);
        String saved = out.toString("UTF-8");

        cgWLTrackContainer loaded = new LogPlotXMLReader(new LasLogDataSupplier(las))
                .read(new ByteArrayInputStream(saved.getBytes("UTF-8")));
        assertEquals(1, loaded.getTrackCount());
        // One track is read back, still 200 wide within 1.
        assertEquals(200, loaded.getTrack(0).getWidth(), 1);
    }

    @Test
    void shapesOfChannelsTheSupplierLacksAreLeftOut() throws Exception {
        cgLasData las = WellLogTestPlots.las(dir);
        cgWLTrackContainer container = WellLogTestPlots.plot(las);
        cgWellLogReflectivity ref = new cgWellLogReflectivity(las.getCurveData("GR"));
        ref.setAttribute(new cgGraphicAttribute());
        container.getTrack(0).addShape(ref);
        // Every element whose text is exactly GR now names SP, a channel this test expects the LAS
        // supplier to lack.
        String saved = xml(container).replace(">GR<", ">SP<");

        cgWLTrackContainer loaded = new LogPlotXMLReader(new LasLogDataSupplier(las))
                .read(new ByteArrayInputStream(saved.getBytes("UTF-8")));
        cgWLTrack track = loaded.getTrack(0);
        // No loaded shape may be a cgWellLogCurve.
        for (int i = 0; i < track.getTotalShapes(); i++)
            assertFalse(track.getShape(i) instanceof cgWellLogCurve, "shape " + track.getShape(i));
    }
}
