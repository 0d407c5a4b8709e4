/*
 * These tests draw a chart through ChartKindsTest.draw and locate a data item's pixels by its
 * colour. They then hit test a 2 x 2 area around a pixel through the chart's cgChartSelectable
 * interface, using an identity transformation since model equals device here. Each hit is reported
 * as "series:value", so "0:1" is the second value of the first series, and an empty list means
 * nothing was picked.
 */
package com.quavilio.jchart;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute.ChartStyle;
import com.quavilio.jchart.datasource.cgStandardDataSource;
import com.quavilio.jchart.model.cgChartSelectable;
import com.quavilio.jchart.shapes.data.cgBarChartVisual;
import com.quavilio.jchart.shapes.data.cgScatterPlotVisual;
import com.quavilio.jchart.util.cgChartHitTestResult;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Picking the data items of a drawn chart through its frame by a small area around a pixel (model = device here). */
class ChartHitTestTest {

    /**
     * The area is a 2 x 2 rectangle centred on (x, y); hits are collected in iterator order.
     */
    static List<String> hits(ChartPictures p, double x, double y) {
        List<String> found = new ArrayList<>();
        Iterator<cgChartHitTestResult> it = ((cgChartSelectable) p.chart).hitTest(new Rectangle2D.Double(x - 1, y - 1, 2, 2),
                new cgTransformation());
        while (it.hasNext()) {
            cgChartHitTestResult r = it.next();
            found.add(r.getSeriesNumber() + ":" + r.getValueNumber());
        }
        return found;
    }

    @Test
    void barsArePickedWhereTheyAreDrawn() {
        cgBarChartVisual bars = cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 20, 5, 80, true);
        cgStandardDataSource data = new cgStandardDataSource(new double[] { 10, 40 }, null, "values");
        ChartPictures p = ChartKindsTest.draw(bars, data, ChartStyle.PLAIN, false);
        Rectangle low = p.bounds(Color.RED), high = p.bounds(Color.GREEN);

        assertEquals(List.of("0:0"), hits(p, low.getCenterX(), low.getCenterY()));
        // high.y + 3 is just inside the top of the high bar; low.y - 10 lies in the empty space
        // above the low bar.
        assertEquals(List.of("0:1"), hits(p, high.getCenterX(), high.y + 3));
        assertEquals(List.of(), hits(p, low.getCenterX(), low.y - 10), "above the low bar");
    }

    @Test
    void scatterPointsArePickedNotTheSpaceBetween() {
        cgScatterPlotVisual scatter = cgChartFactory.getScatterPlot();
        // X values come from series 0 and Y values from series 1, giving points (0, 0), (10, 5)
        // and (20, 20).
        scatter.getXIndicesSeries().add(0);
        scatter.getYIndicesSeries().add(1);
        cgStandardDataSource data = new cgStandardDataSource(new double[] { 0, 10, 20 }, null, "x");
        data.addDataSeries(new double[] { 0, 5, 20 });
        ChartPictures p = ChartKindsTest.draw(scatter, data, ChartStyle.PLAIN, false);
        Rectangle all = p.bounds(Color.RED);

        // The point (20, 20) is drawn at the top right of all red pixels, so 4 pixels in from that
        // corner picks value 2; the centre of the red bounds lies between the points and picks
        // nothing.
        assertEquals(List.of("0:2"), hits(p, all.getMaxX() - 4, all.y + 4));
        assertEquals(List.of(), hits(p, all.getCenterX(), all.getCenterY()));
    }
}
