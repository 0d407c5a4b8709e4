/*
 * Checks the frequency-domain taper filter on a 256-sample trace of two sines. Run as a pipeline
 * process with corners 10, 20, 50 and 70 Hz, it keeps the 31.25 Hz component and removes the 93.75
 * Hz one. Switched off, it passes whole traces and sample windows through unchanged. Its weight
 * ramps linearly between the corners, and a windowed request is cut from the filtered whole trace.
 */
package com.quavilio.jgeo.seismic.math.filters;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

import org.junit.jupiter.api.Test;

class cgTaperFilterProcessTest {

    static final int N = 256;
    static final double DT = 0.004;     // 250 Hz sampling, 0.977 Hz per bin

    /** A 31.25 Hz and a 93.75 Hz sine, both on exact bins. */
    static float[] twoSines() {
        // 31.25 Hz is bin 32 and 93.75 Hz is bin 96 of a 256-point transform at 250 Hz, so neither
        // component spreads into neighbouring bins.
        float[] s = new float[N];
        for (int i = 0; i < N; i++)
            s[i] = (float) (Math.sin(2 * Math.PI * 31.25 * i * DT) + Math.sin(2 * Math.PI * 93.75 * i * DT));
        return s;
    }

    @Test
    void aTaperProcessInThePipelineKeepsOnlyThePassBand() {
        cgSeismicPipeline p = new cgSeismicPipeline(
                new cgMemoryReader(new cgMemoryDataSource(new float[][] {twoSines()}, DT, 0, 0)));
        // A normalization mode of -1 turns normalization off, so the outputs can be compared with
        // the raw sine values.
        p.setNormalizationMode(-1);
        cgTaperFilterProcess taper = new cgTaperFilterProcess();
        taper.getTaperFilter().setFrequencyBoundary(new cgTaperFrequencyBoundary(10f, 20f, 50f, 70f));
        p.addProcess(taper);
        cgTraceData out = new cgTraceData();
        assertTrue(p.process(0, null, out));
        for (int i = 0; i < N; i++)
            assertEquals(Math.sin(2 * Math.PI * 31.25 * i * DT), out.getSamples()[i], 1e-4, "sample " + i);

        taper.applyTaper(false);
        // After the taper is switched off, invalidate(taper) comes before the next process call,
        // and the trace then matches the unfiltered input exactly.
        p.invalidate(taper);
        assertTrue(p.process(0, null, out));
        assertArrayEquals(twoSines(), out.getSamples(), 0f);
    }

    @Test
    void aSwitchedOffTaperPassesTheRequestedSamplesThrough() {
        cgSeismicPipeline p = new cgSeismicPipeline(
                new cgMemoryReader(new cgMemoryDataSource(new float[][] {twoSines()}, DT, 0, 0)));
        p.setNormalizationMode(-1);
        cgTaperFilterProcess taper = new cgTaperFilterProcess();
        taper.applyTaper(false);
        p.addProcess(taper);
        cgTraceData window = new cgTraceData();
        // cgRangeInt(10, 19) is inclusive and yields the 10 samples 10..19, which matches
        // copyOfRange(..., 10, 20).
        assertTrue(p.process(0, new cgRangeInt(10, 19), window));
        assertArrayEquals(java.util.Arrays.copyOfRange(twoSines(), 10, 20), window.getSamples(), 0f);
        cgTraceData whole = new cgTraceData();
        assertTrue(p.process(0, null, whole));
        assertArrayEquals(twoSines(), whole.getSamples(), 0f);
    }

    @Test
    void tapersRampLinearlyAndWindowsAreCutAfterFiltering() {
        cgTaperFilter filter = new cgTaperFilter();
        filter.setFrequencyBoundary(new cgTaperFrequencyBoundary(10f, 20f, 50f, 70f));
        // The weight rises from 0 at f1 to 1 at f2, so 15 Hz is halfway at 0.5. It falls from 1 at
        // f3 = 50 to 0 at f4 = 70, so 65 Hz gives (70 - 65) / 20 = 0.25.
        assertEquals(0.0, filter.weight(10));
        assertEquals(0.5, filter.weight(15));
        assertEquals(1.0, filter.weight(35));
        assertEquals(0.25, filter.weight(65));
        assertEquals(0.0, filter.weight(90));

        cgSeismicPipeline p = new cgSeismicPipeline(
                new cgMemoryReader(new cgMemoryDataSource(new float[][] {twoSines()}, DT, 0, 0)));
        cgTaperFilterProcess taper = new cgTaperFilterProcess();
        taper.getTaperFilter().setFrequencyBoundary(new cgTaperFrequencyBoundary(10f, 20f, 50f, 70f));
        p.addProcess(taper);
        cgTraceData window = new cgTraceData();
        // Called directly with a window, the process still filters the whole trace first and then
        // cuts samples 10..19. The first output therefore equals the pass-band sine at index 10,
        // and wholeTraceProcessed reports true.
        assertTrue(taper.process(0, new cgRangeInt(10, 19), window));
        assertEquals(10, window.getNumberOfSamples());
        assertEquals(Math.sin(2 * Math.PI * 31.25 * 10 * DT), window.getSamples()[0], 1e-4);
        assertTrue(taper.wholeTraceProcessed());
    }
}
