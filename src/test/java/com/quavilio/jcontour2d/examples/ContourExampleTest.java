/*
 * Runs the contour example's main with an output path and reads the PNG back. It checks the width
 * against the example's size, then samples every fifth pixel in each direction into a set of RGB
 * values with alpha masked off.
 */
package com.quavilio.jcontour2d.examples;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ContourExampleTest {

    @Test
    void theExampleWritesTheContouredPointsToAPng(@TempDir Path dir) throws Exception {
        File png = dir.resolve("contours.png").toFile();
        ContourExample.main(new String[] {png.getPath()});
        BufferedImage image = ImageIO.read(png);
        assertEquals(ContourExample.SIZE, image.getWidth());
        Set<Integer> colors = new HashSet<>();
        for (int y = 0; y < image.getHeight(); y += 5)
            for (int x = 0; x < image.getWidth(); x += 5)
                colors.add(image.getRGB(x, y) & 0xffffff);
        // the fills of most of the twelve levels, their isolines and labels
        assertTrue(colors.size() >= 10, "colours " + colors.size());
        // Pure black, RGB value 0, must be among the sampled colours.
        assertTrue(colors.contains(0));
    }
}
