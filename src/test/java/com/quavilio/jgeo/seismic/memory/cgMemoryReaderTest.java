/*
 * Checks the in-memory reader. Trace counts and amplitude statistics skip NaN samples, and
 * per-trace metadata exists only for valid indices. process clips a sample range at the trace end
 * and fails on a start past the end or a negative trace. A clone keeps its own copy of the data
 * and metadata.
 */
package com.quavilio.jgeo.seismic.memory;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.data.cgSeismicMetaData;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

import org.junit.jupiter.api.Test;

class cgMemoryReaderTest {

    /**
     * Three traces of four samples, 4.0 apart and starting at 100. Trace 1 is all NaN and trace 0
     * has one NaN.
     */
    static cgMemoryDataSource source() {
        return new cgMemoryDataSource(new float[][] {
            {-2f, 4f, Float.NaN, 1f},
            {Float.NaN, Float.NaN, Float.NaN, Float.NaN},
            {3f, -6f, 0f, 0f},
        }, 4.0, 100.0, 100.0);
    }

    @Test
    void servesTracesAndNanAwareStatistics() {
        cgMemoryReader reader = new cgMemoryReader(source());
        cgSeismicMetaData meta = reader.getMetaData();
        assertEquals(3, meta.getNumberOfTraces());
        assertEquals(4, meta.getSamplesPerTrace());
        // The top is (4 - 1) × 4.0 = 12, whatever the start value of 100.
        assertEquals(12.0, reader.getModelLimits().getTop());
        assertEquals(-6f, meta.getMinimumAmplitude());
        assertEquals(4f, meta.getMaximumAmplitude());
        assertEquals(16.0 / 7, meta.getAverage(), 1e-9);       // |values| of the 7 valid samples
        // The squares of the 7 valid samples are 4 + 16 + 1 + 9 + 36 + 0 + 0 = 66.
        assertEquals(Math.sqrt(66.0 / 7), meta.getRMS(), 1e-9);

        cgTraceMetaData trace0 = reader.getTraceMetaData(0);
        // The mean of |x| over the 3 valid samples of trace 0 is (2 + 4 + 1) / 3.
        assertEquals(7.0 / 3, trace0.getAverage(), 1e-9);
        assertEquals(100.0, trace0.getStartValue());
        cgTraceMetaData nanTrace = reader.getTraceMetaData(1);
        // A trace with only NaN samples reports 0 as its maximum.
        assertEquals(0f, nanTrace.getMaximumAmplitude());
        assertNull(reader.getTraceMetaData(3));

        cgTraceData data = new cgTraceData();
        assertTrue(reader.process(2, new cgRangeInt(1, 9), data));
        assertEquals(3, data.getNumberOfSamples(), "range clipped at the trace end");
        assertEquals(-6f, data.getSamples()[0]);
        assertFalse(reader.process(2, new cgRangeInt(4, 5), data), "start past the end");
        assertFalse(reader.process(-1, null, data));
    }

    @Test
    void aCloneHasItsOwnData() {
        cgMemoryDataSource ds = source();
        cgMemoryReader reader = new cgMemoryReader(ds);
        cgMemoryReader clone = (cgMemoryReader) reader.clone();
        // Writing into the source after cloning leaves the clone's first sample at the original
        // -2.
        ds.getTraceData(0).getSamples()[0] = 99f;
        cgTraceData data = new cgTraceData();
        clone.process(0, null, data);
        assertEquals(-2f, data.getSamples()[0]);
        assertNotSame(reader.getMetaData(), clone.getMetaData());
    }
}
