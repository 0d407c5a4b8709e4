/*
 * Tests cgLasData on LAS 2.0 text built by las20 around the shared WELL20 sections, and on the LAS
 * 3.0 text LAS30, read from a temporary file or a StringReader. Both inputs list depths
 * descending, while curve arrays read through arrays come back ascending. The tests cover headers,
 * curve data, LAS 3.0 sections and measurements, and what strict and relaxed parsing each accept.
 */
package com.quavilio.jgeo.welllog.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.util.las.LasParserMode;
import com.quavilio.jgeo.welllog.util.las.Measurement;
import com.quavilio.jgeo.welllog.util.las.Section;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgLasDataTest {

    /**
     * Depths run from 910 down to 909.5 by -0.25, so a full data block has three rows of depth,
     * DT, RHOB and NPHI. The empty last element ends the text with a newline, so the ~A appended
     * by las20 starts its own line.
     */
    private static final String WELL20 = String.join("\n",
            " STRT.M              910.000 :START DEPTH",
            " STOP.M              909.500 :STOP DEPTH",
            " STEP.M              -0.2500 :STEP",
            " NULL.               -999.25 :NULL VALUE",
            " COMP.       TEST COMPANY    :COMPANY",
            " WELL.       WELL W-1        :WELL",
            " FLD .       TEST FIELD      :FIELD",
            " LOC .       12-34-12-34W5M  :LOCATION",
            " PROV.       ALBERTA         :PROVINCE",
            " SRVC.       TEST SERVICE    :SERVICE COMPANY",
            " DATE.       13-DEC-86       :LOG DATE",
            " UWI .       100123401234W500:UNIQUE WELL ID",
            "~CURVE INFORMATION",
            " DEPT.M                      :  1  DEPTH",
            " DT  .US/M                   :  2  SONIC TRANSIT TIME",
            " RHOB.K/M3                   :  3  BULK DENSITY",
            " NPHI.V/V                    :  4  NEUTRON POROSITY",
            "~PARAMETER INFORMATION",
            " BHT .DEGC   35.5000 : BOTTOM HOLE TEMPERATURE",
            "~OTHER",
            " Logged for the tests",
            "");

    /**
     * The version-error tests rely on "2.0 :" occurring only in the VERS line this builds.
     */
    private static String las20(String wrap, String data) {
        return "~VERSION INFORMATION\n VERS.  2.0 : CWLS LOG ASCII STANDARD -VERSION 2.0\n"
                + " WRAP.  " + wrap + " : LINES PER DEPTH STEP\n~WELL INFORMATION\n" + WELL20 + "~A\n" + data;
    }

    /**
     * Comma-delimited LAS 3.0: the text after the bar ties each data section to its definition,
     * and each Core row holds a depth and a string.
     */
    private static final String LAS30 = String.join("\n",
            "~Version",
            "VERS.   3.0 : CWLS LOG ASCII STANDARD -VERSION 3.0",
            "WRAP.    NO : ONE LINE PER DEPTH STEP",
            "DLM . COMMA : DELIMITING CHARACTER BETWEEN DATA COLUMNS",
            "~Well",
            "STRT .M   1670.0 : First Index Value",
            "STOP .M   1669.5 : Last Index Value",
            "STEP .M    -0.25 : STEP",
            "NULL .   -999.25 : NULL VALUE",
            "COMP .   TEST COMPANY : COMPANY",
            "WELL .   WELL C-3     : WELL",
            "FLD  .   TEST FIELD   : FIELD",
            "LOC  .   1-2-3-4      : LOCATION",
            "SRVC .   TEST SERVICE : SERVICE COMPANY",
            "DATE .   13/12/1986   : Service Date {DD/MM/YYYY}",
            "CTRY .   CA           : Country",
            "PROV .   ALBERTA      : Province",
            "UWI  .   100123401234W500 : Unique Well ID",
            "LIC  .   0123456      : License Number",
            "LATI .DEG   45.0      : Latitude",
            "LONG .DEG   -110.0    : Longitude",
            "GDAT .   NAD83        : Geodetic datum",
            "~Log_Parameter",
            "BHT  .DEGC   35.5 : Bottom Hole Temperature",
            "~Log_Definition",
            "DEPT .M      : DEPTH {F}",
            "DT   .US/M   : SONIC TRANSIT TIME {F}",
            "RHOB .K/M3   : BULK DENSITY {F}",
            "~Log_Data | Log_Definition",
            "1670.00, 123.45, 2550.0",
            "1669.75, -999.25, 2551.0",
            "1669.50, 125.00, 2552.0",
            "~Core_Definition",
            "CORT.M : Core top depth {F}",
            "CDES.  : Core Description {S}",
            "~Core_Data | Core_Definition",
            "1669.6, SANDSTONE",
            "1669.9, SHALE",
            "");

    /**
     * Row 0 holds depths and row 1 values; 0..1e6 spans every depth used in these tests.
     */
    private static double[][] arrays(cgWellLogData d) {
        return d.getDepthAndValueArrays(0, 1e6);
    }

    @Test
    void readsWrappedLas20FileIntoCurvesWellAndParameterInfo(@TempDir Path dir) throws Exception {
        // With WRAP YES each depth has its own line and its values may spread over several lines,
        // as 909.75 is followed by one line holding all three.
        Path file = Files.writeString(dir.resolve("w.las"), las20("YES",
                "910.000\n-999.2500 2692.7075\n0.3140\n909.750\n-999.2500 2712.6460 0.2886\n909.500\n12.5 2692.8137 0.2730\n"));
        cgLasData las = new cgLasData(LasParserMode.strict);
        las.parseFile(file.toString());

        assertEquals("2.0", las.getVersionInfo());
        assertEquals("WELL W-1", las.getName());
        assertEquals(4, las.getCurveCount());
        assertEquals(-999.25, las.getNullValue());
        assertTrue(las.isDescending());
        assertFalse(las.isVerticalTimeIndex());
        // The index array keeps file order, 910 first, while the range starts at the smallest
        // depth.
        assertArrayEquals(new double[] { 910, 909.75, 909.5 }, las.getVerticalIndexArray());
        assertEquals(909.5, las.getVerticalIndexRange().getStart());

        cgWellLogData rhob = las.getCurveData("RHOB");
        assertEquals("K/M3", las.getCurveUnit("RHOB"));
        assertEquals("3  BULK DENSITY", las.getCurveDescription("RHOB"));
        assertArrayEquals(new double[][] { { 909.5, 909.75, 910 }, { 2692.8137, 2712.646, 2692.7075 } }, arrays(rhob));
        // Null samples stay as -999.25 instead of being dropped, so DT keeps all three depths.
        assertArrayEquals(new double[] { 12.5, -999.25, -999.25 }, arrays(las.getCurveData("DT"))[1]);
        assertArrayEquals(new double[] { 909.5, 909.75, 910 }, arrays(las.getCurveData("DEPT"))[1]);
        // The two extra arguments move the depths: -899 and 1 turn 909.5 into 10.5 and 910 into
        // 11.
        assertArrayEquals(new double[] { 10.5, 10.75, 11 }, arrays(las.getCurveData("DT", -899, 1))[0]);
        assertNull(las.getCurveData("GR"));

        // Parameter values keep their text as written, trailing zeros included.
        assertEquals("35.5000", las.getParameterValue("BHT"));
        assertEquals("DEGC", las.getParameterUnit("BHT"));
        assertEquals("ALBERTA", las.getWellInfoValue("PROV"));
        assertEquals("Logged for the tests", las.getOtherInfoDesc().next());
    }

    @Test
    void readsLas30FileWithDataSectionsAndMeasurements() throws Exception {
        cgLasData las = new cgLasData(LasParserMode.strict);
        las.parse(new StringReader(LAS30));

        assertEquals("3.0", las.getVersionInfo());
        assertEquals("WELL C-3", las.getName());
        assertArrayEquals(new double[][] { { 1669.5, 1669.75, 1670 }, { 125, -999.25, 123.45 } }, arrays(las.getCurveData("DT")));
        // Section names come from the ~..._Data headers; Log_Parameter and Log_Definition feed the
        // Log section instead of adding sections of their own.
        assertArrayEquals(new String[] { "Log", "Core" }, las.getSectionNames());

        Section log = las.getSection("Log", 0);
        assertEquals("BHT", log.getParameters()[0].getName());
        // Metadata follow Log_Definition order, with DEPT at 0 and DT at 1.
        assertEquals("DT", log.getMetaData()[1].getName());

        Section core = las.getSection("Core", 0);
        assertEquals(2, core.getNumberOfMeasurements());
        // Measurements are counted from 0 in file order, so index 1 is the 1669.9 row.
        Measurement m = core.getMeasurementAtIndex(1);
        assertEquals(1669.9, m.get(Double.class, 0));
        assertEquals("SHALE", m.get(String.class, 1).trim());
        assertThrows(IllegalArgumentException.class, () -> las.getSection("Tops", 0));
    }

    @Test
    void strictModeRejectsWhatRelaxedModeTolerates() throws Exception {
        // The 909.75 row carries only two values for the three non-depth curves.
        String shortRow = las20("NO", "910.0 1 2 3\n909.75 1 2\n909.5 1 2 3\n");
        assertEquals(3, parse(LasParserMode.relaxed, shortRow).getVerticalIndexArray().length);
        assertTrue(assertThrows(cgLogDataException.class, () -> parse(LasParserMode.strict, shortRow))
                .getMessage().contains("channel count should match"));
        // Even relaxed parsing fails on a lone row that holds a depth and a single value.
        assertThrows(cgLogDataException.class, () -> parse(LasParserMode.relaxed, las20("NO", "910.0 1\n")));

        // 909.9 is not STRT 910: relaxed parsing keeps the file's depth, and strict parsing
        // refuses the file.
        String offStart = las20("NO", "909.9 1 2 3\n909.75 1 2 3\n909.5 1 2 3\n");
        assertEquals(909.9, parse(LasParserMode.relaxed, offStart).getVerticalIndexArray()[0]);
        assertTrue(assertThrows(cgLogDataException.class, () -> parse(LasParserMode.strict, offStart))
                .getMessage().contains("STRT value don't match"));
    }

    @Test
    void relaxedModeRepeatsAMissingValueAndDropsAnExtraOne() throws Exception {
        cgLasData las = parse(LasParserMode.relaxed, las20("NO", "910.0 1 2 3\n909.75 4 5 6 7\n909.5 8 9\n"));
        assertArrayEquals(new double[] { 910, 909.75, 909.5 }, las.getVerticalIndexArray());
        assertArrayEquals(new double[] { 8, 4, 1 }, arrays(las.getCurveData("DT"))[1]);
        // Read ascending, 909.5 comes first. Its missing NPHI takes the 6 of the 909.75 row above
        // it in the file, and that row's extra 7 is dropped.
        assertArrayEquals(new double[] { 6, 6, 3 }, arrays(las.getCurveData("NPHI"))[1]);
    }

    @Test
    void rejectsFilesWithoutUsableVersionOrData() {
        // Each case breaks an otherwise valid file: VERS 4.0 is refused by number, a VERS line
        // without its colon fails the syntax, and renaming ~A leaves no data section.
        assertEquals("LAS version \"4.0\" is not supported", assertThrows(cgLogDataException.class,
                () -> parse(LasParserMode.relaxed, las20("NO", "").replace("2.0 :", "4.0 :"))).getMessage());
        assertTrue(assertThrows(cgLogDataException.class,
                () -> parse(LasParserMode.relaxed, las20("NO", "").replace("2.0 :", "2.0"))).getMessage().contains("Expected a colon"));
        assertEquals("Could not find ASCII data section", assertThrows(cgLogDataException.class,
                () -> parse(LasParserMode.relaxed, las20("NO", "").replace("~A", "~B"))).getMessage());
        // A non-numeric sample fails the parse even in relaxed mode.
        assertThrows(cgLogDataException.class, () -> parse(LasParserMode.relaxed, las20("NO", "910.0 1 x 3\n")));
    }

    private static cgLasData parse(LasParserMode mode, String text) throws Exception {
        cgLasData las = new cgLasData(mode);
        las.parse(new StringReader(text));
        return las;
    }
}
