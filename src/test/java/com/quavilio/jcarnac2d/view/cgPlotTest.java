/*
 * These tests paint a cgPlot offscreen into BufferedImages and read pixel colours at chosen points
 * to check scrolling, zooming, layering and export. The plot holds a view with a title annotation
 * above and an axis annotation below. view builds a model of coloured squares under a 10 times
 * scale, and plot lays out a 20 high title, a 100 x 100 view and a 20 high axis in a 100 x 140
 * plot. plot stores its axis in a static field so a test can read the axis scroll after moving the
 * plot. The rendering engine is chosen by a system property before any test runs.
 */
package com.quavilio.jcarnac2d.view;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.axes.cgAxisView;
import com.quavilio.jcarnac2d.axes.renderers.cgFixedSizeAxisRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.util.axes.NumericTickGenerator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A plot of a 20 x 20 model scaled by 10 (a red square from 2 to 8, a blue one from 12 to 18) in
 * a 100 x 100 view, with a title above and an axis below, painted offscreen.
 */
class cgPlotTest {

    private static final int RED = 0xff0000, BLUE = 0x0000ff, WHITE = 0xffffff;

    @BeforeAll
    static void engine() {
        // The engine lookup reads this property, as cgRenderingEngineTest shows; it is set once
        // before all tests so every view created here paints through the Java2D engine.
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    private static int rgb(BufferedImage img, int x, int y) {
        // Masks off the alpha byte so results compare with plain 0xRRGGBB constants.
        return img.getRGB(x, y) & 0xffffff;
    }

    private static BufferedImage paint(Component c) {
        BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // Gives the paint call a clip that covers every pixel of the image.
        g.setClip(0, 0, c.getWidth(), c.getHeight());
        // Calling paint directly makes the image complete when it returns, with no repaint queued
        // on the event thread.
        c.paint(g);
        g.dispose();
        return img;
    }

    private static cgTransformation scale10() {
        cgTransformation tr = new cgTransformation();
        tr.scale(10, 10);
        return tr;
    }

    /**
     * Each value places a 6 x 6 square at (at, at), red below 10 and blue otherwise; view(2, 12)
     * gives red from 20 to 80 and blue from 120 to 180 pixels at scale 10.
     */
    private static cgPlotView view(double... squares) {
        cgSimpleModel model = new cgSimpleModel();
        model.setBoundingBox(new cgRect(0, 0, 20, 20));
        for (double at : squares) {
            cgRectangle square = new cgRectangle(at, at, at + 6, at + 6);
            cgGraphicAttribute attr = new cgGraphicAttribute(model);
            attr.setFillColor(at < 10 ? Color.red : Color.blue);
            attr.setLineColor(at < 10 ? Color.red : Color.blue);
            square.setAttribute(attr);
            model.addShape(square);
        }
        cgPlotView pv = new cgPlotView();
        pv.setModel(model);
        pv.setTransformation(scale10());
        // After this the limits are the model box times the scale: 200 x 200 for the 20 x 20 box.
        pv.scaleLimits();
        return pv;
    }

    /**
     * Reassigned by every call to plot, so it always refers to the axis of the most recent plot.
     */
    private static cgAxisView axis;

    /** The plot: title 20 high, view 100 x 100, axis 20 high with ticks every 4 model units. */
    private static cgPlot plot() {
        cgLabelView title = new cgLabelView("Title", cgLabelView.NORTH);
        title.setPreferredSize(new Dimension(100, 20));
        // The axis spans model 0 to 20 under the same scale 10, with ticks every 4 model units,
        // which puts ticks at pixels 0, 40, 80 and so on before any scroll.
        axis = new cgAxisView(cgAxisShape.SOUTH, 0, 20, scale10(), new NumericTickGenerator(4),
                new cgFixedSizeAxisRenderer(6, 8, 1, new DecimalFormat("0")));
        axis.setPreferredSize(new Dimension(100, 20));
        axis.scaleLimits();
        cgPlot plot = new cgPlot(view(2, 12));
        plot.addAnnotation("North", title);
        plot.addAnnotation("South", axis, true);
        // 140 high is 20 for the title, 100 for the view and 20 for the axis; doLayout places them
        // at once, without a visible window.
        plot.setSize(100, 140);
        plot.doLayout();
        return plot;
    }

    /** A tick of the axis below the view, 3 pixels under its base line. */
    private static boolean tick(BufferedImage img, int x) {
        return rgb(img, x, 123) != WHITE;
    }

    @Test
    void plotScrollsAndZoomsItsViewAndAxisTogether() {
        cgPlot plot = plot();
        BufferedImage img = paint(plot);
        // Counts non-white pixels in the 100 x 20 title strip; more than 20 means text was drawn.
        int titleInk = 0;
        for (int x = 0; x < 100; x++)
            for (int y = 0; y < 20; y++)
                titleInk += rgb(img, x, y) != WHITE ? 1 : 0;
        assertTrue(titleInk > 20, "title drawn");
        // Pixel (50, 70) is (50, 50) in the view under the 20 high title, which is model 5, inside
        // the red square.
        assertEquals(RED, rgb(img, 50, 70));
        // With no scroll, ticks fall every 40 pixels: at 40 and 80 but not at 60.
        assertTrue(tick(img, 40) && tick(img, 80) && !tick(img, 60));

        // The plot passes only the horizontal part of the scroll to the south axis, whose position
        // stays at y 0.
        plot.setViewPosition(100, 100);
        assertEquals(new Point(100, 0), axis.getViewPosition());
        img = paint(plot);
        // Scrolled by 100, view pixel 50 shows device 150, model 15, inside the blue square.
        assertEquals(BLUE, rgb(img, 50, 70));
        // model 12 and 16 now at 20 and 60
        assertTrue(tick(img, 20) && tick(img, 60) && !tick(img, 40));

        // Zooming by 2 about the view origin doubles the scroll from 100 to 200, and the limits
        // from 200 to 400, for view and axis alike.
        plot.scaleTo(0, 0, 2, 2, true);
        assertEquals(new Point(200, 200), plot.getViewPosition());
        assertEquals(new Point(200, 0), axis.getViewPosition());
        assertEquals(new Dimension(400, 400), plot.getLimits());
        img = paint(plot);
        // the blue square from 240 to 360 shows from 40; model 12 at 40, model 14 at 80 is no tick
        assertEquals(WHITE, rgb(img, 30, 50));
        assertEquals(BLUE, rgb(img, 50, 70));
        assertTrue(tick(img, 40) && !tick(img, 80));
    }

    @Test
    void layeredViewPaintsEachViewInItsOwnBounds() throws Exception {
        cgLayeredPlotView layers = new cgLayeredPlotView();
        layers.setBounds(0, 0, 100, 100);
        // the stack sizes its views when it is resized: let that happen before placing them
        SwingUtilities.invokeAndWait(() -> { });
        cgPlotView top = view(2), bottom = view(12);
        layers.add(top);
        layers.add(bottom);
        top.setBounds(0, 0, 100, 50);
        bottom.setBounds(0, 50, 100, 50);
        // Scrolling the layered view scrolls each of its child views.
        layers.setViewPosition(0, 0);
        BufferedImage img = paint(layers);
        // (50, 30) is inside the top view, whose red square spans 20 to 80; (50, 60) is 10 pixels
        // into the bottom view, whose blue square starts only at 120.
        assertEquals(RED, rgb(img, 50, 30));
        assertEquals(WHITE, rgb(img, 50, 60));
        layers.setViewPosition(100, 100);
        img = paint(layers);
        // Scrolled by 100, the top view shows model 10 to 20, where it has no shape, and the
        // bottom view's (50, 30) shows device (150, 130), inside its blue square.
        assertEquals(WHITE, rgb(img, 50, 30));
        assertEquals(BLUE, rgb(img, 50, 80));
    }

    @Test
    void plotAndContainerExportToImagesOfTheirExportSize() {
        cgPlot plot = plot();
        plot.setViewPosition(100, 100);
        // the whole model (200 x 200) between the title and the axis
        BufferedImage img = plot.exportToBI(BufferedImage.TYPE_INT_RGB);
        assertEquals(new Dimension(200, 240), new Dimension(img.getWidth(), img.getHeight()));
        assertEquals(RED, rgb(img, 50, 70));
        assertEquals(BLUE, rgb(img, 150, 170));
        // The axis starts at row 220 under the 200 high view, so row 223 is its tick row, and x
        // 160 is model 16 at scale 10.
        assertNotEquals(WHITE, rgb(img, 160, 223), "tick at model 16");

        // two views side by side, the second 10 pixels lower
        cgBIExportableContainer c = new cgBIExportableContainer();
        // The export size is the union of the placed views: the second at x 200, 200 wide, gives
        // 400; at y 10, 200 high, gives 210.
        c.add(view(2), 0, 0);
        c.add(view(12), 200, 10);
        assertEquals(new Dimension(400, 210), c.getExportSize());
        img = c.exportToBI(BufferedImage.TYPE_INT_RGB);
        assertEquals(400, img.getWidth());
        assertEquals(210, img.getHeight());
        assertEquals(RED, rgb(img, 50, 50));
        // (350, 160) is (150, 150) in the second view, inside its blue square; (350, 30) is its
        // (150, 20), above the square.
        assertEquals(BLUE, rgb(img, 350, 160));
        assertEquals(WHITE, rgb(img, 350, 30));
    }

    @Test
    void containerExportedAtTwiceItsSizeScalesTheOffsetsToo() {
        cgBIExportableContainer c = new cgBIExportableContainer();
        c.add(view(2), 0, 0);
        c.add(view(12), 200, 10);
        // Export bounds of 800 x 420 are twice the natural 400 x 210 size.
        c.setExportBounds(new Rectangle(0, 0, 800, 420));
        BufferedImage img = new BufferedImage(800, 420, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 800, 420);
        g.dispose();
        // exportContentToBI draws into the caller's image, which was filled white first so that
        // any pixel left unpainted reads as white.
        c.exportContentToBI(img);
        // the second view starts at (400, 20), not at (200, 10), and draws its blue square from 120
        assertEquals(new Rectangle(400, 20, 400, 400), c.getExportableComponent().get(1).getExportBounds());
        // (550, 170) is 150 pixels into the second view's bounds in each direction, inside its
        // square; (350, 160) falls in the first view, which shows no blue.
        assertEquals(BLUE, rgb(img, 550, 170));
        assertEquals(WHITE, rgb(img, 350, 160));
    }
}
