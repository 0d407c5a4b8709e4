/*
 * Paints axis views, and plot views holding grid shapes, into offscreen images and checks single
 * pixels at positions derived from a uniform scale of 2. The axis helper builds one side as a
 * 220x30 or 30x220 strip; the grid helper builds a 201x201 plot view holding one grid shape. paint
 * renders any component into an RGB image, and ink tells whether a pixel is anything but white.
 * The rendering engine property is set once, before any view in the class is created.
 */
package com.quavilio.jcarnac2d.axes;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.axes.renderers.cgFixedSizeAxisRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgMajorMinorGridRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgRegularGridRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.util.axes.NumericMajorMinorTickGenerator;
import com.quavilio.util.axes.NumericTickGenerator;
import com.quavilio.util.axes.TickGenerator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Axis views on the four sides of a plot and grid shapes, painted offscreen. Model 0..100 is
 * mapped on 200 pixels; ticks every 25 model units fall every 50 pixels.
 */
class cgAxisViewTest {

    @BeforeAll
    static void engine() {
        // Set in @BeforeAll so that the named Java2D engine is in place before the first view in
        // this class is built.
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    private static cgTransformation scale2() {
        cgTransformation tr = new cgTransformation();
        // With a uniform scale of 2, model 25 becomes 50 pixels and model 100 becomes 200.
        tr.scale(2, 2);
        return tr;
    }

    private static BufferedImage paint(Component c) {
        BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // paint is called directly, without a window, so the clip is set by hand to the full width
        // and height.
        g.setClip(0, 0, c.getWidth(), c.getHeight());
        c.paint(g);
        g.dispose();
        return img;
    }

    private static boolean ink(BufferedImage img, int x, int y) {
        // Alpha is masked off, and any colour other than pure white counts as ink. A fresh
        // TYPE_INT_RGB image is black, so a false result means the component itself painted white
        // there.
        return (img.getRGB(x, y) & 0xffffff) != 0xffffff;
    }

    private static cgAxisView axis(int orient) {
        // Ticks every 25 model units from 0, drawn with a 6-pixel tick and a 2-pixel gap, as the
        // label band comment counts them. Labels use format 0.
        cgAxisView v = new cgAxisView(orient, 0, 100, scale2(), new NumericTickGenerator(0, 25),
                new cgFixedSizeAxisRenderer(6, 10, 2, new DecimalFormat("0")));
        // Horizontal axes get a 220-wide strip, which holds the 200 pixels of model range.
        // Vertical axes get the transposed strip.
        if (orient == cgAxisShape.NORTH || orient == cgAxisShape.SOUTH)
            v.setBounds(0, 0, 220, 30);
        else
            v.setBounds(0, 0, 30, 220);
        v.scaleLimits();
        return v;
    }

    @Test
    void axisOnEachSideHasTicksAtTheGeneratorPositionsAndLabelsBeyondThem() {
        // per side: the distance across the axis of a point 3 pixels along a tick from the base
        // line, and of a point in the label band (12 pixels out: past tick 6 and gap 2)
        int[][] sides = { { cgAxisShape.NORTH, 26, 17 }, { cgAxisShape.SOUTH, 3, 12 },
                { cgAxisShape.WEST, 26, 17 }, { cgAxisShape.EAST, 3, 12 } };
        // 26 and 17 lie 3 and 12 pixels in from pixel 29, the last row or column of the 30-pixel
        // strip. 3 and 12 are the same distances measured from pixel 0.
        for (int[] side : sides) {
            // The test relies on NORTH and SOUTH having codes no greater than SOUTH, and on WEST
            // and EAST having larger ones.
            boolean horizontal = side[0] <= cgAxisShape.SOUTH;
            BufferedImage img = paint(axis(side[0]));
            for (int along : new int[] { 50, 100, 150 }) {
                // At along 50, a horizontal axis is probed at (50, side[1]) and a vertical one at
                // (side[1], 50).
                int x = horizontal ? along : side[1], y = horizontal ? side[1] : along;
                assertTrue(ink(img, x, y), "tick of " + side[0] + " at " + along);
                // along + 25 is 12.5 model units past a tick, halfway to the next one, so no tick
                // may be drawn there.
                int xg = horizontal ? along + 25 : side[1], yg = horizontal ? side[1] : along + 25;
                assertFalse(ink(img, xg, yg), "no tick of " + side[0] + " at " + (along + 25));
                // some ink of the label around the tick, in the band past the tick
                boolean label = false;
                // The label is searched for in a 13 by 9 pixel window centred on the tick and on
                // the label band. The search stops at the first pixel with ink.
                for (int d = -6; d <= 6 && !label; d++)
                    for (int c = side[2] - 4; c <= side[2] + 4 && !label; c++)
                        label = horizontal ? ink(img, along + d, c) : ink(img, c, along + d);
                assertTrue(label, "label of " + side[0] + " at " + along);
            }
        }
    }

    @Test
    void axisViewsScrollOnlyAlongTheirAxis() {
        cgAxisView south = axis(cgAxisShape.SOUTH);
        // A south view keeps only x, so the requested y of 40 is dropped.
        south.setViewPosition(40, 40);
        assertEquals(new Point(40, 0), south.getViewPosition());
        cgAxisView west = axis(cgAxisShape.WEST);
        west.setViewPosition(40, 40);
        assertEquals(new Point(0, 40), west.getViewPosition());
        // the tick at model 50 (device 100) is now 60 pixels down
        BufferedImage img = paint(west);
        // Model 50 is device 100, and after scrolling by 40 it sits at 60. Device 100 now shows
        // device 140, which is model 70, between the ticks at 50 and 75.
        assertTrue(ink(img, 26, 60));
        assertFalse(ink(img, 26, 100));
    }

    private static BufferedImage grid(TickGenerator htg, TickGenerator vtg, cgGraphicAttribute major,
            cgGraphicAttribute minor) {
        cgSimpleModel model = new cgSimpleModel();
        model.setBoundingBox(new cgRect(0, 0, 100, 100));
        // With no minor attribute, a regular grid renderer is used; otherwise a major/minor one.
        model.addShape(new cgGridShape(new cgRect(0, 0, 100, 100), htg, vtg,
                minor == null ? new cgRegularGridRenderer(major) : new cgMajorMinorGridRenderer(major, minor)));
        cgPlotView pv = new cgPlotView();
        // The view is 201 pixels so that the line at model 100, device 200, still lies inside it.
        pv.setBounds(0, 0, 201, 201);
        pv.setModel(model);
        pv.setTransformation(scale2());
        pv.scaleLimits();
        return paint(pv);
    }

    private static cgGraphicAttribute line(Color c) {
        cgGraphicAttribute a = new cgGraphicAttribute();
        a.setLineColor(c);
        return a;
    }

    @Test
    void gridLinesLieAtTheTickPositions() {
        // horizontal lines every 25, vertical lines every 50
        BufferedImage img = grid(new NumericTickGenerator(0, 25), new NumericTickGenerator(0, 50),
                line(Color.black), null);
        // Horizontal lines at model 25, 50 and 75 fall at device y 50, 100 and 150. Column x 30 is
        // model 15, where there is no vertical line.
        for (int y : new int[] { 50, 100, 150 })
            assertTrue(ink(img, 30, y), "horizontal line at " + y);
        // y 75 is model 37.5, between two lines.
        assertFalse(ink(img, 30, 75));
        assertTrue(ink(img, 100, 30), "vertical line at 100");
        // x 50 is model 25, which the 50-step generator skips.
        assertFalse(ink(img, 50, 30), "no vertical line at 50");

        // major lines every 50 in red, minor lines between in blue
        img = grid(new NumericMajorMinorTickGenerator(50, 25), new NumericMajorMinorTickGenerator(50, 25),
                line(Color.red), line(Color.blue));
        // Model 50 is a major tick, drawn red at device 100. Models 25 and 75 are minor ticks,
        // drawn blue at 50 and 150.
        assertEquals(0xff0000, img.getRGB(100, 30) & 0xffffff);
        assertEquals(0x0000ff, img.getRGB(50, 30) & 0xffffff);
        assertEquals(0xff0000, img.getRGB(30, 100) & 0xffffff);
        assertEquals(0x0000ff, img.getRGB(30, 150) & 0xffffff);
    }
}
