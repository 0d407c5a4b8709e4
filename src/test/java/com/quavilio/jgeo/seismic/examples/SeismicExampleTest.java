package com.quavilio.jgeo.seismic.examples;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.SegyTestFile;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SeismicExampleTest {

    @TempDir
    File dir;

    @Test
    void drawsAGivenSegyFileIntoAPng() throws Exception {
        File segy = SegyTestFile.write(new File(dir, "in.sgy"), 1, 0, 4000,
                new float[][] {{0f, 1f, 0f, -1f, 0f}, {0f, -1f, 0f, 1f, 0f}});
        File png = new File(dir, "out.png");
        SeismicExample.main(new String[] {segy.getPath(), png.getPath()});
        BufferedImage picture = ImageIO.read(png);
        assertEquals(24, picture.getWidth(), "12 pixels per trace");
        int dark = 0;
        for (int x = 0; x < picture.getWidth(); x++)
            for (int y = 0; y < picture.getHeight(); y++)
                if ((picture.getRGB(x, y) & 0xFFFFFF) == 0)
                    dark++;
        assertTrue(dark > 600, "wiggles drawn: " + dark);
    }
}
