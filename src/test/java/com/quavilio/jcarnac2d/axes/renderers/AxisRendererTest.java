/*
 * Asks axis and grid renderers directly for the shapes an axis shape would draw, and checks their
 * geometry in model units under a mapping of 0..100 onto 200 pixels. The axis helper walks a tick
 * generator across the box. It collects a base line first, then a tick and a label for each tick,
 * so tick i sits at index 1 + 2i and its label at 2 + 2i. The positions it records let each test
 * compute where a shape should be. One test renders all four axes through the Java2D renderer into
 * an image and probes pixels.
 */
package com.quavilio.jcarnac2d.axes.renderers;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.util.axes.NumericMajorMinorTickGenerator;
import com.quavilio.util.axes.NumericTickGenerator;
import com.quavilio.util.axes.TickGenerator;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Axes on each side of a box and a grid, as an axis shape asks its renderers for them.
 */
class AxisRendererTest {

    // model 0..100 onto 200 x 200 pixels, y up: one model unit is two pixels
    private final cgTransformation tr = new cgTransformation(new cgRect(0, 0, 100, 100),
            new cgRect(0, 0, 200, 200), true, false);
    /**
     * The box spans the whole model range, so each side's base line lies on one of its edges.
     */
    private final cgRect box = new cgRect(0, 0, 100, 100);

    /** base line, then tick and label of each tick, along the range of the box */
    private List<cgShape> axis(cgAxisRenderer renderer, int orient, TickGenerator tg, List<Double> positions) {
        List<cgShape> shapes = new ArrayList<>();
        shapes.add(renderer.getBaseLine(orient, box, tr));
        // The generator is reset before iterating. For each tick, the value comes from next(), and
        // the position, type and grade are then read for that same tick.
        tg.reset(0, 100, 0, 100, 2);
        while (tg.hasNext()) {
            Object value = tg.next();
            // Each position is recorded before its shapes are added, so positions.get(i) matches
            // shapes 1 + 2i and 2 + 2i.
            positions.add(tg.getTickPosition());
            shapes.add(renderer.getTick(orient, box, tr, value, tg.getTickPosition(), tg.getTickType(), tg.getTickGrade()));
            shapes.add(renderer.getLabel(orient, box, tr, value, tg.getTickPosition(), tg.getTickType(), tg.getTickGrade()));
        }
        return shapes;
    }

    @Test
    void axisOnEachSideHasTicksAtTheGeneratorPositionsAndLabelsClearOfTheLine() {
        // Ticks are 6 pixels with a 2-pixel gap; under this transformation 6 pixels are 3 model
        // units.
        cgFixedSizeAxisRenderer renderer = new cgFixedSizeAxisRenderer(6, 12, 2, new DecimalFormat("0"));
        // orientation, base line (x or y), outward sign
        int[][] sides = { { 1, 0, 1 }, { 2, 100, -1 }, { 3, 100, -1 }, { 4, 0, 1 } };
        for (int[] side : sides) {
            int orient = side[0];
            boolean horizontal = orient <= 2;
            List<Double> positions = new ArrayList<>();
            List<cgShape> shapes = axis(renderer, orient, new NumericTickGenerator(0, 25), positions);
            // Step 25 from 0 yields five ticks, with both ends included.
            assertEquals(List.of(0.0, 25.0, 50.0, 75.0, 100.0), positions);

            cgRect base = shapes.get(0).getBoundingBox(tr);
            // A horizontal base line is checked by its bottom edge and a vertical one by its left
            // edge.
            assertEquals(side[1], horizontal ? base.getBottom() : base.getLeft(), 1e-9, "base of " + orient);
            for (int i = 0; i < positions.size(); i++) {
                double pos = positions.get(i);
                cgLine tick = (cgLine) shapes.get(1 + 2 * i);
                // 6 pixels = 3 model units, from the base line outwards
                double[] expected = horizontal ? new double[] { pos, side[1], pos, side[1] + 3 * side[2] }
                        : new double[] { side[1], pos, side[1] + 3 * side[2], pos };
                // The north tick at 50 runs from (50, 0) to (50, 3); the west tick at 50 runs from
                // (100, 50) to (97, 50).
                assertArrayEquals(expected, new double[] { tick.getLine().x1, tick.getLine().y1,
                        tick.getLine().x2, tick.getLine().y2 }, 1e-9, "tick of " + orient);

                cgText label = (cgText) shapes.get(2 + 2 * i);
                // Format 0 prints the position without decimals, so 25.0 becomes 25.
                assertEquals(String.valueOf((int) pos), label.getText());
                cgRect r = label.getBoundingBox(tr);
                // the label starts past tick and gap (8 pixels = 4 model units)
                double near = horizontal ? (side[2] > 0 ? r.getBottom() : r.getTop())
                        : (side[2] > 0 ? r.getLeft() : r.getRight());
                // A north label's near edge is at 0 + 4 = 4, and a west label's at 100 - 4 = 96.
                assertEquals(side[1] + 4 * side[2], near, 1e-6, "label of " + orient + " at " + pos);
                // middle labels are centred on their tick
                if (i > 0 && i < positions.size() - 1)
                    assertEquals(pos, horizontal ? r.getCenterX() : r.getCenterY(), 1e-6);
            }
        }
    }

    @Test
    void axesAreDrawnOffscreenWithTicksAtTheirPositions() {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The image is filled white first, because a new TYPE_INT_RGB image is black and the
        // checks compare against white.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 200, 200);
        cgJava2DRenderer r = new cgJava2DRenderer();
        // The renderer is reset, then given its graphics and transformation, before any render
        // call.
        r.reset();
        r.setGraphics(g);
        r.setTransformation(tr);
        cgFixedSizeAxisRenderer renderer = new cgFixedSizeAxisRenderer(6, 12, 2, new DecimalFormat("0"));
        // All four sides are drawn into one image, and each shape is rendered against the box.
        for (int orient = 1; orient <= 4; orient++)
            for (cgShape s : axis(renderer, orient, new NumericTickGenerator(0, 25), new ArrayList<>()))
                r.render(s, box);
        g.dispose();
        // the north ticks rise 6 pixels from the bottom edge (device y 200), the west ones point
        // left from the right edge (device x 200): 3 pixels in, at x = 50 and y = 50
        assertEquals(0, image.getRGB(50, 197) & 0xffffff);
        // x 60 is model 30, which is not a tick, so the pixel 3 pixels above the bottom edge stays
        // white.
        assertEquals(0xffffff, image.getRGB(60, 197) & 0xffffff);
        // Device (197, 50) is model y 75 (y runs up), where a west tick reaches 3 pixels in from
        // the right edge.
        assertEquals(0, image.getRGB(197, 50) & 0xffffff);
        // Device x 0 is model x 0, where the east base line runs.
        assertEquals(0, image.getRGB(0, 120) & 0xffffff, "east base line");
        // a label just above the middle north tick: dark pixels 8 to 20 pixels up
        int ink = 0;
        // The window is x 90 to 109 around tick 50 (device 100) and y 180 to 191, which is 8 to 20
        // pixels above device 200.
        for (int x = 90; x < 110; x++)
            for (int y = 180; y < 192; y++)
                if ((image.getRGB(x, y) & 0xffffff) != 0xffffff)
                    ink++;
        // More than 5 pixels with ink are required, so that a stray pixel does not count as a
        // drawn label.
        assertTrue(ink > 5, "label drawn");
    }

    @Test
    void lastLabelOnAVerticalAxisIsMovedInsideTheBox() {
        cgFixedSizeAxisRenderer renderer = new cgFixedSizeAxisRenderer(6, 12, 2, new DecimalFormat("0"));
        List<Double> positions = new ArrayList<>();
        // On the east side, the label of tick 100 would stick out above the box if it were centred
        // on its tick.
        List<cgShape> shapes = axis(renderer, 4, new NumericTickGenerator(0, 25), positions);
        cgRect last = shapes.get(shapes.size() - 1).getBoundingBox(tr);
        // Index 2 is the label of tick 0. Both end labels must stay within the box height, with
        // 1e-9 slack.
        cgRect first = shapes.get(2).getBoundingBox(tr);
        assertTrue(last.getTop() <= 100 + 1e-9, "last label inside: " + last);
        assertTrue(first.getBottom() >= -1e-9, "first label inside: " + first);
    }

    @Test
    void majorMinorAxisSizesAndHidesByGrade() {
        cgMajorMinorAxisRenderer renderer = new cgMajorMinorAxisRenderer(8, 12, 2, 4, 8, 2, 0, false,
                new DecimalFormat("0"), new DecimalFormat("0.0"));
        List<Double> positions = new ArrayList<>();
        // Major step 50 and minor step 25 on the north side: 0, 50 and 100 are major, and 25 and
        // 75 are minor.
        List<cgShape> shapes = axis(renderer, 1, new NumericMajorMinorTickGenerator(50, 25), positions);
        assertEquals(List.of(0.0, 25.0, 50.0, 75.0, 100.0), positions);
        // Index 1 is the major tick at 0, 8 pixels long, which is 4 model units. Index 3 is the
        // minor tick at 25, 4 pixels long, which is 2 units.
        assertEquals(4, ((cgLine) shapes.get(1)).getLine().y2, 1e-9, "major tick 8 pixels");
        assertEquals(2, ((cgLine) shapes.get(3)).getLine().y2, 1e-9, "minor tick 4 pixels");
        assertNotNull(shapes.get(2));
        // Index 2 is the label of 0. Index 4, the label of 25, is null, so code that collects
        // labels from this renderer has to accept null.
        assertNull(shapes.get(4), "minor labels hidden");
    }

    @Test
    void scalableAxisKeepsItsSizesInModelUnits() {
        // Sizes here are model units. On the south side (base y 100), the tick ends at 100 - 5 =
        // 95, the label's top edge is at 95 - 1 = 94, and its height is 10.
        cgScaleableSizeAxisRenderer renderer = new cgScaleableSizeAxisRenderer(5, 10, 1, new DecimalFormat("0"));
        cgLine tick = (cgLine) renderer.getTick(2, box, tr, 50.0, 50, 2, 0);
        assertEquals(95, tick.getLine().y2, 1e-9);
        cgText label = (cgText) renderer.getLabel(2, box, tr, 50.0, 50, 2, 0);
        assertFalse(label.isSizeInDeviceSpace());
        assertEquals(94, label.getBoundingBox(tr).getTop(), 1e-6);
        assertEquals(10, label.getBoundingBox(tr).height, 1e-6);
    }

    @Test
    void gridLinesCrossTheBoxAtTheTicks() {
        cgRegularGridRenderer grid = new cgRegularGridRenderer(new cgGraphicAttribute());
        // Step 40 over 0..100 gives ticks at 0, 40 and 80.
        TickGenerator tg = new NumericTickGenerator(0, 40);
        tg.reset(0, 100, 0, 100, 2);
        List<cgRect> lines = new ArrayList<>();
        while (tg.hasNext()) {
            Object v = tg.next();
            lines.add(grid.getVerticalLine(box, tr, v, tg.getTickPosition(), tg.getTickType(), tg.getTickGrade())
                    .getBoundingBox(tr));
        }
        // Each line's bounding box has equal x corners and spans y from 0 to 100.
        assertEquals(List.of(new cgRect(0, 0, 0, 100), new cgRect(40, 0, 40, 100), new cgRect(80, 0, 80, 100)), lines);
        assertNotNull(grid.getHorizontalLinesAttribute());
        // A regular grid has a plain horizontal-lines attribute but no major one.
        assertNull(grid.getMajorHorizontalLinesAttribute());
    }
}
