/*
 * Runs the example program's main method headless on a generated LAS file and checks the PNG it
 * writes. The test reads the image back and finds the leftmost column of each curve colour. It
 * requires red to be present and the three curves to lie left to right as red, blue, dark green.
 */
package com.quavilio.jgeo.welllog.examples;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WellLogExampleTest {

    @TempDir
    Path dir;

    @Test
    void exampleWithoutADisplayWritesThePlotOfTheLasFile() throws Exception {
        File png = dir.resolve("plot.png").toFile();
        WellLogExample.main(new String[] {writeLas(), png.getPath()});
        BufferedImage image = ImageIO.read(png);
        // the three curves, one a track in red, blue and green, from left to right
        int[] colors = {Color.red.getRGB(), Color.blue.getRGB(), new Color(0, 128, 0).getRGB()};
        int[] leftmost = {-1, -1, -1};
        // Columns are scanned right to left, so the last match, which is the smallest x, stays; a
        // colour never seen keeps -1.
        for (int x = image.getWidth() - 1; x >= 0; x--)
            for (int y = 0; y < image.getHeight(); y++)
                for (int c = 0; c < 3; c++)
                    if (image.getRGB(x, y) == colors[c])
                        leftmost[c] = x;
        // The chain of comparisons also fails when blue or green is missing, because -1 cannot
        // exceed a found column.
        assertTrue(leftmost[0] >= 0 && leftmost[0] < leftmost[1] && leftmost[1] < leftmost[2], java.util.Arrays.toString(leftmost));
    }

    private String writeLas() throws Exception {
        // A LAS 2.0 header, unwrapped, with depths 0 to 10 ft in steps of 1 and -999.25 as the
        // null value.
        StringBuilder sb = new StringBuilder("~V\n VERS. 2.0 :\n WRAP. NO :\n~W\n STRT.F 0 :\n STOP.F 10 :\n STEP.F 1 :\n NULL. -999.25 :\n");
        sb.append("~C\n DEPT.F :\n A.U :\n B.U :\n C.U :\n~A\n");
        for (int i = 0; i <= 10; i++)
            sb.append(i).append(' ').append(i).append(' ').append(10 - i).append(' ').append(i % 3).append('\n');
        File f = dir.resolve("t.las").toFile();
        java.nio.file.Files.writeString(f.toPath(), sb.toString());
        return f.getPath();
    }
}
