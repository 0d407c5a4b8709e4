/*
 * Tests the SEG-Y reader against small files that SegyTestFile writes into a JUnit temporary
 * directory. Each test picks a sample format, revision, sample interval and trace samples, writes
 * the file, opens a cgSegyReader on its path and checks what comes back: binary and trace header
 * fields, decoded samples, model limits and amplitude statistics. Some tests patch bytes of the
 * written file before opening it to reach a header field directly. Format rules are checked
 * lazily: the constructor accepts such files and the UnsupportedOperationException comes from the
 * first metadata or limits call, while empty or missing files already fail in the constructor.
 */
package com.quavilio.jgeo.seismic.segy;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.SegyTestFile;
import com.quavilio.jgeo.seismic.data.cgHeaderFieldDesc;
import com.quavilio.jgeo.seismic.data.cgSeismicMetaData;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

import java.io.File;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class cgSegyReaderTest {

    /**
     * Three traces of six samples each; across all of them the extremes are -96 and 100, and
     * samples 1 to 3 of trace 1 feed the ranged read.
     */
    static final float[][] TRACES = {
        {0f, 1.5f, -2.25f, 100f, 0.5f, 0f},
        {1f, -96f, 3f, -0.125f, 2f, 0f},
        {0f, 4f, 64f, -8f, 1f, 0f},
    };

    /**
     * JUnit creates a fresh directory for each test, so the file names used by different tests
     * never collide.
     */
    @TempDir
    File dir;

    @Test
    void readsHeadersSamplesAndStatisticsOfAnIbmFile() throws Exception {
        File file = SegyTestFile.write(new File(dir, "ibm.sgy"), 1, 0, 4000, TRACES);
        cgSegyReader reader = new cgSegyReader(file.getPath());
        try {
            cgSeismicMetaData meta = reader.getMetaData();
            assertEquals("C 1 CLIENT TEST SURVEY", reader.getEbcdicHeader().getEbcdicHeaderAsStringArray()[0].trim());
            assertEquals(1, meta.getDataFormat());
            assertEquals(6, meta.getSamplesPerTrace());
            // The 4000 written as the interval is read back as 0.004.
            assertEquals(0.004, meta.getSampleRate(), 1e-12);
            assertEquals(3, meta.getNumberOfTraces());
            assertEquals(7, meta.getHeaderValues().get(100).intValue());

            cgRect limits = reader.getModelLimits();
            assertEquals(0, limits.getLeft());
            assertEquals(2, limits.getRight());
            // Left and right span trace indices 0 to 2; top is (6 - 1) intervals of 0.004 = 0.02.
            assertEquals(0.02, limits.getTop(), 1e-9);

            cgTraceMetaData trace = reader.getTraceMetaData(2);
            assertEquals(11, trace.getFieldAsInt(204));
            assertEquals(1, trace.getFieldAsInt(205));
            assertEquals(6, trace.getNumberOfSamples());
            assertEquals(12345, trace.getFieldAsInt(210));

            cgTraceData data = new cgTraceData();
            // A null range reads the whole trace.
            assertTrue(reader.process(0, null, data));
            assertArrayEquals(TRACES[0], data.getSamples(), 0f);
            // The range is inclusive at both ends: 1 to 3 gives three samples, starting at index
            // 1.
            assertTrue(reader.process(1, new cgRangeInt(1, 3), data));
            assertEquals(3, data.getNumberOfSamples());
            // The data object's buffer may be longer than the three samples read, so only its
            // first three entries are compared.
            assertArrayEquals(new float[] {-96f, 3f, -0.125f}, java.util.Arrays.copyOf(data.getSamples(), 3), 0f);

            // Minimum and maximum are taken over all samples of all three traces.
            assertEquals(-96f, meta.getMinimumAmplitude());
            assertEquals(100f, meta.getMaximumAmplitude());
        } finally {
            reader.close();
        }
    }

    @Test
    void statisticsTakeEverySampleOfTheSampledTraces() throws Exception {
        // Every value is negative, so a maximum stuck at 0 would fail, and -8 sits in the very
        // last sample, so a scan that stops one short would miss it.
        float[][] falling = {{-1f, -2f, -3f, -4f}, {-0.5f, -1f, -1.5f, -8f}};
        cgSegyReader reader = new cgSegyReader(
                SegyTestFile.write(new File(dir, "st.sgy"), 5, 1, 4000, falling).getPath());
        cgSeismicMetaData meta = reader.getMetaData();
        assertEquals(-8f, meta.getMinimumAmplitude(), "the last sample counts");
        assertEquals(-0.5f, meta.getMaximumAmplitude(), "all-negative data keeps a negative maximum");
        // The average is of absolute values: (1+2+3+4) + (0.5+1+1.5+8) = 10 + 11 = 21, over 8
        // samples.
        assertEquals(21.0 / 8, meta.getAverage(), 1e-9);
        // The squares sum to 30 + 67.5 = 97.5; the RMS is the root of their mean over 8 samples.
        assertEquals(Math.sqrt(97.5 / 8), meta.getRMS(), 1e-9);
        reader.close();
    }

    @ParameterizedTest
    @CsvSource({"2, 1", "3, 0", "5, 1", "6, 0", "8, 1"})
    void readsEverySampleFormat(int format, int revision) throws Exception {
        float[][] traces = {{1f, -2f, 3f, -4f}, {5f, 6f, -7f, 8f}};
        File file = SegyTestFile.write(new File(dir, "f" + format + ".sgy"), format, revision, 2000, traces);
        cgSegyReader reader = new cgSegyReader(file.getPath());
        cgTraceData data = new cgTraceData();
        assertTrue(reader.process(1, null, data));
        assertArrayEquals(traces[1], data.getSamples(), 0f);
        // Format 6 under revision 0 is decoded but reported as 5; formats 2, 3, 5 and 8 are
        // reported as written.
        assertEquals(format == 6 ? 5 : format, reader.getMetaData().getDataFormat());
        reader.close();
    }

    @Test
    void rejectsSampleFormatsTheRevisionDoesNotAllow() throws Exception {
        float[][] traces = {{1f, 2f}};
        // Format 8 under revision 0, format 6 under revision 1 and format 4 are all refused, but
        // the reader is still constructed; the refusal comes from the first getMetaData or
        // getModelLimits call.
        cgSegyReader int8InRev0 = new cgSegyReader(
                SegyTestFile.write(new File(dir, "a.sgy"), 8, 0, 4000, traces).getPath());
        assertThrows(UnsupportedOperationException.class, int8InRev0::getMetaData);
        cgSegyReader ieee6InRev1 = new cgSegyReader(
                SegyTestFile.write(new File(dir, "b.sgy"), 6, 1, 4000, traces).getPath());
        assertThrows(UnsupportedOperationException.class, ieee6InRev1::getMetaData);
        cgSegyReader unknown = new cgSegyReader(
                SegyTestFile.write(new File(dir, "c.sgy"), 4, 1, 4000, traces).getPath());
        assertThrows(UnsupportedOperationException.class, unknown::getModelLimits);
    }

    @Test
    void coordinateScalingAppliesTheTraceScaler() throws Exception {
        File file = SegyTestFile.write(new File(dir, "s.sgy"), 5, 1, 4000, TRACES);
        cgSegyReader reader = new cgSegyReader(file.getPath());
        // Scaling has to be switched on before the trace headers are read for the scaler to be
        // applied.
        reader.setCoordinatesScaling(true);
        assertEquals(123, reader.getTraceMetaData(0).getFieldAsInt(210));
        // Field 204 of trace 2 keeps the 11 it also reads without scaling.
        assertEquals(11, reader.getTraceMetaData(2).getFieldAsInt(204), "unscaled fields stay");
        reader.close();
    }

    @Test
    void theTimeScalerIsATwoByteField() throws Exception {
        File file = SegyTestFile.write(new File(dir, "t.sgy"), 5, 1, 4000, TRACES);
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "rw")) {
            // 3600 is where the first trace header begins, after the 3200-byte text header and the
            // 400-byte binary header; 214 bytes into that header is the field read as 244.
            raf.seek(3600 + 214);
            raf.writeShort(-10);
        }
        cgSegyReader reader = new cgSegyReader(file.getPath());
        // The -10 must come back signed, so the reader has to take exactly two bytes there and
        // sign-extend them.
        assertEquals(-10, reader.getTraceMetaData(0).getFieldAsInt(244));
        reader.close();
    }

    @Test
    void keysFollowTheFieldKeyFlags() throws Exception {
        cgSegyReader reader = new cgSegyReader(
                SegyTestFile.write(new File(dir, "k.sgy"), 5, 1, 4000, TRACES).getPath());
        Vector<Integer> primary = ids(reader.getPrimaryKeys());
        Vector<Integer> secondary = ids(reader.getSecondaryKeys());
        // Field 204 is only a primary key and 205 only a secondary one.
        assertTrue(primary.contains(204) && !primary.contains(205));
        assertTrue(secondary.contains(205) && !secondary.contains(204));
        // 103 is a binary header field, and those are never offered as keys.
        assertFalse(ids(reader.getKeys()).contains(103), "binary header fields are no keys");
        reader.close();
    }

    @Test
    void emptyOrMissingFilesFailAtOnce() throws Exception {
        File empty = new File(dir, "empty.sgy");
        assertTrue(empty.createNewFile());
        // A zero-length file already fails in the constructor with an IOException; a path that
        // does not exist gives FileNotFoundException.
        assertThrows(java.io.IOException.class, () -> new cgSegyReader(empty.getPath()));
        assertThrows(java.io.FileNotFoundException.class, () -> new cgSegyReader(new File(dir, "none").getPath()));
    }

    /**
     * Collects the descriptor identifiers in iteration order so key membership can be checked by
     * number.
     */
    private static Vector<Integer> ids(Vector<cgHeaderFieldDesc> fields) {
        Vector<Integer> ids = new Vector<>();
        for (cgHeaderFieldDesc f : fields)
            ids.add(f.getIdentifier());
        return ids;
    }
}
