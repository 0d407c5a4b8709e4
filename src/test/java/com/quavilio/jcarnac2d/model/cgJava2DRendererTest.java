/*
 * Draws shapes of each kind into a 200 by 200 image through the Java2D renderer and reads pixels
 * back at model points. Each test builds a layer, clears the image to white and renders a model
 * area, so any pixel that no shape covers stays white. The transformation maps each model unit to
 * 2 pixels and flips y, so a shape drawn the wrong way up lands on white. The tests also show that
 * shapes outside the rendered area or not visible are skipped, and that setting the transformation
 * before the graphics still places shapes correctly.
 */
package com.quavilio.jcarnac2d.model;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.shapes.cgEllipse;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgRichText;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.CircleSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * A layer of shapes drawn into an image through the Java2D renderer, with model y pointing up.
 */
class cgJava2DRendererTest {

    // model 0..100 x 0..100 onto a 200 x 200 image, y flipped
    private final cgTransformation tr = new cgTransformation(new cgRect(0, 0, 100, 100),
            new cgRect(0, 0, 200, 200), true, false);
    /**
     * RGB without alpha, so pixels compare as plain 0xrrggbb values after masking.
     */
    private final BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);

    /**
     * Line and fill take the same colour, so a shape's pixels test the same whether its outline or
     * its inside covers them.
     */
    private static cgGraphicAttribute paint(Color c) {
        cgGraphicAttribute a = new cgGraphicAttribute();
        a.setLineColor(c);
        a.setFillColor(c);
        return a;
    }

    /**
     * Maps a model point to its device pixel through the same transformation and drops the alpha
     * byte; at(20, 15) reads pixel (40, 170), since y 15 becomes 200 - 30.
     */
    private int at(double x, double y) {
        Point2D p = tr.transform(new Point2D.Double(x, y), null);
        return image.getRGB((int) p.getX(), (int) p.getY()) & 0xffffff;
    }

    /**
     * Clears the whole image to white first, then resets the renderer and gives it the graphics
     * and the transformation before rendering; the graphics is disposed afterwards.
     */
    private void render(cgShapeListLayer layer, cgRect area) {
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 200, 200);
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        renderer.reset();
        renderer.setGraphics(g);
        renderer.setTransformation(tr);
        renderer.render(layer, area);
        g.dispose();
    }

    @Test
    void shapesAppearWhereTheTransformationPutsThem() {
        cgShapeListLayer layer = new cgShapeListLayer();
        cgRectangle rect = new cgRectangle(10, 10, 30, 20);
        rect.setAttribute(paint(Color.RED));
        cgEllipse ellipse = new cgEllipse(70, 30, 10, 10);
        ellipse.setAttribute(paint(Color.BLUE));
        // Vertices (10, 60), (40, 60) and (10, 90).
        cgPolygon triangle = new cgPolygon(new double[] { 10, 40, 10 }, new double[] { 60, 60, 90 }, 3);
        triangle.setAttribute(paint(Color.GREEN));
        // 20 x 20 device pixels around (70, 80)
        cgSymbol dot = new cgSymbol(70, 80, 20, 20, 5, new CircleSymbolPainter(), false, true);
        dot.setAttribute(paint(Color.MAGENTA));
        cgLine line = new cgLine(0, 50, 100, 50);
        line.setAttribute(paint(Color.BLACK));
        cgText text = new cgText(50, 20, 0, 8, 10, "MMMM", false, false);
        cgGraphicAttribute ink = paint(Color.ORANGE);
        ink.setFont(new Font("Dialog", Font.BOLD, 40));
        text.setAttribute(ink);
        for (cgShape s : new cgShape[] { rect, ellipse, triangle, dot, line, text })
            layer.addShape(s);

        render(layer, new cgRect(0, 0, 100, 100));

        // The rectangle spans x 10 to 30 and y 10 to 20.
        assertEquals(0xff0000, at(20, 15), "rectangle");
        // Model (20, 85) is pixel (40, 30), where the rectangle would appear if y were not
        // flipped.
        assertEquals(0xffffff, at(20, 85), "nothing where an unflipped rectangle would be");
        assertEquals(0x0000ff, at(70, 30), "ellipse centre");
        // The ellipse has centre (70, 30) and half sizes 10, so (61, 21), about 12.7 from the
        // centre, is in its box but outside the ellipse.
        assertEquals(0xffffff, at(61, 21), "outside the ellipse, inside its box");
        assertEquals(0x00ff00, at(15, 65), "inside the triangle");
        // Point (35, 85) lies past the edge from (40, 60) to (10, 90), where x + y = 100.
        assertEquals(0xffffff, at(35, 85), "outside the triangle, inside its box");
        assertEquals(0xff00ff, at(70, 80), "symbol");
        // (70, 90) is 20 pixels above the centre, beyond the symbol's 10 pixel half size.
        assertEquals(0xffffff, at(70, 90), "the symbol keeps its device size");
        // The line at model y 50 falls on pixel row 100.
        assertEquals(0x000000, image.getRGB(150, 100) & 0xffffff, "line across the middle");
        // text hangs below its anchor (50, 20), 8 model units (16 pixels) high
        int orange = 0;
        // The anchor is pixel (100, 160), so the scan covers 40 pixels each side of it and the 16
        // rows below; 0xffc800 is the RGB of Color.ORANGE.
        for (int x = 60; x < 140; x++)
            for (int y = 160; y < 176; y++)
                if ((image.getRGB(x, y) & 0xffffff) == 0xffc800)
                    orange++;
        assertTrue(orange > 20, "text drawn");
        // Model (50, 25) is pixel (100, 150), above the anchor.
        assertEquals(0xffffff, at(50, 25), "nothing above the text");
        assertEquals(0xffffff, at(20, 35), "blank elsewhere");
    }

    @Test
    void shapesOutsideTheRenderedAreaOrHiddenAreSkipped() {
        cgShapeListLayer layer = new cgShapeListLayer();
        cgRectangle left = new cgRectangle(0, 0, 40, 40);
        left.setAttribute(paint(Color.RED));
        cgRectangle right = new cgRectangle(60, 0, 100, 40);
        right.setAttribute(paint(Color.BLUE));
        cgRectangle hidden = new cgRectangle(0, 60, 40, 100);
        hidden.setAttribute(paint(Color.GREEN));
        hidden.setVisible(false);
        layer.addShape(left);
        layer.addShape(right);
        layer.addShape(hidden);
        // Only x 0 to 50 of the model is rendered.
        render(layer, new cgRect(0, 0, 50, 100));
        assertEquals(0xff0000, at(20, 20));
        // The right rectangle, x 60 to 100, lies wholly outside the rendered area.
        assertEquals(0xffffff, at(80, 20));
        // The hidden rectangle lies inside the area but is not drawn.
        assertEquals(0xffffff, at(20, 80));
    }

    @Test
    void aTransformationSetBeforeTheGraphicsIsAppliedOnce() {
        cgShapeListLayer layer = new cgShapeListLayer();
        cgRectangle rect = new cgRectangle(10, 10, 30, 20);
        rect.setAttribute(paint(Color.RED));
        layer.addShape(rect);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 200, 200);
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        // Unlike render, this calls setTransformation before setGraphics and skips reset.
        renderer.setTransformation(tr);
        renderer.setGraphics(g);
        renderer.render(layer, new cgRect(0, 0, 100, 100));
        g.dispose();
        // The rectangle is red at the pixel that one application of the transformation gives.
        assertEquals(0xff0000, at(20, 15));
    }

    @Test
    void richTextInALayerIsDrawn() throws Exception {
        cgShapeListLayer layer = new cgShapeListLayer();
        cgRichText rich = new cgRichText(120, 100, 80, "<b>MMMM</b><br/>MMMM", true, false);
        rich.setAttribute(paint(Color.ORANGE));
        layer.addShape(rich);
        render(layer, new cgRect(0, 0, 100, 100));
        int orange = 0;
        // The whole image is scanned, since only the presence of orange pixels is checked, not
        // where they fall.
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 200; y++)
                if ((image.getRGB(x, y) & 0xffffff) == 0xffc800)
                    orange++;
        assertTrue(orange > 20, "rich text drawn");
    }
}
