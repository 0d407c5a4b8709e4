/*
 * Tests colour map files three ways: a cgColorMap saved to a temporary file and loaded back equal,
 * a ColorFileAdapter that keeps named colour arrays while its load skips comments and blank lines,
 * and malformed input that load refuses with IOException.
 */
package com.quavilio.util.gui.coloreditor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ColorMapFileTest {

    @Test
    void colorMapSavedAndLoadedBackIsEqual(@TempDir Path dir) throws IOException {
        cgColorMap map = new cgColorMap(8 + cgColorMap.DEFAULT_SYSTEM_COLORS);
        for (int i = 0; i < map.getRampSize(); i++) {
            map.setColor(i, new Color(i * 30, 255 - i * 30, i * 7, 255));
        }
        // The background has alpha 0, so the round trip must keep alpha, not just the RGB
        // channels.
        map.setBackground(new Color(1, 2, 3, 0));
        map.setForeground(Color.YELLOW);
        map.setPositiveFill(Color.RED);
        map.setNegativeFill(Color.BLUE);
        map.setHighlight(new Color(10, 20, 30, 200));
        File file = dir.resolve("map.txt").toFile();
        map.save(file);

        cgColorMap loaded = new cgColorMap(file);
        // assertArrayEquals compares each Color with equals, which includes the alpha channel.
        assertArrayEquals(map.getColorRamp(), loaded.getColorRamp());
        assertEquals(map.getBackground(), loaded.getBackground());
        assertEquals(Color.YELLOW, loaded.getForeground());
        assertEquals(Color.RED, loaded.getPositiveFill());
        assertEquals(Color.BLUE, loaded.getNegativeFill());
        assertEquals(new Color(10, 20, 30, 200), loaded.getHighlight());
    }

    @Test
    void adapterKeepsNamedArraysAndSkipsCommentsAndBlankLines() throws IOException {
        ColorFileAdapter adapter = new ColorFileAdapter();
        adapter.setColorArray("Highlighting", new Color[] { Color.GREEN });
        adapter.setColorArray("Color Ramp", new Color[] { Color.BLACK, new Color(1, 2, 3, 4) });
        StringWriter text = new StringWriter();
        // The adapter's text is written into memory and then edited as a string before being read
        // back.
        adapter.save(new PrintWriter(text));

        ColorFileAdapter read = new ColorFileAdapter();
        // also inside an array: between name and size, after size and between colours
        String file = "# a colour map\n\n" + text.toString().replace("size=2\n", "# two\nsize=2\n\n")
                .replace("0 0 0 255\n", "0 0 0 255\n# next\n");
        // A fresh ColormapEditorManager is enough for load here.
        read.load(new BufferedReader(new StringReader(file)), new ColormapEditorManager());
        assertArrayEquals(new Color[] { Color.BLACK, new Color(1, 2, 3, 4) }, read.getColorArray("Color Ramp"));
        assertArrayEquals(new Color[] { Color.GREEN }, read.getColorArray("Highlighting"));
        // A name that was never stored reads back as null.
        assertNull(read.getColorArray("Background"));
        // After clearAllColorArrays, every earlier name reads back as null.
        read.clearAllColorArrays();
        assertNull(read.getColorArray("Color Ramp"));
    }

    /**
     * In order, the cases are a size with no name before it, a name with no size, a size that is
     * not a number, fewer colours than the size says, a colour with three components and a
     * component of 256.
     */
    @ParameterizedTest
    @ValueSource(strings = { "size=1\n0 0 0 255\n", "name=A\n0 0 0 255\n", "name=A\nsize=x\n",
            "name=A\nsize=2\n0 0 0 255\n", "name=A\nsize=1\n0 0 255\n", "name=A\nsize=1\n0 0 256 255\n" })
    void malformedFilesAreRefused(String content) {
        ColorFileAdapter adapter = new ColorFileAdapter();
        assertThrows(IOException.class,
                () -> adapter.load(new BufferedReader(new StringReader(content)), new ColormapEditorManager()));
    }
}
