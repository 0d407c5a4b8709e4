/*
 * Runs the plot example with a PNG output path and checks the written image pixel by pixel.
 */
package com.quavilio.jcarnac2d.examples;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlotExampleTest {

    @Test
    void exampleWritesAPngOfItsShapesAndAxis(@TempDir Path dir) throws Exception {
        File png = dir.resolve("plot.png").toFile();
        PlotExample.main(new String[] { "--png", png.getPath() });
        BufferedImage img = ImageIO.read(png);
        // 400 x 400 of model 0..100 (y up) and a 40 pixel axis below
        assertEquals(400, img.getWidth());
        assertEquals(440, img.getHeight());
        // At 4 pixels a unit with y up, pixel (100, 300) is model (25, 25), inside the square.
        assertEquals(0xff0000, img.getRGB(100, 300) & 0xffffff, "red square from 10 to 40");
        // Pixel (280, 120) is model (70, 70).
        assertEquals(0x0000ff, img.getRGB(280, 120) & 0xffffff, "blue ellipse about (70, 70)");
        // Pixel (300, 200) is model (75, 50), which no shape covers.
        assertEquals(0xffffff, img.getRGB(300, 200) & 0xffffff);
        int axisInk = 0;
        for (int x = 0; x < 400; x++)
            axisInk += (img.getRGB(x, 400) & 0xffffff) != 0xffffff ? 1 : 0;
        // Row 400 is the first row below the 400 pixel plot, and more than 300 of its 400 pixels
        // must be non-white.
        assertTrue(axisInk > 300, "axis line under the plot");
    }
}
