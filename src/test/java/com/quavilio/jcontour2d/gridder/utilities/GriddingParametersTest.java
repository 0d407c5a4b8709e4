/*
 * Writes gridding parameters to a file and reads them back, including under a locale whose decimal
 * separator is a comma. The tests also check how reading handles unknown names, missing files and
 * numbers that fail to parse, and check the refinement padding that Parameters computes. Each
 * instance is given a MessageDisplayer built with false through the quiet helper before use.
 */
package com.quavilio.jcontour2d.gridder.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GriddingParametersTest {

    /**
     * JUnit supplies a new temporary directory for each test, so the same file names can be reused
     * in every test.
     */
    @TempDir
    Path dir;

    static GriddingParameters quiet() {
        GriddingParameters p = new GriddingParameters();
        p.setMessage(new MessageDisplayer(false));
        return p;
    }

    @Test
    void aWrittenParameterFileReadsBackTheSame() {
        GriddingParameters p = quiet();
        p.sFiles[0] = "points.xyz";
        p.sFiles[1] = "faults.txt";
        p.sFiles[2] = "out.grid";
        p.xxmin = -12.5; p.xxmax = 300.25; p.xxinc = 2.5;
        p.yymin = 0; p.yymax = 150; p.yyinc = 1.25;
        p.xsort = true;
        p.startPaneling = 7;
        File f = dir.resolve("grid.par").toFile();
        // writeParameters takes the target file and the instance to write, which here is the same
        // object.
        assertTrue(p.writeParameters(f, p));

        GriddingParameters q = quiet();
        assertTrue(q.readParameters(f));
        assertArrayEquals(p.sFiles, q.sFiles);
        assertEquals(-12.5, q.xxmin); assertEquals(300.25, q.xxmax); assertEquals(2.5, q.xxinc);
        assertEquals(0, q.yymin); assertEquals(150, q.yymax); assertEquals(1.25, q.yyinc);
        assertTrue(q.xsort);
        assertEquals(7, q.startPaneling);
    }

    @Test
    void aFileWrittenWhereTheDecimalSeparatorIsACommaReadsBack() {
        Locale locale = Locale.getDefault();
        try {
            // The default locale is changed for the whole JVM and restored in finally, so later
            // tests keep their original decimal separator.
            Locale.setDefault(Locale.GERMANY);
            GriddingParameters p = quiet();
            p.sFiles[0] = "points.xyz";
            p.sFiles[1] = "faults.txt";
            p.sFiles[2] = "out.grid";
            p.xxinc = 2.5;
            File f = dir.resolve("grid.par").toFile();
            assertTrue(p.writeParameters(f, p));
            GriddingParameters q = quiet();
            assertTrue(q.readParameters(f));
            assertEquals(2.5, q.xxinc);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    void readingSkipsUnknownNamesAndFailsOnMissingOrBrokenFiles() throws Exception {
        Path f = dir.resolve("p.par");
        // Three leading lines come before the name = value entries; the unknown name colour is
        // skipped, while xxinc is read.
        Files.write(f, List.of("a", "b", "c", "colour = 3", "xxinc = 4"));
        GriddingParameters p = quiet();
        assertTrue(p.readParameters(f.toFile()));
        assertEquals(4, p.xxinc);
        // Fields absent from the file keep their initial value, which is 1.e30 for xxmin.
        assertEquals(1.e30, p.xxmin);

        assertFalse(quiet().readParameters(dir.resolve("none.par").toFile()));

        Files.write(f, List.of("a", "b", "c", "xxmin = ten"));
        // A value that does not parse as a number throws instead of making readParameters return
        // false.
        assertThrows(RuntimeException.class, () -> quiet().readParameters(f.toFile()));
    }

    @Test
    void refinementsPadTheRangeToAPowerOfTwoOfIncrements() {
        // 0..100 by 10: 11 rows need 4 halvings of a 160 wide range, padded 30 below and above
        GriddingParameters p = quiet();
        // Check: 130 - (-30) = 160 = 10 * 2^4, and the 60 units of padding are split evenly, 30 on
        // each side of 0..100.
        p.Parameters(0, 100, 10, 0);
        assertEquals(4, p.numRefines);
        assertEquals(-30, p.mmin);
        assertEquals(130, p.mmax);
    }
}
