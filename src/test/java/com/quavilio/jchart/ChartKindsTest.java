/*
 * Builds each chart kind through cgChartFactory the way a caller would, renders it with
 * ChartPictures into a 400 by 300 picture, and checks the data in the pixels by colour. Every test
 * goes through draw. It hands the visual, the data, a style, a black shadow, pseudo-3D settings
 * and the colour list to getDataChartVisual, sets symbols to 8 by 8, wraps the visual in a frame
 * with 20-unit margins and renders it once. Assertions compare colour counts, bounds and mean
 * rows, not exact coordinates, so they hold across small layout shifts. Tests that change data or
 * labels afterwards render the same frame again into a new ChartPictures.
 */
package com.quavilio.jchart;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.CircleSymbolPainter;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jchart.attributes.cgChartDataAttribute.ChartStyle;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgRoseLabelAttribute;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgStandardDataSeries;
import com.quavilio.jchart.datasource.cgStandardDataSource;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.cgChartSymbol;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.data.*;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;
import com.quavilio.jchart.util.cgColorManager;
import com.quavilio.jchart.util.cgDefaultRoseColorMap;
import com.quavilio.jchart.util.cgRange;
import com.quavilio.jchart.util.cgRoseBinLayout;
import com.quavilio.jchart.util.cgRoseDataFactory;

import java.awt.Color;
import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Each chart kind built through the factory as a caller does, drawn, and its data found in the picture. */
class ChartKindsTest {

    /**
     * Order matters: the tests look for red in the first bar, slice or line and green in the
     * second; blue and orange only come into play with more values.
     */
    static final List<Color> COLORS = Arrays.asList(Color.RED, Color.GREEN, Color.BLUE, Color.ORANGE);

    /**
     * Configures the given visual in place and returns its rendered picture. Every chart gets the
     * same black shadow and pseudo-3D settings, and only the style argument differs between the
     * plain, shadowed and pseudo-3D tests.
     */
    static ChartPictures draw(cgChartDataVisual visual, cgChartDataSource data, ChartStyle style, boolean legend) {
        // Only the scatter plot gets a symbol painter, a single circle, because its test looks for
        // round dots; every other kind passes null.
        List<cgSymbolPainter> symbols = visual instanceof cgScatterPlotVisual
                ? Arrays.asList((cgSymbolPainter) new CircleSymbolPainter()) : null;
        // The result of this call is not used: the caller's visual is changed in place, so tests
        // can keep a reference to it and change its ranges, labels or data later.
        cgChartFactory.getDataChartVisual(visual, data, style, cgChartFactory.getShadow(Color.BLACK, 6),
                cgChartFactory.getPseudo3Dim(10, 30, 30), true, COLORS, true, null, false, symbols, null, false,
                null, null);
        // Runs after the factory has made the symbols; the scatter test's arithmetic relies on
        // 8-pixel dots, whose centres lie 4 pixels inside their bounds.
        for (cgChartSymbol symbol : visual.getDataAttribute().getSymbolSeries())
            symbol.setSize(8, 8);
        // The frame takes exactly ChartPictures.AREA, so with that class's identity transform one
        // model unit is one pixel.
        cgChartFrameVisual chart = cgChartFactory.getChart(ChartPictures.AREA, visual, false, legend, 20, 20, 20, 20,
                true, Color.WHITE, null, Color.WHITE, cgCrossLayout.Position.EAST);
        return new ChartPictures(chart);
    }

    /**
     * Builds a single-series source; tests that need more series call addDataSeries on the result.
     */
    static cgStandardDataSource values(double... v) {
        return new cgStandardDataSource(v, null, "values");
    }

    @Test
    void barHeightsFollowTheValues() {
        ChartPictures p = draw(cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 20, 5, 80, true),
                values(10, 40), ChartStyle.PLAIN, false);
        // Each bound covers one bar's whole area, so its maxY is the bar's foot and its height is
        // the bar's height.
        Rectangle low = p.bounds(Color.RED), high = p.bounds(Color.GREEN);
        assertEquals(low.getMaxY(), high.getMaxY(), 1, "both bars stand on the axis");
        // Values 10 and 40 give a height ratio of 40 / 10 = 4, within a tenth.
        assertEquals(4.0, high.getHeight() / low.getHeight(), 0.1);
    }

    @Test
    void shadowedAndPseudo3DBarsDrawTheirEffects() {
        ChartPictures shadowed = draw(cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 20, 5, 80, true),
                values(10, 40), ChartStyle.SHADOWED, false);
        ChartPictures solid = draw(cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 20, 5, 80, true),
                values(10, 40), ChartStyle.PSEUDO_3D, false);
        // Only the presence of each effect is checked: some black shadow pixels, and some pixels
        // of the exact colour cgColorManager.change derives from red with factor 1.3f for the lit
        // top face.
        assertTrue(shadowed.count(Color.BLACK) > 0);
        assertTrue(solid.count(cgColorManager.change(Color.RED, 1.3f)) > 0, "lit top face");
    }

    @Test
    void lineRisesWithTheValues() {
        ChartPictures p = draw(cgChartFactory.getLineChart(true, false, cgCurveShape.CurveType.LINE_SEGMENTS),
                values(10, 20, 40), ChartStyle.PLAIN, false);
        Rectangle r = p.bounds(Color.RED);
        // The columns just inside each end and the middle column sample the three points. Rows
        // grow downwards, so the drop from left to mid over the whole drop is (20 - 10) / (40 -
        // 10) = 1/3.
        double left = p.meanRow(r.x + 1, Color.RED), mid = p.meanRow(r.x + r.width / 2, Color.RED),
                right = p.meanRow(r.x + r.width - 2, Color.RED);
        assertEquals(1.0 / 3, (left - mid) / (left - right), 0.05);
    }

    @Test
    void lineWithManualRangesDrawsALongSeries() {
        cgLineChartVisual line = cgChartFactory.getLineChart(true, false, cgCurveShape.CurveType.LINE_SEGMENTS);
        // Both ranges and both MANUAL modes are set; the 300 constant points at 150 must then
        // still spread over more than half the 400-pixel width.
        line.setXManualRange(new cgRange(0, 300));
        line.setYManualRange(new cgRange(0, 300));
        line.setXRangeMode(cgChartDataVisual.RangeMode.MANUAL);
        line.setYRangeMode(cgChartDataVisual.RangeMode.MANUAL);
        double[] v = new double[300];
        Arrays.fill(v, 150);
        ChartPictures p = draw(line, values(v), ChartStyle.PLAIN, false);
        assertTrue(p.bounds(Color.RED).width > ChartPictures.W / 2);
    }

    @Test
    void stackedBarsTakeSeriesOfDifferentLengths() {
        cgStandardDataSource data = values(10, 40);
        // The second series has one value against the first's two; the test only asks that the
        // chart still draws, with red pixels as the sign.
        data.addDataSeries(new double[] { 5 });
        ChartPictures p = draw(cgChartFactory.getBarChart(cgBarChartVisual.BarType.STACKED, 20, 5, 80, true), data,
                ChartStyle.PLAIN, false);
        assertTrue(p.count(Color.RED) > 0);
    }

    @Test
    void logarithmicAxisSpacesDecadesEvenly() {
        cgLineChartVisual line = cgChartFactory.getLineChart(true, false, cgCurveShape.CurveType.LINE_SEGMENTS);
        // Only the y scale becomes logarithmic, so 1, 10 and 100 lie a decade apart and the middle
        // point falls half way: 0.5.
        line.setYDisplayScaleMode(cgScaleModeSelectable.ScaleMode.LOGARITHMIC);
        ChartPictures p = draw(line, values(1, 10, 100), ChartStyle.PLAIN, false);
        Rectangle r = p.bounds(Color.RED);
        double left = p.meanRow(r.x + 1, Color.RED), mid = p.meanRow(r.x + r.width / 2, Color.RED),
                right = p.meanRow(r.x + r.width - 2, Color.RED);
        assertEquals(0.5, (left - mid) / (left - right), 0.05);
    }

    @Test
    void changedValueRedrawsTheBar() {
        cgStandardDataSource data = values(10, 40);
        ChartPictures before = draw(cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 20, 5, 80, true),
                data, ChartStyle.PLAIN, false);
        ((cgStandardDataSeries) data.getDataSeries(0)).setValue(0, 20);
        // No new draw call is made; the same frame, whose data changed after the first render, is
        // rendered again into a fresh picture.
        ChartPictures after = new ChartPictures(before.chart);
        // Now 20 against 40, so green is twice red, and the red bar must be taller than it was at
        // 10.
        assertEquals(2.0, after.bounds(Color.GREEN).getHeight() / after.bounds(Color.RED).getHeight(), 0.1);
        assertTrue(after.bounds(Color.RED).height > before.bounds(Color.RED).height);
    }

    @Test
    void scatterPutsSymbolsAtTheirPoints() {
        cgScatterPlotVisual scatter = cgChartFactory.getScatterPlot();
        // Column 0 supplies the x values and column 1 the y values of each point.
        scatter.getXIndicesSeries().add(0);
        scatter.getYIndicesSeries().add(1);
        cgStandardDataSource data = values(0, 10, 20);
        data.addDataSeries(new double[] { 0, 5, 20 });
        ChartPictures p = draw(scatter, data, ChartStyle.PLAIN, false);
        // three 8-pixel dots at x = 0, 10, 20 and y = 0, 5, 20: the middle one sits half way
        // across and a quarter of the way up
        Rectangle all = p.bounds(Color.RED);
        // Each 8-pixel dot covers well over 30 pixels, so three dots give more than 90.
        assertTrue(p.count(Color.RED) > 3 * 30);
        // Dot centres lie 4 pixels inside the bounds, so the centre span is height - 8. The middle
        // dot at x 10 of 20 and y 5 of 20 sits on the centre column, a quarter of that span above
        // the lowest centre.
        double midX = all.getCenterX(), quarterY = all.getMaxY() - 4 - (all.height - 8) / 4.0;
        assertTrue(p.is((int) midX, (int) quarterY, Color.RED));
        // Half way up the centre column lies between dots and must be background; a middle point
        // at y 10 would have put a dot there.
        assertFalse(p.is((int) midX, (int) all.getCenterY(), Color.RED));
    }

    @Test
    void histogramBarsCountTheValues() {
        cgHistogramChartVisual histogram = cgChartFactory.getHistogramChart(cgBarChartVisual.BarType.BESIDE, 2,
                cgCurveShape.CurveType.LINE_SEGMENTS, null, false, false);
        ChartPictures p = draw(histogram, values(1, 2, 3, 4, 9), ChartStyle.PLAIN, false);
        // two bins over 1..9: four values in the first, one in the second
        Rectangle r = p.bounds(Color.RED);
        // A quarter and three quarters across hit the middle of each bar. Its mean row lies half
        // its height above the baseline r.getMaxY(), so the ratio of these half heights is the
        // count ratio 4 : 1.
        double first = p.meanRow(r.x + r.width / 4, Color.RED), second = p.meanRow(r.x + 3 * r.width / 4, Color.RED);
        assertEquals(4.0, (r.getMaxY() - first) / (r.getMaxY() - second), 0.1);
    }

    @Test
    void pieSlicesTakeTheirShareOfTheCircle() {
        ChartPictures p = draw(cgChartFactory.getPieChart(0, 1, 0, 0, cgDoughnutChartVisual.ShiftSliceType.NONE),
                values(1, 3), ChartStyle.PLAIN, false);
        Rectangle r = p.bounds(Color.RED).union(p.bounds(Color.GREEN));
        // A radius of a quarter of the bounds' width is half the pie's radius, which keeps the
        // sampled circle well inside both slices.
        double cx = r.getCenterX(), cy = r.getCenterY(), radius = r.width / 4.0;
        // Values 1 and 3 out of 4 give shares of 0.25 and 0.75; 360 samples allow a tolerance of
        // 0.02.
        assertEquals(0.25, p.shareOnCircle(cx, cy, radius, Color.RED), 0.02);
        assertEquals(0.75, p.shareOnCircle(cx, cy, radius, Color.GREEN), 0.02);
    }

    @Test
    void doughnutLeavesItsHoleEmpty() {
        ChartPictures p = draw(cgChartFactory.getDoughnutChart(0, 1, 0.5, 0, 0,
                cgDoughnutChartVisual.ShiftSliceType.NONE), values(1, 3), ChartStyle.PLAIN, false);
        Rectangle r = p.bounds(Color.RED).union(p.bounds(Color.GREEN));
        double cx = r.getCenterX(), cy = r.getCenterY(), outer = r.width / 2.0;
        // Three quarters of the outer radius lies in the ring. At 0.4 of it neither colour may
        // appear at all, with no tolerance.
        assertEquals(0.25, p.shareOnCircle(cx, cy, 0.75 * outer, Color.RED), 0.02);
        assertEquals(0.0, p.shareOnCircle(cx, cy, 0.4 * outer, Color.RED) + p.shareOnCircle(cx, cy, 0.4 * outer, Color.GREEN));
    }

    @Test
    void roseDiagramColoursTheFilledCells() {
        // 4 sectors of 2 rings; the first sector (drawn from north, counter-clockwise) holds a
        // point in each ring, the next two one point in the inner ring
        cgRoseBinLayout layout = new cgRoseBinLayout(4, 2, 10, 0);
        cgChartDataSource data = new cgRoseDataFactory().createHistogram(new double[] { 10, 20, 100, 200 },
                new double[] { 5, 15, 5, 5 }, layout);
        cgRoseDiagramVisual rose = new cgRoseDiagramVisual(layout);
        rose.setRadius(20);
        rose.setColorMap(new cgDefaultRoseColorMap(new cgRange(0, 2), new Color[] { Color.MAGENTA, Color.CYAN }));
        ChartPictures p = draw(rose, data, ChartStyle.PLAIN, false);
        // filled: outer ring up to the left and top, inner disc down to the right and bottom
        Rectangle r = p.bounds(Color.CYAN);
        // The cyan bounds reach twice the inner radius above and to the left of the centre, but
        // only one inner radius below and to the right, so two thirds across and two thirds down
        // is the centre.
        int cx = r.x + 2 * r.width / 3, cy = r.y + 2 * r.height / 3;
        int upperLeft = 0, lowerLeft = 0, right = 0;
        for (int y = r.y; y < r.y + r.height; y++)
            for (int x = r.x; x < r.x + r.width; x++)
                if (p.is(x, y, Color.CYAN)) {
                    if (x >= cx) right++;
                    else if (y < cy) upperLeft++;
                    else lowerLeft++;
                }
        // Upper left holds the first sector's outer ring cell plus its inner cell. Together these
        // make a quarter disc of twice the radius, 4 times the area of the lower-left inner
        // quarter.
        assertEquals(4.0, upperLeft / (double) lowerLeft, 0.3);
        // Right of the centre only the third sector's inner cell is coloured, the same area as the
        // lower-left one.
        assertEquals(1.0, right / (double) lowerLeft, 0.1);
    }

    @Test
    void roseHistogramWedgesGrowWithTheirCounts() {
        // four angles in the first quarter, two in the second
        ChartPictures p = draw(new cgRoseHistogramVisual(4), values(10, 10, 10, 10, 100, 100), ChartStyle.PLAIN,
                false);
        Rectangle r = p.bounds(Color.RED);
        int cx = r.x + r.width / 3;
        // Compares red column heights three pixels either side of the point a third of the way
        // across; the expected 2 matches the wedge counts of 4 and 2.
        assertEquals(2.0, height(p, cx + 3, Color.RED) / (double) height(p, cx - 3, Color.RED), 0.1);
    }

    /**
     * Counts every pixel of the colour in column x, gaps included, not one unbroken run.
     */
    static int height(ChartPictures p, int x, Color c) {
        int n = 0;
        for (int y = 0; y < ChartPictures.H; y++)
            if (p.is(x, y, c)) n++;
        return n;
    }

    @Test
    void polarLineRunsRoundTheCentre() {
        cgPolarLineChartVisual polar = new cgPolarLineChartVisual(new cgRoseBinLayout(4, 2, 10, 0));
        polar.setRadius(20);
        // Column 0 gives the angles 0, 90, 180 and 270, and column 1 the radii 5 to 20, so the
        // curve circles the centre while moving outwards.
        polar.getAngleIndicesSeries().add(0);
        polar.getRadiusIndicesSeries().add(1);
        cgStandardDataSource data = values(0, 90, 180, 270);
        data.addDataSeries(new double[] { 5, 10, 15, 20 });
        ChartPictures p = draw(polar, data, ChartStyle.PLAIN, false);
        // the curve starts north of the centre and passes west, south and east of it
        Rectangle r = p.bounds(Color.RED);
        // bounds is null when no red pixel was drawn; this makes that failure plain before width
        // is read.
        assertNotNull(r);
        // A curve that circles the centre must cover more than half the picture in both
        // directions.
        assertTrue(r.width > ChartPictures.W / 2 && r.height > ChartPictures.H / 2);
    }

    @Test
    void polarPointLabelsShowRadiusAndAngle() {
        cgPolarLineChartVisual polar = new cgPolarLineChartVisual(new cgRoseBinLayout(4, 2, 10, 0));
        polar.setRadius(20);
        polar.getAngleIndicesSeries().add(0);
        polar.getRadiusIndicesSeries().add(1);
        cgChartSymbol symbol = new cgChartSymbol();
        symbol.setSymbolPainter(new CircleSymbolPainter());
        polar.getDataAttribute().getSymbolSeries().add(symbol);
        List<Double> formatted = new ArrayList<>();
        cgRoseLabelAttribute labels = new cgRoseLabelAttribute();
        labels.setLabelMode(cgChartLabelAttribute.LabelMode.VALUES);
        // NumberFormat.format(double) goes through this three-argument method, so every number the
        // labels format is recorded in formatted.
        labels.setFormatProvider(new DecimalFormat("0.#") {
            @Override
            public StringBuffer format(double number, StringBuffer result, FieldPosition position) {
                formatted.add(number);
                return super.format(number, result, position);
            }
        });
        cgStandardDataSource data = values(33, 123);
        data.addDataSeries(new double[] { 7, 13 });
        ChartPictures p = draw(polar, data, ChartStyle.PLAIN, false);
        // The label attribute is set after the first render. The next line renders the frame again
        // only to run the label formatting, and its picture is thrown away.
        polar.setLabelAttribute(labels);
        new ChartPictures(p.chart);
        // Both the radius and the angle of each point (7 and 33, 13 and 123) must have been
        // formatted.
        assertTrue(formatted.containsAll(Arrays.asList(7.0, 33.0, 13.0, 123.0)), "formatted " + formatted);
    }
}
