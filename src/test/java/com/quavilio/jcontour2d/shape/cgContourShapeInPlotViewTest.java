/*
 * Draws the contoured cone inside a cgPlotView and exports the view to an image. The shape is
 * built with the helpers from ContourShapeTest, given three fill colours and placed in a
 * cgSimpleModel that the view shows at 10 pixels per model unit. Pixel checks then confirm which
 * colour each range of the cone gets and that the isoline at level 10 is drawn in black.
 */
package com.quavilio.jcontour2d.shape;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcontour2d.scale.cgRegularContourScale;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class cgContourShapeInPlotViewTest {

    @BeforeAll
    static void engine() {
        // The rendering engine is chosen through a system property, so it is set once before any
        // view in this class is created.
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    @Test
    void aContouredGridIsDrawnInAPlotViewAndExported() {
        // the cone of radius 20, levels 5, 10 and 15
        cgContourShape shape = ContourShapeTest.shape(ContourShapeTest.cone(), new cgRegularContourScale(5, 5, 3));
        // Three colours cover the four ranges of a three-level scale; the asserts show how the
        // colormap spreads them.
        Color[] colors = {Color.BLUE, Color.GREEN, Color.ORANGE};
        shape.getFillVisual().getColormap().setColors(colors);
        cgSimpleModel model = new cgSimpleModel();
        model.addShape(shape);
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        // 40 model units onto 400 pixels, so model distance d from the centre is 10 * d pixels
        // from pixel (200, 200).
        view.setTransformation(new cgTransformation(new cgRect(0, 0, 40, 40), new cgRect(0, 0, 400, 400), true, false));
        view.setBounds(0, 0, 400, 400);

        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        view.exportContentToBI(image);
        // levels 0 and 1 (below 10) share the first colour
        assertEquals(Color.BLUE.getRGB(), image.getRGB(200, 200));
        // Pixel 270 lies 7 units from the centre, between levels 5 and 10 (range 1), and it still
        // gets the first colour.
        assertEquals(Color.BLUE.getRGB(), image.getRGB(270, 200));
        // Pixel 325 lies 12.5 units out, in range 2 between 10 and 15, which gets green.
        assertEquals(Color.GREEN.getRGB(), image.getRGB(325, 200));
        // The corner pixel is about 27 units from the centre, above level 15 (range 3), which gets
        // orange.
        assertEquals(Color.ORANGE.getRGB(), image.getRGB(10, 10));
        // the isoline of level 10 is drawn in black across the row through the centre
        boolean line = false;
        // Level 10 crosses this row at pixel 300; scanning 295 to 305 allows for the line's width
        // and rounding.
        for (int x = 295; x <= 305; x++)
            line |= (image.getRGB(x, 200) & 0xffffff) == 0;
        assertTrue(line);
    }
}
