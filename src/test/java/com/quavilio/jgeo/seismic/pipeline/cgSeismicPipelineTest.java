/*
 * Exercises the seismic pipeline on three four-sample traces, held in memory or written to SEG-Y.
 * It covers every normalization mode with its scale, limit and percentile options, AGC,
 * interpolation and decimation, and trace selection by header keys with gaps. It also covers
 * cloning and the rasterizing of wiggle and density plots into an indexed image through a
 * transformation. The trace helper runs process on a whole trace each time, so a setting changed
 * between two calls shows in the next result. The draw helper sets the plot type, image,
 * interpolation factor and bounding box before it calls draw.
 */
package com.quavilio.jgeo.seismic.pipeline;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.SegyTestFile;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.segy.cgSegyReader;
import com.quavilio.util.gui.coloreditor.cgColorMap;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgSeismicPipelineTest {

    // all samples: sum |x| = 22, sum x^2 = 74 over 12 samples
    static final float[][] TRACES = {{-2f, 4f, 1f, -1f}, {3f, -6f, 0f, 0f}, {1f, 1f, -1f, 2f}};

    @TempDir
    File dir;

    /**
     * 4.0 per sample from time 0, so each trace spans 0..12.
     */
    static cgSeismicPipeline memoryPipeline() {
        return new cgSeismicPipeline(new cgMemoryReader(new cgMemoryDataSource(TRACES, 4.0, 0.0, 0.0)));
    }

    static float[] trace(cgSeismicPipeline pipeline, int traceId) {
        cgTraceData data = new cgTraceData();
        assertTrue(pipeline.process(traceId, null, data));
        // Copied only up to getNumberOfSamples, so that comparisons see the valid samples and not
        // any extra array length.
        return Arrays.copyOf(data.getSamples(), data.getNumberOfSamples());
    }

    @Test
    void processesSegyTracesThroughTheStandardChain() throws Exception {
        // Format 1 stores the traces as IBM floats, so the reader's conversion is part of the
        // chain under test.
        File file = SegyTestFile.write(new File(dir, "p.sgy"), 1, 0, 4000, TRACES);
        cgSegyReader reader = new cgSegyReader(file.getPath());
        cgSeismicPipeline pipeline = new cgSeismicPipeline(reader);
        pipeline.setNormalizationMode(cgTraceNormalization.CG_NM_TRACE_MAXIMUM);
        // trace 1 runs from -6 to 3: scaled by 2 / 9 onto -1.33..0.67 (no shift, it has both signs)
        float[] out = trace(pipeline, 1);
        assertArrayEquals(new float[] {6f / 9, -12f / 9, 0f, 0f}, out, 1e-6f);
        // The SEG-Y interval of 4000 µs becomes 0.004 per sample, so the model spans 3 traces by
        // 0.012.
        assertEquals(new cgRect(0, 0, 3, 0.012), pipeline.getVirtualModelLimits());
        reader.close();
    }

    @Test
    void eachNormalizationModeScalesByItsAmplitudeRange() {
        cgSeismicPipeline p = memoryPipeline();
        float[] t0 = TRACES[0];
        // avg and rms are taken over all 12 samples. traceAvg and traceRms cover trace 0 only:
        // |-2| + 4 + 1 + 1 = 8 and 4 + 16 + 1 + 1 = 22.
        double avg = 22.0 / 12, rms = Math.sqrt(74.0 / 12);
        double traceAvg = 8.0 / 4, traceRms = Math.sqrt(22.0 / 4);
        // The maximum modes scale by 2 over the amplitude range, and the average and RMS modes
        // divide by their statistic.
        Object[][] cases = {
            {cgTraceNormalization.CG_NM_MAXIMUM, 2.0 / 10},     // data set -6..4
            {cgTraceNormalization.CG_NM_TRACE_MAXIMUM, 2.0 / 6},// trace -2..4
            {cgTraceNormalization.CG_NM_AVERAGE, 1 / avg},
            {cgTraceNormalization.CG_NM_TRACE_AVERAGE, 1 / traceAvg},
            {cgTraceNormalization.CG_NM_RMS, 1 / rms},
            {cgTraceNormalization.CG_NM_TRACE_RMS, 1 / traceRms},
        };
        for (Object[] c : cases) {
            p.setNormalizationMode((Integer) c[0]);
            float[] expected = new float[4];
            for (int i = 0; i < 4; i++)
                expected[i] = (float) (t0[i] * (Double) c[1]);
            assertArrayEquals(expected, trace(p, 0), 1e-5f, "mode " + c[0]);
        }
        // limits are always centred: -1..3 shifts by -1 and scales by 2 / 4
        p.setNormalizationMode(cgTraceNormalization.CG_NM_LIMITS);
        p.setNormalizationLimits(-1, 3);
        // The midpoint of -1..3 is 1, so -2 becomes (-2 - 1) × 0.5 = -1.5, 4 becomes 1.5, 1
        // becomes 0 and -1 becomes -1.
        assertArrayEquals(new float[] {-1.5f, 1.5f, 0f, -1f}, trace(p, 0), 1e-6f);
        p.setNormalizationLimits(5, 4);     // refused: min above max
        // The refused call leaves the earlier minimum of -1 in place.
        assertEquals(-1f, p.getNormalizationLimitMin());
        // percentile clipping clips at the limit, then scales -2..2 onto -1..1
        p.setNormalizationMode(cgTraceNormalization.CG_NM_PERCENTILE_CLIPPING);
        p.setNormalizationPercentileLimit(2);
        // Limit 2 clips 4 to 2 and keeps -2, 1 and -1, then halves them to -1, 1, 0.5 and -0.5.
        assertArrayEquals(new float[] {-1f, 1f, 0.5f, -0.5f}, trace(p, 0), 1e-6f);
        // the scale widens the output range
        p.setNormalizationMode(cgTraceNormalization.CG_NM_TRACE_MAXIMUM);
        p.setNormalizationScale(3);
        // With scale 3 the trace-maximum factor becomes 2 × 3 / 6 = 1, so the samples come back
        // unchanged.
        assertArrayEquals(new float[] {-2f, 4f, 1f, -1f}, trace(p, 0), 1e-6f);
    }

    @Test
    void oneSignedDataIsShiftedToCentreItsRange() {
        cgSeismicPipeline p = new cgSeismicPipeline(new cgMemoryReader(
                new cgMemoryDataSource(new float[][] {{2f, 4f, 6f}}, 1.0, 0.0, 0.0)));
        p.setNormalizationMode(cgTraceNormalization.CG_NM_TRACE_MAXIMUM);
        // 2..6 is shifted by its centre 4 to -2..2 and scaled by 2 over the range of 4, so 2
        // becomes -1, 4 becomes 0 and 6 becomes 1.
        assertArrayEquals(new float[] {-1f, 0f, 1f}, trace(p, 0), 1e-6f);
    }

    @Test
    void agcDividesByTheWindowMeanAmplitude() {
        cgSeismicPipeline p = memoryPipeline();
        p.setNormalizationMode(-1);         // no normalization
        cgTraceAGC agc = new cgTraceAGC();
        agc.setUnits(cgTraceAGC.CG_AGC_SAMPLES);
        agc.setWindowLength(3);
        p.setTraceAGC(agc);
        // The 3-sample window is centred on each sample and cut short at the ends. Sample 0
        // divides by the mean of |-2| and |4|, which is 3, giving -2/3. Sample 1 divides by 7/3,
        // giving 12/7. Sample 2 divides by 2 and sample 3 by 1.
        assertArrayEquals(new float[] {-2f / 3, 12f / 7, 0.5f, -1f}, trace(p, 0), 1e-6f);
        // milliseconds: 8 ms at 4 per sample is two samples, made odd: three again
        agc.setUnits(cgTraceAGC.CG_AGC_MILLISECONDS);
        agc.setWindowLength(8000);
        assertArrayEquals(new float[] {-2f / 3, 12f / 7, 0.5f, -1f}, trace(p, 0), 1e-6f);
        agc.applyAGC(false);
        // With AGC off and normalization off, the raw trace comes back exactly.
        assertArrayEquals(TRACES[0], trace(p, 0), 0f);
        p.setTraceAGC(null);
        // Setting null removes the AGC process altogether.
        assertNull(p.getTraceAGC());
    }

    @Test
    void interpolationResamplesByItsFactor() {
        cgSeismicPipeline p = memoryPipeline();
        p.setNormalizationMode(-1);
        p.setInterpolationScaleFactor(2);
        p.setInterpolationType(cgTraceInterpolator.CG_IT_LINEAR);
        // A factor of 2 on 4 samples gives (4 - 1) × 2 + 1 = 7 outputs. Each new sample lies
        // midway between a pair, for example (-2 + 4) / 2 = 1.
        assertArrayEquals(new float[] {-2f, 1f, 4f, 2.5f, 1f, 0f, -1f}, trace(p, 0), 1e-6f);
        p.setInterpolationType(cgTraceInterpolator.CG_IT_STEP);
        // Step interpolation repeats the earlier sample at each midpoint.
        assertArrayEquals(new float[] {-2f, -2f, 4f, 4f, 1f, 1f, -1f}, trace(p, 0), 1e-6f);
        p.setInterpolationType(cgTraceInterpolator.CG_IT_QUADRATIC);
        float[] q = trace(p, 0);
        assertEquals(7, q.length);
        // The originals fall on the even outputs, so output 2 is input sample 1.
        assertEquals(4f, q[2], 1e-6f, "samples stay on the curve");
        // peak decimation to half: each output takes the larger magnitude of its interval
        p.setInterpolationScaleFactor(0.5f);
        p.setInterpolationDecimationType(cgTraceInterpolator.CG_IT_DC_PEAK);
        // Four samples give three outputs: -2 from the first sample, 4 as the larger magnitude of
        // 4 and 1, and -1 from the final sample.
        assertArrayEquals(new float[] {-2f, 4f, -1f}, trace(p, 0), 0f, "the last sample is written too");
    }

    @Test
    void aProcessSetAgainStaysInThePipeline() {
        cgSeismicPipeline p = memoryPipeline();
        p.setNormalizationMode(cgTraceNormalization.CG_NM_TRACE_MAXIMUM);
        p.setTraceNormalization(p.getTraceNormalization());
        // Every sample is scaled by 2/6, so the reassigned normalization is still applied.
        assertArrayEquals(new float[] {-2f / 3, 4f / 3, 1f / 3, -1f / 3}, trace(p, 0), 1e-6f);
    }

    @Test
    void aClonedPipelineHasItsOwnProcesses() {
        cgSeismicPipeline p = memoryPipeline();
        p.setNormalizationMode(cgTraceNormalization.CG_NM_TRACE_MAXIMUM);
        p.setTraceAGC(new cgTraceAGC());
        cgSeismicPipeline copy = (cgSeismicPipeline) p.clone();
        assertNotSame(p.getTraceNormalization(), copy.getTraceNormalization());
        // The AGC in the clone refers back to the clone, not to p.
        assertSame(copy, copy.getTraceAGC().getPipeline());
        copy.getTraceAGC().applyAGC(false);
        copy.setNormalizationMode(-1);
        // Switching off AGC and normalization in the copy gives the raw trace, while p keeps its
        // own mode and its AGC stays applied.
        assertArrayEquals(TRACES[0], trace(copy, 0), 0f);
        assertEquals(cgTraceNormalization.CG_NM_TRACE_MAXIMUM, p.getNormalizationMode());
        assertTrue(p.isAGCProcessApplied());
    }

    @Test
    void theDataSelectorPicksTracesByKeysAndInsertsGaps() throws Exception {
        // CDPs (field 204) of the four traces are 10, 10, 11, 11; CDPTRs (205) 1, 2, 1, 2
        float[][] traces = {{1f, -1f}, {2f, -2f}, {3f, -3f}, {4f, -4f}};
        cgSegyReader reader = new cgSegyReader(
                SegyTestFile.write(new File(dir, "k.sgy"), 5, 1, 4000, traces).getPath());
        cgSeismicPipeline p = new cgSeismicPipeline(reader);
        cgDataSelector selector = p.getDataSelector();
        // virtualToReal maps a virtual trace index to a real trace index, and to -1 for a gap.
        assertEquals(2, selector.virtualToReal(2), "no keys: every trace in order");

        p.setPrimaryKey(204);
        p.setPrimaryKeyStart(11);
        p.setPrimaryKeyEnd(11);
        // Key 204 limited to 11 keeps real traces 2 and 3, so virtual trace 1 is real trace 3.
        assertEquals(2, (int) p.getVirtualModelLimits().getWidth());
        assertEquals(3, selector.virtualToReal(1));

        p.setPrimaryKeyStart(10);
        p.setSecondaryKey(205);
        p.setSecondaryKeyStart(2);
        p.setSecondaryKeyEnd(2);
        p.setApplyGaps(true);
        p.setGapSize(2);
        int[] map = new int[5];
        for (int i = 0; i < 5; i++)
            map[i] = selector.virtualToReal(i);
        // Key 204 from 10 to 11 with key 205 fixed at 2 keeps real traces 1 and 3. A gap of 2
        // separates the two CDP groups, and -1 also comes back past the last selected trace.
        assertArrayEquals(new int[] {1, -1, -1, 3, -1}, map);
        assertFalse(p.process(1, null, new cgTraceData()), "a gap trace has no data");
        p.setNormalizationMode(-1);
        // Virtual trace 3 is real trace 3, whose samples are 4 and -4.
        assertArrayEquals(new float[] {4f, -4f}, trace(p, 3));
        reader.close();
    }

    @Test
    void aSampleByTimeIsReadFromTheRealTraceOfTheVirtualOne() {
        cgSeismicPipeline p = memoryPipeline();
        // no key: the trace index; virtual trace 0 is then real trace 1
        p.setPrimaryKeyStart(1);
        assertEquals(1, p.virtualToReal(0));
        // Time 4.0 is sample 1 of real trace 1, which is -6. Virtual trace 1 maps to real trace 2,
        // and time 12.0 is its last sample, 2.
        assertEquals(-6f, p.getTraceSampleByTime(0, 4.0), 0f);
        assertEquals(2f, p.getTraceSampleByTime(1, 12.0), 0f);
    }

    @Test
    void rasterizesWigglesAndDensityIntoTheImage() {
        cgSeismicPipeline p = memoryPipeline();
        p.setNormalizationMode(cgTraceNormalization.CG_NM_MAXIMUM);  // x 0.2
        cgColorMap map = p.getColorMap();
        int background = map.getBackgroundIndex() & 0xFF;
        // Colour map indices are masked to 0..255 so that they compare equal to the raster
        // samples.
        int foreground = map.getForegroundIndex() & 0xFF;

        // 10 pixels per trace, one pixel row per sample
        BufferedImage wiggle = draw(p, cgRasterizer.CG_PT_WIGGLE, background);
        // trace 0 is centred at x 5: samples -0.4, 0.8, 0.2, -0.2 of 10 pixels
        // (each row runs from its sample toward the next one)
        assertEquals(foreground, pixel(wiggle, 1, 0));
        // Row 1 reaches 0.8 × 10 = 8 pixels right of the centre at 5, which is x 13 inside the
        // column of trace 1. Row 3, at -0.2, lands on x 3.
        assertEquals(foreground, pixel(wiggle, 13, 1));
        assertEquals(foreground, pixel(wiggle, 3, 3));
        // trace 2, centred at 25, ends at 0.4: x 29
        assertEquals(foreground, pixel(wiggle, 29, 3));
        // In row 3 the traces sit at x 3, 15 and 29, so x 10 stays background.
        assertEquals(background, pixel(wiggle, 10, 3));
        // Trace 0 starts at x 1, so column 0 of row 0 is never drawn.
        assertEquals(background, pixel(wiggle, 0, 0));

        BufferedImage density = draw(p, cgRasterizer.CG_PT_DENSITY, background);
        int ramp = map.getRampSize();
        // trace 1 fills columns 10..19: its first sample 0.6 maps to (0.6 + 1) * ramp / 2
        assertEquals((int) (1.6f * ramp / 2), pixel(density, 15, 0));
        assertEquals(0, pixel(density, 12, 1), "-1.2 clamps to the ramp start");
        // Trace 1's third sample is 0, which maps to (0 + 1) × ramp / 2, the middle of the ramp.
        assertEquals(ramp / 2, pixel(density, 19, 2), "zero is mid ramp");
    }

    @Test
    void aRasterizerSetOnThePipelineDrawsTheTraces() {
        cgSeismicPipeline p = memoryPipeline();
        p.setNormalizationMode(cgTraceNormalization.CG_NM_MAXIMUM);
        p.setTraceRasterizer(new cgTraceRasterizer());
        BufferedImage wiggle = draw(p, cgRasterizer.CG_PT_WIGGLE, p.getColorMap().getBackgroundIndex() & 0xFF);
        // A freshly set rasterizer still draws the first wiggle pixel of trace 0 at x 1.
        assertEquals(p.getColorMap().getForegroundIndex() & 0xFF, pixel(wiggle, 1, 0));
    }

    @Test
    void theBlendOfAnAntiAliasedWigglePixelIsRecovered() {
        int red = 0xFFFF0000, white = 0xFFFFFFFF;
        int edge = cgTraceRasterizer.compositeUsingIntegers(0.5f, red, white);
        // Blending red over white at k = 0.5 and decoding the blended pixel gives k back within
        // 0.01.
        assertEquals(0.5f, cgTraceRasterizer.computeKFromColors(red, white, edge), 0.01f);
    }

    @Test
    void aDualPipelineDrawsTheSyntheticTracesOverTheSeismic() {
        cgSeismicPipeline seismic = memoryPipeline();
        cgSeismicPipeline synthetic = new cgSeismicPipeline(new cgMemoryReader(new cgMemoryDataSource(
                new float[][] {{-5f, 5f, 5f, 5f}, {5f, 5f, 5f, 5f}, {5f, 5f, 5f, 5f}}, 4.0, 0.0, 0.0)));
        cgDualSeismicPipeline dual = new cgDualSeismicPipeline(seismic, synthetic);
        dual.setNormalizationMode(cgTraceNormalization.CG_NM_MAXIMUM);
        // A mode set on the dual pipeline reaches the synthetic pipeline too.
        assertEquals(cgTraceNormalization.CG_NM_MAXIMUM, synthetic.getNormalizationMode());
        dual.setNormalizationLimits(-1, 3);
        assertEquals(3f, synthetic.getNormalizationLimitMax(), "limits are set on both pipelines");
        cgColorMap map = seismic.getColorMap();
        int background = map.getBackgroundIndex() & 0xFF, foreground = map.getForegroundIndex() & 0xFF;
        int w = 30, h = 4;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_INDEXED, map.getColorModel());
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                img.getRaster().setSample(x, y, 0, background);
        dual.setPlotType(cgRasterizer.CG_PT_WIGGLE);
        dual.setImage(img);
        // 10 pixels per trace and 0.25 pixels per time unit, so 12 time units fill the 4 rows.
        cgTransformation tr = new cgTransformation(10, 0.25, 0, 0);
        // 0.25 pixels per time unit × 4.0 per sample is one pixel per sample, hence the factor 1.
        dual.setInterpolationScaleFactor(1f);
        dual.getSeismicRenderer().setBoundingBox(dual.getVirtualModelLimits(), h);
        dual.getSeismicRenderer().draw(tr);
        assertEquals(foreground, pixel(img, 1, 0), "seismic trace 0 at -0.4");
        // synthetic trace 1 stays at its maximum, one trace spacing right of its centre (15),
        // where no seismic wiggle passes in the first row
        assertEquals(foreground, pixel(img, 25, 0));
        assertEquals(foreground, pixel(img, 25, 3));
    }

    private static BufferedImage draw(cgSeismicPipeline p, int plotType, int background) {
        int w = 30, h = 4;
        // An indexed image on the pipeline's colour model, so raster samples are colour map
        // indices. It is filled with the background so that only drawn pixels differ.
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_INDEXED, p.getColorMap().getColorModel());
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                img.getRaster().setSample(x, y, 0, background);
        p.setPlotType(plotType);
        p.setImage(img);
        cgRect limits = p.getVirtualModelLimits();          // 3 traces, 0..12
        // 30 pixels over 3 traces gives 10 pixels per trace, and 0.25 × 12 time units fills the 4
        // rows.
        cgTransformation tr = new cgTransformation(w / limits.getWidth(), 0.25, 0, 0);
        // The factor is pixels per sample, 0.25 × 4.0 = 1, so the pipeline produces one sample per
        // image row.
        p.setInterpolationScaleFactor((float) (tr.getScaleY() * p.getSampleRate()));
        p.setBoundingBox(limits, h);
        p.draw(tr);
        return img;
    }

    private static int pixel(BufferedImage img, int x, int y) {
        // Band 0 of an indexed raster holds the colour index.
        return img.getRaster().getSample(x, y, 0);
    }
}
