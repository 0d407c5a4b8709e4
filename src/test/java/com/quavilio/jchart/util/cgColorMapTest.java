/*
 * Round-trips colour maps through a colour-map file and a byte stream. save writes the colours
 * under a name, and either the file constructor or load reads back the map stored under that name.
 */
package com.quavilio.jchart.util;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Colour maps written to colour-map files and read back by name. */
class cgColorMapTest {

    private final Color[] colors = { Color.RED, new Color(10, 20, 30), Color.BLUE };

    @Test
    void savedMapLoadsBackUnderItsName(@TempDir Path dir) throws Exception {
        File file = dir.resolve("maps.clr").toFile();
        new cgColorMap(colors).save("Heat", file);

        cgColorMap loaded = new cgColorMap("Heat", file);
        assertArrayEquals(colors, loaded.getColors());
        // Three saved colours give a colour model with a map size of 3.
        assertEquals(3, loaded.getColorModel().getMapSize());
        // A loaded map equals a map built directly from the same colours.
        assertEquals(new cgColorMap(colors), loaded);
    }

    @Test
    void unknownNameGivesAnEmptyMapAndStreamsWorkAlike() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new cgColorMap(colors).save("Heat", out);

        cgColorMap other = new cgColorMap(new Color[] { Color.GREEN });
        other.load("Cold", new ByteArrayInputStream(out.toByteArray()));
        // Loading a name that is not in the stream empties the map instead of keeping its previous
        // single green colour.
        assertEquals(0, other.getSize());
        // The saved bytes are read again through a new stream, because the earlier stream has
        // already been consumed.
        other.load("Heat", new ByteArrayInputStream(out.toByteArray()));
        assertEquals(new Color(10, 20, 30), other.getColor(1));
    }
}
