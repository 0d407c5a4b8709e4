/*
 * Tests CurveSmooth's six window filters and its FIR low pass on data that marks missing samples
 * with a null value. The window filters are wrapped as (data, width) functions, so the same checks
 * run on each one: nulls stay where they are, a straight line comes through unchanged away from
 * nulls, width 1 changes nothing, and nulls inside a window are skipped. Further tests check
 * polynomial tracking, the median against a spike, how even widths round up, windows cut at both
 * ends, and the FIR stop band.
 */
package cif.loglab.smooth;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

class CurveSmoothTest {

    /**
     * Every filter receives this as its null value and must hand it back at the same index.
     */
    private static final float NULL = -99999f;
    private final CurveSmooth smooth = new CurveSmooth();

    /**
     * A generic array can't be created directly, so a raw array is cast; each entry fixes NULL,
     * which lets the tests loop over the filters with only data and width.
     */
    @SuppressWarnings("unchecked")
    private final BiFunction<float[], Integer, float[]>[] windowFilters = new BiFunction[]{
        (BiFunction<float[], Integer, float[]>) (d, w) -> smooth.movingAverage(d, w, NULL),
        (BiFunction<float[], Integer, float[]>) (d, w) -> smooth.median(d, w, NULL),
        (BiFunction<float[], Integer, float[]>) (d, w) -> smooth.quadraticFilter(d, w, NULL),
        (BiFunction<float[], Integer, float[]>) (d, w) -> smooth.hammingFilter(d, w, NULL),
        (BiFunction<float[], Integer, float[]>) (d, w) -> smooth.bellFilter(d, w, NULL),
        (BiFunction<float[], Integer, float[]>) (d, w) -> smooth.savitzkyGolayFilter(d, w, NULL),
    };

    /** a ramp with nulls inside and at both ends */
    private static float[] rampWithNulls() {
        // The ramp is 10 + 0.5 i, so d[4] = 12 and d[35] = 27.5; nulls at 0, 20, 21 and 39 make
        // gaps at both ends and a two-sample hole.
        float[] d = new float[40];
        for (int i = 0; i < d.length; i++) {
            d[i] = 10 + 0.5f * i;
        }
        d[0] = NULL;
        d[20] = NULL;
        d[21] = NULL;
        d[39] = NULL;
        return d;
    }

    @Test
    void everyWindowFilterKeepsNullsAndFollowsALineAwayFromThem() {
        float[] d = rampWithNulls();
        for (BiFunction<float[], Integer, float[]> filter : windowFilters) {
            // Width 7 reaches three samples each side, so for samples 4..16 and 25..35 the whole
            // window is inside the array and free of nulls; on a line a centred fit or median
            // returns the centre value, e.g. sample 10 stays 15.
            float[] r = filter.apply(d, 7);
            for (int i = 0; i < d.length; i++) {
                if (d[i] == NULL) {
                    assertEquals(NULL, r[i], "null at " + i);
                } else if (i >= 4 && i <= 16 || i >= 25 && i <= 35) {
                    assertEquals(d[i], r[i], 1e-3, "sample " + i);
                }
            }
        }
    }

    @Test
    void aOnePointWindowLeavesTheDataAsItIs() {
        float[] d = rampWithNulls();
        for (BiFunction<float[], Integer, float[]> filter : windowFilters) {
            // With a one-point window only the centre sample counts; the delta comparison also
            // matches the NULL entries exactly.
            assertArrayEquals(d, filter.apply(d, 1), 1e-4f);
        }
    }

    @Test
    void nullsInsideAWindowAreLeftOut() {
        // Whatever valid samples a window keeps, their weighted mean or median is 5, so any leak
        // of the null value would show.
        float[] c = {5, 5, NULL, 5, 5, 5, NULL, NULL, 5, 5};
        for (BiFunction<float[], Integer, float[]> filter : windowFilters) {
            float[] r = filter.apply(c, 5);
            for (int i = 0; i < c.length; i++) {
                assertEquals(c[i], r[i], 1e-4, "sample " + i);
            }
        }
        // at the low edge the window is cut: sample 0 averages samples 0..2, without the null
        float[] d = {1, NULL, 4, 8, 16};
        // Width 5 reaches two samples each side: sample 0 sees {1, NULL, 4}, giving (1 + 4) / 2.
        assertEquals(2.5f, smooth.movingAverage(d, 5, NULL)[0], 1e-6);
        // Sample 4 sees samples 2..4, {4, 8, 16}, giving 28 / 3.
        assertEquals(28f / 3, smooth.movingAverage(d, 5, NULL)[4], 1e-5);
        // two valid samples: the median takes the lower one
        assertEquals(1f, smooth.median(d, 5, NULL)[0], 0);
    }

    @Test
    void higherOrderFiltersFollowTheirPolynomials() {
        float[] parabola = new float[30];
        float[] quartic = new float[30];
        for (int i = 0; i < 30; i++) {
            float x = (i - 15) / 5f;
            parabola[i] = 3 - x + 2 * x * x;
            quartic[i] = 1 + x * x * x - x * x * x * x;
        }
        // Width 9 keeps samples 4..25 clear of the edges; a quadratic fit reproduces the parabola,
        // and Savitzky-Golay must reproduce the quartic within 1e-3.
        float[] q = smooth.quadraticFilter(parabola, 9, NULL);
        float[] sg = smooth.savitzkyGolayFilter(quartic, 9, NULL);
        float[] ma = smooth.movingAverage(parabola, 9, NULL);
        for (int i = 4; i < 26; i++) {
            assertEquals(parabola[i], q[i], 1e-3, "quadratic at " + i);
            assertEquals(quartic[i], sg[i], 1e-3, "Savitzky-Golay at " + i);
        }
        // At sample 15 x is 0 and the parabola is 3; over x = -0.8..0.8 the -x terms cancel and
        // 2x² averages about 0.533, so the average is near 3.53.
        assertTrue(ma[15] > parabola[15] + 0.1, "a moving average lifts the bottom of a parabola");
    }

    @Test
    void medianRemovesASpikeAndEvenWidthsWiden() {
        // At the spike the window {1, 100, 1} has median 1, and every other window holds at most
        // one 100.
        assertArrayEquals(new float[]{1, 1, 1, 1, 1, 1, 1},
                smooth.median(new float[]{1, 1, 1, 100, 1, 1, 1}, 3, NULL), 0);
        // An even width rounds up: width 4 gives the same five points and half window of 2 as
        // width 5.
        assertEquals(2, smooth.getHalfWindowPoints(4));
        assertEquals(2, smooth.getHalfWindowPoints(5));
        assertEquals(5, smooth.getValidWindowPoints(4));
        assertEquals(5, smooth.getValidWindowPoints(5));
    }

    @Test
    void windowWiderThanTheDataStaysCentred() {
        // width 4 on 4 samples: window of 5 cut at both ends; the peak keeps the centre weight
        float[] r = smooth.hammingFilter(new float[]{0, 0, 1, 0}, 4, NULL);
        // The Hamming weights for five points are 0.08, 0.54, 1, 0.54, 0.08; both sample 2 and
        // sample 1 lose one end weight, leaving a sum of 2.16, and the peak gets weight 1 or 0.54.
        assertEquals(1 / 2.16f, r[2], 1e-5);
        assertEquals(0.54f / 2.16f, r[1], 1e-5);
    }

    @Test
    void firLowPassRemovesHighFrequencyAndKeepsNullsOut() {
        float[] d = new float[400];
        for (int i = 0; i < d.length; i++) {
            // A low tone of 0.01 cycles a sample plus a half-amplitude tone at 0.4.
            d[i] = (float) (Math.sin(2 * Math.PI * 0.01 * i) + 0.5 * Math.sin(2 * Math.PI * 0.4 * i));
        }
        d[200] = NULL;
        // A pass band from 0 to 0.2 lies between the two tones, so only the slow sine should
        // remain.
        float[] r = smooth.firFilter(d, 0f, 0.2f, 0.05f, NULL);
        assertEquals(NULL, r[200]);
        // Samples 60..339 avoid the array ends; more than 40 samples from the null the output must
        // match the low tone within 0.02.
        for (int i = 60; i < 340; i++) {
            if (Math.abs(i - 200) > 40) {
                assertEquals(Math.sin(2 * Math.PI * 0.01 * i), r[i], 0.02, "sample " + i);
            } else if (i != 200) {
                // the null enters as zero: a small dent, not the null value smeared around
                assertTrue(Math.abs(r[i]) < 2, "sample " + i + " = " + r[i]);
            }
        }
    }
}
