/*
 * Checks cgOsdParser on fixed-column curve files read through a path or a URL. Each file gives the
 * curve name from column 60 of line one and the top depth, bottom depth and interval from column
 * 59 of line two, then skips line three and holds values in eight-character fields.
 */
package com.quavilio.jgeo.welllog.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgOsdParserTest {

    @TempDir
    Path dir;

    /**
     * Pads s with spaces on the right up to width characters; a longer s is left unchanged.
     */
    private static String col(String s, int width) {
        return String.format("%-" + width + "s", s);
    }

    @Test
    void readsOneCurveFromFixedColumns() throws Exception {
        // Every line is padded to 81 characters, so the blank fields after each line's last value
        // must add no samples.
        String text = col(col("CURVE FILE", 60) + "GR", 81) + "\n"
                + col(" ".repeat(59) + "1000.0 1001.5  0.2500", 81) + "\n"
                + col("skipped line", 81) + "\n"
                + col("   12.50   13.25-9999.00   14.00   15.50", 81) + "\n"
                + col("   16.75   17.00", 81) + "\n";
        Path file = Files.writeString(dir.resolve("gr.osd"), text);

        cgOsdParser osd = new cgOsdParser(file.toString());

        assertEquals("GR", osd.getCurveName());
        assertEquals(1000.0, osd.getCurveTopDepth());
        assertEquals(1001.5, osd.getCurveBottomDepth());
        assertEquals(0.25, osd.getCurveInterval());
        cgWellLogData gr = osd.getCurveData();
        assertEquals(-9999.0, gr.getNullValue());
        // Depths step by 0.25 from 1000 to 1001.5, giving seven samples for the seven values over
        // two lines, and -9999 stays in the array as the null value.
        assertArrayEquals(new double[][] { { 1000, 1000.25, 1000.5, 1000.75, 1001, 1001.25, 1001.5 },
                { 12.5, 13.25, -9999, 14, 15.5, 16.75, 17 } }, gr.getDepthAndValueArrays(0, 2000));
        cgWellLogData viaUrl = new cgOsdParser(file.toUri().toURL()).getCurveData();
        assertArrayEquals(gr.getDepthAndValueArrays(0, 2000), viaUrl.getDepthAndValueArrays(0, 2000));
    }

    @Test
    void aShortLastLineEndsTheCurve() throws Exception {
        StringBuilder text = new StringBuilder(col("CURVE FILE", 60) + "DT\n")
                .append(" ".repeat(59)).append("1000.0 1011.0  0.5000\n").append("skipped line\n");
        // Writes 23 values, 100 to 122, ten per line, so the last line holds only three; (1011 -
        // 1000) / 0.5 + 1 also gives 23 depths.
        for (int i = 0; i < 23; i++)
            text.append(String.format("%8.2f", 100.0 + i)).append(i % 10 == 9 || i == 22 ? "\n" : "");
        Path file = Files.writeString(dir.resolve("dt.osd"), text);

        double[][] dt = new cgOsdParser(file.toString()).getCurveData().getDepthAndValueArrays(0, 2000);
        assertEquals(23, dt[0].length);
        assertEquals(1011, dt[0][22]);
        assertEquals(122, dt[1][22]);
    }

    @Test
    void theLastValueOfAFileWithoutFinalNewlineIsKept() throws Exception {
        Path file = Files.writeString(dir.resolve("nl.osd"), col("CURVE FILE", 60) + "SP\n" + " ".repeat(59)
                + "1000.0 1000.5  0.5000\nskipped line\n   12.50   16.75");
        // Both the path and the URL constructor have to keep 16.75 even though no newline follows
        // it.
        for (cgOsdParser osd : new cgOsdParser[] { new cgOsdParser(file.toString()), new cgOsdParser(file.toUri().toURL()) })
            assertArrayEquals(new double[] { 12.5, 16.75 }, osd.getCurveData().getDepthAndValueArrays(0, 2000)[1]);
    }

    @Test
    void anEmptyFileGivesNoCurve() throws Exception {
        cgOsdParser osd = new cgOsdParser(Files.writeString(dir.resolve("empty.osd"), "").toString());
        assertNull(osd.getCurveData());
        // With nothing to read, the name is an empty string and not null.
        assertEquals("", osd.getCurveName());
    }
}
