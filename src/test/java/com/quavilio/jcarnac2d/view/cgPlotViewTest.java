/*
 * These tests paint a single cgPlotView offscreen and check pixel colours after scrolling and
 * zooming. Each view comes from view(): a 20 x 20 model holding a red square from 2 to 8, shown at
 * scale 10 in a 100 x 100 view, so before any scroll, pixels are model units times 10. The tests
 * also cover the full-model export image, a stacked view with its own transformation, and the
 * dirty flag raised by model and attribute changes.
 */
package com.quavilio.jcarnac2d.view;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class cgPlotViewTest {

    @BeforeAll
    static void engine() {
        // Selects the Java2D engine before any view is created.
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    private static int rgb(BufferedImage img, int x, int y) {
        return img.getRGB(x, y) & 0xffffff;
    }

    private static BufferedImage paint(Component c) {
        BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setClip(0, 0, c.getWidth(), c.getHeight());
        c.paint(g);
        g.dispose();
        return img;
    }

    /** A 100 x 100 view of a 20 x 20 model, scaled by 10, with a red square from 2 to 8. */
    private static cgPlotView view() {
        cgSimpleModel model = new cgSimpleModel();
        model.setBoundingBox(new cgRect(0, 0, 20, 20));
        cgRectangle square = new cgRectangle(2, 2, 8, 8);
        cgGraphicAttribute attr = new cgGraphicAttribute(model);
        attr.setFillColor(Color.red);
        attr.setLineColor(Color.red);
        square.setAttribute(attr);
        model.addShape(square);
        cgPlotView pv = new cgPlotView();
        pv.setBounds(0, 0, 100, 100);
        pv.setModel(model);
        cgTransformation tr = new cgTransformation();
        tr.scale(10, 10);
        pv.setTransformation(tr);
        // Sets the limits to the model box times the scale, 200 x 200.
        pv.scaleLimits();
        return pv;
    }

    @Test
    void modelIsPaintedScrolledAndZoomed() {
        cgPlotView pv = view();
        assertEquals(new Dimension(200, 200), pv.getLimits());
        BufferedImage img = paint(pv);
        // (50, 50) is model 5, inside the square from 2 to 8; (95, 95) is model 9.5, outside it.
        assertEquals(0xff0000, rgb(img, 50, 50));
        assertEquals(0xffffff, rgb(img, 95, 95));

        // Scrolled by 40, pixel 10 shows device 50 (model 5, red) and pixel 45 shows device 85
        // (model 8.5, white).
        pv.setViewPosition(40, 40);
        img = paint(pv);
        assertEquals(0xff0000, rgb(img, 10, 10));
        assertEquals(0xffffff, rgb(img, 45, 45));

        // Zooming by 2 about the origin takes the scroll from 40 to 80 and the limits to 400;
        // pixel 75 then shows device 155 (model 7.75, red) and pixel 85 shows device 165 (model
        // 8.25, white).
        pv.scaleTo(0, 0, 2, 2, true);
        assertEquals(new Dimension(400, 400), pv.getLimits());
        assertEquals(new Point(80, 80), pv.getViewPosition());
        img = paint(pv);
        assertEquals(0xff0000, rgb(img, 75, 75));
        assertEquals(0xffffff, rgb(img, 85, 85));
    }

    @Test
    void exportCoversTheWholeModelWhateverTheScroll() {
        cgPlotView pv = view();
        pv.setViewPosition(100, 100);
        // The export covers the whole 200 x 200 model from its origin, so the scroll of 100 has no
        // effect: (50, 50) is model 5, red, and (150, 150) is model 15, empty.
        BufferedImage img = pv.exportToBI(BufferedImage.TYPE_INT_RGB);
        assertEquals(200, img.getWidth());
        assertEquals(200, img.getHeight());
        assertEquals(0xff0000, rgb(img, 50, 50));
        assertEquals(0xffffff, rgb(img, 150, 150));
    }

    @Test
    void stackedViewsPaintTheirModels() {
        cgStackedPlotView stack = new cgStackedPlotView();
        stack.setBounds(0, 0, 100, 100);
        cgPlotView pv = view();
        stack.add(pv);
        cgTransformation tr = new cgTransformation();
        tr.scale(5, 5);
        // The pixels show the stack's scale of 5 in effect: red spans 10 to 40, so 25 is red and
        // 45 is white, where scale 10 would still be red.
        stack.setTransformation(tr);
        BufferedImage img = paint(stack);
        assertEquals(0xff0000, rgb(img, 25, 25));
        assertEquals(0xffffff, rgb(img, 45, 45));
    }

    @Test
    void modelAndAttributeChangesMarkTheViewDirty() {
        cgPlotView pv = view();
        // A first paint clears the dirty flag.
        paint(pv);
        assertFalse(pv.isDirty());
        // Invalidating even a 1 x 1 area of the model marks the view dirty until the next paint.
        pv.getModel().invalidate(new cgRect(0, 0, 1, 1));
        assertTrue(pv.isDirty());

        BufferedImage img = paint(pv);
        assertFalse(pv.isDirty());
        cgSimpleModel model = (cgSimpleModel) pv.getModel();
        // A change to a shape's attribute marks the view dirty with no explicit invalidate, and
        // the next paint shows the new colour.
        model.getShape(0).getAttribute().setFillColor(Color.blue);
        assertTrue(pv.isDirty());
        img = paint(pv);
        assertEquals(0x0000ff, rgb(img, 50, 50));
    }
}
