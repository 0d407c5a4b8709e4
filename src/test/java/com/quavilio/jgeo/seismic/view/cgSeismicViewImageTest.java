package com.quavilio.jgeo.seismic.view;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class cgSeismicViewImageTest {

    static final float[][] TRACES = {{-2f, 4f, 1f, -1f}, {3f, -6f, 0f, 0f}, {1f, 1f, -1f, 2f}};

    static cgSeismicPipeline pipeline() {
        cgSeismicPipeline p = new cgSeismicPipeline(new cgMemoryReader(new cgMemoryDataSource(TRACES, 4.0, 0.0, 0.0)));
        p.setNormalizationMode(cgTraceNormalization.CG_NM_MAXIMUM);     // x 0.2
        p.setPlotType(cgRasterizer.CG_PT_WIGGLE);
        return p;
    }

    /** Renders the image with 100 pixels per trace and 10 per sample value, time down. */
    static BufferedImage render(cgSeismicImage image, cgRect clip) {
        BufferedImage out = new BufferedImage(300, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.MAGENTA);
        g.fillRect(0, 0, 300, 120);
        g.setClip(0, 0, 300, 120);
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        renderer.setGraphics(g);
        renderer.setTransformation(new cgTransformation(100, 10, 0, 0));
        renderer.render(image, clip);
        g.dispose();
        return out;
    }

    static boolean ink(BufferedImage img, int x, int y, cgSeismicPipeline p) {
        return img.getRGB(x, y) == p.getColorMap().getColor(p.getColorMap().getForegroundIndex() & 0xFF).getRGB();
    }

    @Test
    void aViewImageDrawsItsTracesAtTheirModelPlaces() {
        cgSeismicPipeline p = pipeline();
        cgSeismicViewImage image = new cgSeismicViewImage(p);
        assertEquals(new cgRect(0, 0, 3, 12), image.getModelLimits());
        BufferedImage out = render(image, new cgRect(0, 0, 3, 12));
        // trace centres at 50, 150, 250; first samples -0.4, 0.6, 0.2 of 100 pixels
        assertTrue(ink(out, 10, 0, p));
        assertTrue(ink(out, 210, 0, p));
        assertTrue(ink(out, 270, 0, p));
        // sample 1 (0.8) of trace 0 lies 40 pixels down (4 time units)
        assertTrue(ink(out, 130, 40, p) || ink(out, 129, 40, p) || ink(out, 128, 40, p));
        assertFalse(ink(out, 50, 0, p));
        assertEquals(300, image.getBitmapImage().getWidth());
    }

    @Test
    void directionsMirrorAndTurnTheImage() {
        cgSeismicPipeline p = pipeline();
        BufferedImage rightToLeft = render(new cgSeismicViewImage(p, cgSeismicImage.CG_SI_RIGHT_TO_LEFT), new cgRect(0, 0, 3, 12));
        assertTrue(ink(rightToLeft, 289, 0, p), "trace 0 on the right, its -0.4 to the right of its centre");
        assertTrue(ink(rightToLeft, 29, 0, p));
        assertFalse(ink(rightToLeft, 10, 0, p));

        cgSeismicViewImage turned = new cgSeismicViewImage(p, cgSeismicImage.CG_SI_BOTTOM_TO_TOP);
        assertEquals(cgSeismicImage.CG_SI_HORIZONTAL, turned.getOrientation());
        assertEquals(12.0, turned.getWidth(), "samples run across");
    }

    @Test
    void aGenericImageSpreadsTheTracesOverItsBox() {
        cgSeismicPipeline p = pipeline();
        cgGenericSeismicImage image = new cgGenericSeismicImage(0, 0, 1.5, 12, p);
        assertEquals(0.5, image.getModelUnitsPerTrace());
        BufferedImage out = render(image, new cgRect(0, 0, 3, 12));
        // 50 pixels per trace: trace 0 centred at 25, -0.4 of 50 pixels is 5
        assertTrue(ink(out, 5, 0, p));
        assertTrue(ink(out, 105, 0, p), "trace 1 at 75 + 0.6 x 50");
        assertFalse(ink(out, 210, 0, p), "nothing right of the box");
    }
}
