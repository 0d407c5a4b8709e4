package com.quavilio.jgeo.welllog.model.shape;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavilio.jgeo.welllog.model.data.cgDoubleArrayData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.util.cgLasData;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.view.WellLogTestPlots;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgWellLogFillTest {

    @TempDir
    Path dir;

    @BeforeAll
    static void engine() {
        WellLogTestPlots.useJava2D();
    }

    /** The plot of GR (0..100 over 1000..1100 ft) with one more shape, as an image. */
    private BufferedImage render(cgLasData las, java.util.function.Consumer<cgWLTrack> add) {
        cgWLTrackContainer container = WellLogTestPlots.plot(las);
        add.accept(container.getTrack(0));
        WellLogTestPlots.layout(container, 400, 600);
        return container.exportToBI();
    }

    /** The image row of a depth: the curve's first row is 1000 ft, 0.96 pixels a foot. */
    private static int row(BufferedImage bi, double depth) {
        for (int y = 70; y < bi.getHeight(); y++)
            for (int x = 0; x < 220; x++)
                if (bi.getRGB(x, y) == Color.red.getRGB())
                    return y + (int) Math.round((depth - 1000) * 0.96);
        throw new AssertionError("no curve");
    }

    private static int count(BufferedImage bi, int y, Color c) {
        int n = 0;
        for (int x = 0; x < 220; x++)
            if (bi.getRGB(x, y) == c.getRGB())
                n++;
        return n;
    }

    @Test
    void fillAgainstAValueTakesTheColourOfItsSide() throws Exception {
        cgLasData las = WellLogTestPlots.las(dir);
        BufferedImage bi = render(las, t -> t.addFill(las.getCurveData("GR"), new cgWellLogReferenceLine(50),
                0, 100, 0, 100, 1, Color.green, Color.blue, true));
        // at 1020 ft GR is 20, at 1080 ft 80: 30 units, 60 pixels, on either side of 50
        int low = row(bi, 1020), high = row(bi, 1080);
        assertEquals(60, count(bi, low, Color.blue) + count(bi, low, Color.green), 6);
        assertEquals(60, count(bi, high, Color.blue) + count(bi, high, Color.green), 6);
        // the positive colour where the value lies right of the curve, the negative one where left
        assertTrue(count(bi, low, Color.green) > 50 && count(bi, high, Color.blue) > 50);
        assertEquals(0, count(bi, low, Color.blue) + count(bi, high, Color.green));
    }

    @Test
    void fillBetweenTwoCurvesCoversTheGapBetweenThem() throws Exception {
        cgLasData las = WellLogTestPlots.las(dir);
        // RHOB is 2.5 over 0..5: the middle of the track, like GR at 1050 ft
        BufferedImage bi = render(las, t -> t.addFill(las.getCurveData("GR"), las.getCurveData("RHOB"),
                0, 100, 0, 5, 1, Color.green, Color.blue, false));
        assertEquals(80, count(bi, row(bi, 1010), Color.green), 6);
        assertEquals(0, count(bi, row(bi, 1050), Color.green), 4);
        assertEquals(70, count(bi, row(bi, 1085), Color.green), 6);
    }

    @Test
    void autoScaleOverOnlyNullSamplesKeepsTheCurvesOwnLimits() {
        double[] d = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
        cgWellLogFill fill = new cgWellLogFill(
                new cgDoubleArrayData(d, new double[] { 5, 6, 7, 8, -1, -1, -1, -1, -1, 9, 10 }, -1),
                new cgDoubleArrayData(d, new double[] { 20, 21, 22, 23, -1, -1, -1, -1, -1, 29, 30 }, -1));
        fill.setAutoScaleActivated(true);
        // the samples from 4 to 8 ft are null in both curves
        fill.applyAutoScale(new cgAutoScalingInfo(new cgLogDepthRange(4.5, 7.5), false));
        assertEquals("5.0..10.0 20.0..30.0",
                fill.getMinValue() + ".." + fill.getMaxValue() + " " + fill.getMinValue2() + ".." + fill.getMaxValue2());
    }
}
