package com.quavilio.jgeo.jwellschematic.examples;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WellSchematicExampleTest {

    @TempDir
    Path dir;

    @Test
    void writesThePictureOfTheSchematic() throws Exception {
        File png = dir.resolve("schematic.png").toFile();

        WellSchematicExample.main(new String[] { png.getPath() });

        BufferedImage image = ImageIO.read(png);
        assertEquals(300, image.getWidth());
        assertEquals(800, image.getHeight());
        int drawn = 0;
        for (int x = 0; x < 300; x += 3)
            for (int y = 0; y < 800; y += 3)
                if ((image.getRGB(x, y) >>> 24) != 0)
                    drawn++;
        assertTrue(drawn > 5000, "most of the view shows the schematic: " + drawn);
    }
}
