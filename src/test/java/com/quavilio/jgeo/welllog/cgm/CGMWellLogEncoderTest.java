/*
 * Checks the binary CGM written for a well-log plot by splitting the bytes into elements with the
 * elements helper, then reading the parameter bytes of the elements it finds. Both tests build the
 * shared test plot from a LAS file in a temporary directory and lay it out before export. The
 * first test looks for the GR curve as a polyline; the second adds a RHOB track and collects the
 * strings of every TEXT element. Java2D is chosen once for the whole class before any test runs.
 */
package com.quavilio.jgeo.welllog.cgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavilio.jcarnac2d.cgm.CGMEncoder;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.util.cgLasData;
import com.quavilio.jgeo.welllog.view.WellLogTestPlots;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CGMWellLogEncoderTest {

    @TempDir
    Path dir;

    @BeforeAll
    static void engine() {
        WellLogTestPlots.useJava2D();
    }

    /**
     * The elements of a binary metafile as {class, id, offset, length} of their parameters (the
     * offset of the first partition of a long one).
     */
    private static List<int[]> elements(byte[] b) {
        List<int[]> list = new ArrayList<>();
        int i = 0;
        // Each element starts with a big-endian 16-bit header, so the loop stops when fewer than
        // two bytes remain.
        while (i + 1 < b.length) {
            int head = ((b[i] & 0xFF) << 8) | (b[i + 1] & 0xFF);
            // Class is the top 4 bits, id the next 7 and the parameter length the low 5; for a
            // header of 0x4038 that gives class 4, id 1 and 24 bytes.
            int cls = head >> 12, id = (head >> 5) & 0x7F, len = head & 0x1F;
            i += 2;
            int start = i, total = 0;
            // A length of 31 marks the long form, where partitions follow, each led by its own
            // length word.
            if (len == 31) {
                // The recorded offset skips the first partition's length word, so it points at
                // parameter bytes; later partitions are only summed into the total.
                start += 2;
                boolean more;
                do {
                    int word = ((b[i] & 0xFF) << 8) | (b[i + 1] & 0xFF);
                    // Bit 15 of a partition word says another partition follows, and the low 15
                    // bits are that partition's byte count.
                    more = (word & 0x8000) != 0;
                    len = word & 0x7FFF;
                    // Parameters are padded to an even count: a length of 5 advances 2 + 6 bytes.
                    i += 2 + len + (len & 1);
                    total += len;
                } while (more);
            } else {
                i += len + (len & 1);
                total = len;
            }
            list.add(new int[] {cls, id, start, total});
        }
        return list;
    }

    @Test
    void plotPrintedToCgmHoldsTheCurveAsAPolyline() throws Exception {
        cgWLTrackContainer container = WellLogTestPlots.plot(WellLogTestPlots.las(dir));
        WellLogTestPlots.layout(container, 400, 600);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        container.printCGM(out);
        byte[] cgm = out.toByteArray();

        List<int[]> elements = elements(cgm);
        // Index 1 of each entry is the element id; in class 0, ids 1 and 2 are BEGIN and END
        // METAFILE.
        assertEquals(1, elements.get(0)[1], "BEGIN METAFILE first");
        assertEquals(2, elements.get(elements.size() - 1)[1], "END METAFILE last");
        // The GR curve: a polyline of its 11 samples (16-bit VDC points), GR rising with depth,
        // so x grows at every point while y moves one way.
        int curves = 0;
        for (int[] e : elements) {
            // Only class 4 id 1 (POLYLINE) with exactly 44 bytes, 11 points of 4 bytes each,
            // counts as the curve, so lines with other point counts are skipped.
            if (e[0] != 4 || e[1] != 1 || e[3] != 11 * 4)
                continue;
            int[] x = new int[11], y = new int[11];
            for (int k = 0; k < 11; k++) {
                // The cast to short keeps VDC coordinates signed before they widen to int.
                x[k] = (short) (((cgm[e[2] + 4 * k] & 0xFF) << 8) | (cgm[e[2] + 4 * k + 1] & 0xFF));
                y[k] = (short) (((cgm[e[2] + 4 * k + 2] & 0xFF) << 8) | (cgm[e[2] + 4 * k + 3] & 0xFF));
            }
            for (int k = 1; k < 11; k++) {
                assertTrue(x[k] > x[k - 1], "x at point " + k);
                // Each step of y must share the sign of the overall change from the first to the
                // last point, whichever way the VDC y axis runs.
                assertEquals(Integer.signum(y[10] - y[0]), Integer.signum(y[k] - y[k - 1]), "y at point " + k);
            }
            curves++;
        }
        // Exactly one 11-point polyline must exist, so a duplicated or split curve fails.
        assertEquals(1, curves);
    }

    @Test
    void valueAxisLegendsOfEveryTrackAreWrittenAsText() throws Exception {
        cgLasData las = WellLogTestPlots.las(dir);
        cgWLTrackContainer container = WellLogTestPlots.plot(las);
        cgWLTrack rhob = new cgWLTrack();
        container.addTrack(rhob);
        rhob.setWidth(200);
        // RHOB is drawn over 2..3, so its legend values are expected as 2.0 and 3.0.
        rhob.addCurveAxis(rhob.addCurve(las.getCurveData("RHOB"), 2, 3, Color.blue, 2, 0));
        WellLogTestPlots.layout(container, 500, 600);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The AS_TEXT mode is what lets the legends be found as TEXT elements below.
        container.exportToCGM(new CGMWellLogEncoder(out, 1, CGMEncoder.TextDrawMode.AS_TEXT));
        byte[] cgm = out.toByteArray();

        // TEXT: a point of two 16-bit VDC, the final flag, then the string with its length first.
        List<String> texts = new ArrayList<>();
        for (int[] e : elements(cgm))
            if (e[0] == 4 && e[1] == 4)
                texts.add(new String(cgm, e[2] + 7, cgm[e[2] + 6] & 0xFF, StandardCharsets.ISO_8859_1));
        // Each track gives its curve name, then its minimum and maximum value, in track order.
        assertEquals(List.of("GR", "0.0", "100.0", "RHOB", "2.0", "3.0"), texts);
    }
}
