/*
 * Reads SVG text into a shape layer through the shape builder, renders the layer into an image
 * with the Java2D renderer and samples pixel colours to confirm the shapes and fills came through.
 * Also checks that a text element with a nested run becomes one shape and that a truncated
 * document raises the builder's exception.
 */
package com.quavilio.jcarnac2d.util.svg;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class SVGShapeBuilderTest {

    private static final String DOCTYPE = "<?xml version=\"1.0\"?>\n"
            + "<!DOCTYPE svg PUBLIC \"-//W3C//DTD SVG 1.1//EN\" "
            + "\"http://www.w3.org/Graphics/SVG/1.1/DTD/svg11-flat.dtd\">\n";

    /**
     * The layer is the returned result, while the bounding box from the builder goes out through
     * slot 0 of the array.
     */
    private static cgShapeListLayer read(String svg, cgRect[] bounds) throws Exception {
        cgShapeListLayer layer = new cgShapeListLayer();
        bounds[0] = SVGShapeBuilderFactory.getShapeBuilder()
                .build(new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8)), layer);
        return layer;
    }

    @Test
    void svgDocumentIsReadIntoShapesAndRendered() throws Exception {
        // The DOCTYPE names the SVG 1.1 DTD on the network; the reader must resolve it locally.
        String svg = DOCTYPE
                + "<svg width=\"100\" height=\"100\">"
                + "<rect x=\"10\" y=\"10\" width=\"30\" height=\"30\" fill=\"#ff0000\"/>"
                + "<circle cx=\"75\" cy=\"75\" r=\"15\" fill=\"#0000ff\"/>"
                + "<path d=\"M 60 10 L 90 10 L 90 40 Z\" fill=\"#00ff00\"/>"
                + "</svg>";
        cgRect[] bounds = new cgRect[1];
        cgShapeListLayer layer = read(svg, bounds);
        assertTrue(layer.getTotalShapes() >= 3);
        // The rectangle starts at (10, 10) and the circle and path reach 90, so the bounds must
        // cover 10..90 each way.
        assertTrue(bounds[0].contains(new cgRect(10, 10, 90, 90)));

        BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 100, 100);
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        renderer.setGraphics(g);
        // An identity transformation makes SVG user units equal to image pixels.
        renderer.setTransformation(new cgTransformation());
        renderer.render(layer, new cgRect(0, 0, 100, 100));
        g.dispose();

        // Alpha is masked off. (25, 25) lies inside the rectangle, (75, 75) is the circle's
        // centre, (85, 15) lies inside the triangle and (50, 60) lies outside every shape.
        assertEquals(0xff0000, img.getRGB(25, 25) & 0xffffff);
        assertEquals(0x0000ff, img.getRGB(75, 75) & 0xffffff);
        assertEquals(0x00ff00, img.getRGB(85, 15) & 0xffffff);
        assertEquals(0xffffff, img.getRGB(50, 60) & 0xffffff);
    }

    @Test
    void textWithSeveralRunsBecomesOneTextShape() throws Exception {
        String svg = DOCTYPE
                + "<svg width=\"100\" height=\"100\">"
                + "<text x=\"10\" y=\"50\">ab<tspan fill=\"#ff0000\">cd</tspan>ef</text>"
                + "</svg>";
        assertEquals(1, read(svg, new cgRect[1]).getTotalShapes());
    }

    @Test
    void brokenDocumentIsReported() {
        assertThrows(SVGShapeBuilderException.class, () -> read("<svg><rect", new cgRect[1]));
    }
}
