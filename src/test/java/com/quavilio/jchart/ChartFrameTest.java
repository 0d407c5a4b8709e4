/*
 * These tests build bar charts in a frame through cgChartFactory and check the frame's parts. Most
 * draw the chart with ChartPictures and locate parts by colour; others inspect the frame's
 * annotation shape lists directly. They cover where the legend lands for EAST and SOUTH, the
 * rejection of CENTER, the title surviving an added data visual, and a new legend displacing the
 * old one. They also check that an axis clone takes its own tick label font, that clearing a
 * sublist empties an annotation, and that bars and a line share one frame.
 */
package com.quavilio.jchart;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jchart.attributes.cgChartDataAttribute.ChartStyle;
import com.quavilio.jchart.datasource.cgStandardDataSource;
import com.quavilio.jchart.shapes.annotations.cgAbstractLegendVisual;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.annotations.cgLegendVisual;
import com.quavilio.jchart.shapes.cgChartAxisVisual;
import com.quavilio.jchart.shapes.cgChartLabel;
import com.quavilio.jchart.shapes.cgChartVisual;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.data.cgBarChartVisual;
import com.quavilio.jchart.shapes.data.cgBarChartVisual2D;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.data.cgLineChartVisual;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The frame around the data: legend placement by the cross layout, and two data visuals in one frame. */
class ChartFrameTest {

    /**
     * Two bars with values 10 and 40, labelled low and high; the given colours go to the factory
     * as a list.
     */
    private static cgChartDataVisual bars(Color... colors) {
        cgBarChartVisual2D bars = cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 20, 5, 80, true);
        cgChartFactory.getDataChartVisual(bars, new cgStandardDataSource(new double[] { 10, 40 },
                new String[] { "low", "high" }, "values"), ChartStyle.PLAIN, null, null, true, Arrays.asList(colors),
                false, null, false, null, null, false, null, null);
        return bars;
    }

    private static ChartPictures withLegend(cgCrossLayout.Position where) {
        // The last argument is the legend position handed to the cross layout.
        return new ChartPictures(cgChartFactory.getChart(ChartPictures.AREA, bars(Color.RED, Color.GREEN), false,
                true, 10, 10, 10, 10, true, Color.WHITE, null, Color.WHITE, where));
    }

    @Test
    void legendGoesWhereTheLayoutPutsIt() {
        // the legend swatches are the only red and green pixels outside the bars' columns
        ChartPictures east = withLegend(cgCrossLayout.Position.EAST);
        ChartPictures south = withLegend(cgCrossLayout.Position.SOUTH);
        Rectangle eastRed = east.bounds(Color.RED), southRed = south.bounds(Color.RED);
        // Red pixels reaching past W - 80 or below H - 40 can only be a legend swatch at the right
        // or bottom edge.
        assertTrue(eastRed.getMaxX() > ChartPictures.W - 80, "a swatch at the right edge: " + eastRed);
        assertTrue(southRed.getMaxY() > ChartPictures.H - 40, "a swatch at the bottom: " + southRed);
        // CENTER is refused while the chart is being built.
        assertThrows(IllegalArgumentException.class, () -> withLegend(cgCrossLayout.Position.CENTER));
    }

    private static cgChartFrameVisual frame() {
        return cgChartFactory.getChart(ChartPictures.AREA, bars(Color.RED, Color.GREEN), false, true, 10, 10, 10, 10,
                true, Color.WHITE, null, Color.WHITE, cgCrossLayout.Position.EAST);
    }

    @Test
    void addingADataVisualKeepsTheTitle() {
        cgChartFrameVisual frame = frame();
        frame.setTitle("Sales");
        frame.addDataVisual(bars(Color.BLUE), "more");
        // The title label is still among the north annotation's shapes after the second data
        // visual is added.
        assertTrue(frame.getNorthAnnotation().getShapes().stream()
                .anyMatch(s -> s instanceof cgChartLabel && "Sales".equals(((cgChartLabel) s).getText())));
    }

    @Test
    void aNewLegendReplacesTheOldOne() {
        cgChartFrameVisual frame = frame();
        frame.setLegend(new cgLegendVisual(cgCrossLayout.Position.SOUTH), cgCrossLayout.Position.SOUTH);
        // Setting a south legend leaves no legend among the east annotation's shapes.
        assertFalse(frame.getEastAnnotation().getShapes().stream().anyMatch(s -> s instanceof cgAbstractLegendVisual));
    }

    @Test
    void aClonedAxisTakesItsOwnTickLabelFont() {
        // drawn once, the axis holds the label attribute it draws its tick labels with
        cgChartFrameVisual frame = frame();
        // The picture is not kept; drawing is what gives the axis its tick label font.
        new ChartPictures(frame);
        cgChartAxisVisual axis = frame.getWestAxis();
        Font font = axis.getTickLabelFont();
        assertNotNull(font);
        cgChartAxisVisual copy = (cgChartAxisVisual) axis.clone();
        // Changing the copy's font must leave the original's font unchanged, so the clone does not
        // share its label attribute.
        copy.setTickLabelFont(font.deriveFont(30f));
        assertEquals(30f, copy.getTickLabelFont().getSize2D());
        assertEquals(font, axis.getTickLabelFont());
    }

    @Test
    void clearingARangeOfAnAnnotationTakesItsShapesOut() {
        cgChartFrameVisual frame = frame();
        frame.setTitle("Sales");
        List<cgChartVisual> shapes = frame.getNorthAnnotation().getShapes();
        assertFalse(shapes.isEmpty());
        // Clearing a subList view removes those shapes from the annotation's own list.
        shapes.subList(0, shapes.size()).clear();
        assertEquals(0, shapes.size());
    }

    @Test
    void twoDataVisualsShareOneFrame() {
        // A blue line through the values 5 and 1, put with the bars into one 400 x 300 frame by
        // getChart2.
        cgLineChartVisual line = cgChartFactory.getLineChart(true, false, cgCurveShape.CurveType.LINE_SEGMENTS);
        cgChartFactory.getDataChartVisual(line, new cgStandardDataSource(new double[] { 5, 1 }, null, "trend"),
                ChartStyle.PLAIN, null, null, true, Arrays.asList(Color.BLUE), true, null, false, null, null, false,
                null, null);
        ChartPictures p = new ChartPictures(cgChartFactory.getChart2(new cgRect(0, 0, 400, 300),
                bars(Color.RED, Color.GREEN), line, false, false, 10, 10, 10, 10, Color.WHITE, null, null, null));
        // More than 100 pixels each of red and green show that both bars were drawn.
        assertTrue(p.count(Color.RED) > 100 && p.count(Color.GREEN) > 100, "bars");
        Rectangle trend = p.bounds(Color.BLUE);
        assertTrue(trend.width > 150, "line across the frame: " + trend);
    }
}
