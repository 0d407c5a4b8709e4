package cif.loglab.filter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Checks BandPassFilter on sampled sines: a frequency inside the band passes almost unchanged away
 * from the ends, while a constant and sines below and above the band are stopped. It also checks
 * that an uncached filter run in place gives the same samples as a cached one, and that bad band
 * limits throw.
 */
class BandPassFilterTest {

    /**
     * f is in cycles per sample, so 0.5 is the highest frequency that can be represented.
     */
    private static float[] sine(double f, int n) {
        float[] s = new float[n];
        for (int i = 0; i < n; i++) {
            s[i] = (float) Math.sin(2 * Math.PI * f * i);
        }
        return s;
    }

    /** the largest absolute value away from the ends */
    private static double interiorPeak(float[] s, int margin) {
        double max = 0;
        // The first and last margin samples are skipped, where the filter works on only part of
        // its window.
        for (int i = margin; i < s.length - margin; i++) {
            max = Math.max(max, Math.abs(s[i]));
        }
        return max;
    }

    @Test
    void passesTheBandAndStopsTheRest() {
        // The band is 0.1 to 0.3, and 0.17 lies well inside it.
        BandPassFilter filter = new BandPassFilter(0.1, 0.3, 0.04, 0.01);
        float[] out = new float[600];
        float[] in = sine(0.17, 600);
        filter.apply(in, out);
        // Only samples 150 to 449 are compared, each within 0.02 of the input.
        for (int i = 150; i < 450; i++) {
            assertEquals(in[i], out[i], 0.02, "sample " + i);
        }
        for (double f : new double[]{0, 0.02, 0.45}) {
            // f = 0 stands for a constant 3 filled in just below; 0.02 lies below the band and
            // 0.45 above it.
            float[] stop = f == 0 ? new float[600] : sine(f, 600);
            if (f == 0) {
                java.util.Arrays.fill(stop, 3f);
            }
            filter.apply(stop, out);
            assertEquals(0, interiorPeak(out, 150), 0.02, "frequency " + f);
        }
    }

    @Test
    void inPlaceAndUncachedGiveTheSameResult() {
        float[] in = sine(0.05, 300);
        // A spike at sample 100 makes the comparison cover more than a pure sine.
        in[100] = 4;
        float[] out = new float[300];
        BandPassFilter cached = new BandPassFilter(0, 0.3, 0.02, 0.1);
        cached.apply(in, out);
        BandPassFilter uncached = new BandPassFilter(0, 0.3, 0.02, 0.1);
        uncached.setFilterCaching(false);
        float[] same = in.clone();
        // The same array as input and output tests filtering in place.
        uncached.apply(same, same);
        assertArrayEquals(out, same, 0);
        // A second run of the cached filter must still match exactly.
        cached.apply(in, out);
        assertArrayEquals(same, out, 0);
    }

    @Test
    void rejectsAnEmptyBand() {
        // Low above high, high above 0.5, and a zero third argument are each rejected.
        assertThrows(IllegalArgumentException.class, () -> new BandPassFilter(0.3, 0.2, 0.01, 0.1));
        assertThrows(IllegalArgumentException.class, () -> new BandPassFilter(0, 0.6, 0.01, 0.1));
        assertThrows(IllegalArgumentException.class, () -> new BandPassFilter(0, 0.3, 0, 0.1));
    }
}
