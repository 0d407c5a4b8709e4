/*
 * Draws seismic images onto a magenta BufferedImage through a Java2D renderer and checks single
 * pixels to see where the wiggles land. Most tests use a three-trace in-memory pipeline with
 * maximum normalization and wiggle plotting. Each expected pixel is worked out from the trace
 * centre plus the normalized sample times the pixels per trace. The tests cover the default view
 * image, black-and-white export hints, mirrored and turned directions, a generic image squeezed
 * into a box, and a variable-spaced image whose traces are placed by a header value read from a
 * patched SEG-Y file.
 */
package com.quavilio.jgeo.seismic.view;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.SegyTestFile;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;
import com.quavilio.jgeo.seismic.pipeline.cgVSSeismicDataSelector;
import com.quavilio.jgeo.seismic.segy.cgSegyReader;
import com.quavilio.jgeo.seismic.util.cgSeismicHints;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgSeismicViewImageTest {

    @TempDir
    File dir;

    /**
     * With the x 0.2 normalization the first samples become -0.4, 0.6 and 0.2, and sample 1 of
     * trace 0 becomes 0.8.
     */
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
        // Magenta is never a trace colour, so an untouched pixel can't be mistaken for ink.
        g.setColor(Color.MAGENTA);
        g.fillRect(0, 0, 300, 120);
        g.setClip(0, 0, 300, 120);
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        renderer.setGraphics(g);
        // 100 pixels per model unit across, one unit per trace; 10 pixels per unit down.
        renderer.setTransformation(new cgTransformation(100, 10, 0, 0));
        renderer.render(image, clip);
        g.dispose();
        return out;
    }

    /**
     * The foreground index is masked to 0..255 before the colour map lookup, so an index stored as
     * a byte is not read as negative.
     */
    static boolean ink(BufferedImage img, int x, int y, cgSeismicPipeline p) {
        return img.getRGB(x, y) == p.getColorMap().getColor(p.getColorMap().getForegroundIndex() & 0xFF).getRGB();
    }

    @Test
    void aViewImageDrawsItsTracesAtTheirModelPlaces() {
        cgSeismicPipeline p = pipeline();
        cgSeismicViewImage image = new cgSeismicViewImage(p);
        // Three traces wide; 3 intervals of 4.0 make the height 12.
        assertEquals(new cgRect(0, 0, 3, 12), image.getModelLimits());
        BufferedImage out = render(image, new cgRect(0, 0, 3, 12));
        // trace centres at 50, 150, 250; first samples -0.4, 0.6, 0.2 of 100 pixels
        assertTrue(ink(out, 10, 0, p));
        // Trace 1: 150 + 0.6 x 100 = 210; trace 2: 250 + 0.2 x 100 = 270.
        assertTrue(ink(out, 210, 0, p));
        assertTrue(ink(out, 270, 0, p));
        // sample 1 (0.8) of trace 0 lies 40 pixels down (4 time units)
        assertTrue(ink(out, 130, 40, p) || ink(out, 129, 40, p) || ink(out, 128, 40, p));
        // The trace centre itself stays empty on the first row, since the wiggle is drawn 40
        // pixels to its left there.
        assertFalse(ink(out, 50, 0, p));
        assertEquals(300, image.getBitmapImage().getWidth());
    }

    @Test
    void aBlackAndWhiteExportDrawsTheTracesInGrey() {
        cgSeismicPipeline p = pipeline();
        cgSeismicViewImage image = new cgSeismicViewImage(p);
        cgSeismicHints hints = new cgSeismicHints();
        // The black-and-white hint replaces the colour map: traces come out black and the
        // background white instead of magenta.
        hints.put(cgSeismicHints.KEY_BW_PRINT_ENABLE, Boolean.TRUE);
        image.setSeismicHints(hints);
        BufferedImage out = render(image, new cgRect(0, 0, 3, 12));
        assertEquals(0x000000, out.getRGB(10, 0) & 0xFFFFFF, "trace 0 at -0.4, black");
        assertEquals(0xFFFFFF, out.getRGB(50, 0) & 0xFFFFFF, "background white");
    }

    @Test
    void directionsMirrorAndTurnTheImage() {
        cgSeismicPipeline p = pipeline();
        BufferedImage rightToLeft = render(new cgSeismicViewImage(p, cgSeismicImage.CG_SI_RIGHT_TO_LEFT), new cgRect(0, 0, 3, 12));
        // Mirrored, trace 0 is centred at 250 and its -0.4 lands 40 pixels to the right, near 290.
        assertTrue(ink(rightToLeft, 289, 0, p), "trace 0 on the right, its -0.4 to the right of its centre");
        // Trace 2 now centres at 50, and its 0.2 lands 20 pixels to the left, near 30.
        assertTrue(ink(rightToLeft, 29, 0, p));
        assertFalse(ink(rightToLeft, 10, 0, p));

        cgSeismicViewImage turned = new cgSeismicViewImage(p, cgSeismicImage.CG_SI_BOTTOM_TO_TOP);
        // Bottom-to-top turns the image horizontal, so its width is the 12 units of the sample
        // axis.
        assertEquals(cgSeismicImage.CG_SI_HORIZONTAL, turned.getOrientation());
        assertEquals(12.0, turned.getWidth(), "samples run across");
    }

    @Test
    void aGenericImageSpreadsTheTracesOverItsBox() {
        cgSeismicPipeline p = pipeline();
        cgGenericSeismicImage image = new cgGenericSeismicImage(0, 0, 1.5, 12, p);
        // A box 1.5 wide holding 3 traces gives 0.5 model units, or 50 pixels, per trace.
        assertEquals(0.5, image.getModelUnitsPerTrace());
        BufferedImage out = render(image, new cgRect(0, 0, 3, 12));
        // 50 pixels per trace: trace 0 centred at 25, -0.4 of 50 pixels is 5
        assertTrue(ink(out, 5, 0, p));
        assertTrue(ink(out, 105, 0, p), "trace 1 at 75 + 0.6 x 50");
        // The box ends at x = 150 pixels, so column 210, where trace 2 would have been drawn in
        // the full-width image, stays empty.
        assertFalse(ink(out, 210, 0, p), "nothing right of the box");
    }

    @Test
    void aVariableSpacedImageDrawsEachTraceAtItsHeaderDistance() throws Exception {
        int[] distances = {0, 10, 20, 40, 50, 60, 90, 100};
        // Eight traces of four zero samples, so every wiggle is a straight vertical line at its
        // trace position.
        File file = SegyTestFile.write(new File(dir, "vs.sgy"), 5, 1, 4000, new float[distances.length][4]);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            for (int t = 0; t < distances.length; t++) {
                // Each trace takes a 240-byte header plus 4 samples of 4 bytes; the distance is
                // written 36 bytes into that header.
                raf.seek(3600 + t * (240 + 4 * 4) + 36);   // the OFFSET field of trace t
                raf.writeInt(distances[t]);
            }
        }
        cgSeismicPipeline p = new cgSeismicPipeline(new cgSegyReader(file.getPath()));
        p.setNormalizationMode(-1);
        p.setPlotType(cgRasterizer.CG_PT_WIGGLE);
        // The selector reads field 207 to place each trace, which spreads the model from 0 to 100
        // across.
        p.setDataSelector(new cgVSSeismicDataSelector(207, -4));
        cgSeismicViewImage image = new cgSeismicViewImage(p);
        // The height 0.012 is 3 intervals of 0.004.
        assertEquals(new cgRect(0, 0, 100, 0.012), image.getModelLimits());
        // 3 pixels a metre: the zero traces are straight lines at 3 x their distance (the one at
        // 100 m lies on the right edge of the 300-pixel image)
        BufferedImage out = new BufferedImage(310, 12, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.MAGENTA);
        g.fillRect(0, 0, 310, 12);
        g.setClip(0, 0, 310, 12);
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        renderer.setGraphics(g);
        // 3 pixels per metre across; 1000 pixels per second down makes the image 12 pixels high.
        renderer.setTransformation(new cgTransformation(3, 1000, 0, 0));
        renderer.render(image, image.getModelLimits());
        g.dispose();
        // Inked columns are 3 x the distances: 0, 30, 60, 120, 150, 180, 270 and 300. Columns 90,
        // 210 and 240 (30, 70 and 80 m) have no trace, and 300 lies outside this loop.
        for (int x = 0; x < 300; x++)
            assertEquals(x % 30 == 0 && x != 90 && x != 210 && x != 240, ink(out, x, 5, p), "column " + x);
    }
}
