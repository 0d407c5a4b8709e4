/*
 * Checks the filtered view of a curve, which resamples the source onto a grid and applies mean,
 * min, max or exponentially weighted filters. The tests also cover requests at the data's edges,
 * gaps between samples that give nulls, and the cases where the raw samples pass through
 * unchanged. Every test builds its own source curve, so edits made in one test cannot reach
 * another.
 */
package com.quavilio.jgeo.welllog.model.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.quavilio.jgeo.welllog.model.data.filter.cgEWAInterpolator;
import com.quavilio.jgeo.welllog.model.data.filter.cgFilter;
import com.quavilio.jgeo.welllog.model.data.filter.cgMaxInterpolator;
import com.quavilio.jgeo.welllog.model.data.filter.cgMeanInterpolator;
import com.quavilio.jgeo.welllog.model.data.filter.cgMinInterpolator;
import com.quavilio.jgeo.welllog.model.data.filter.cgSmoothingInterpolatorParameters;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class cgFilteredDataTest {

    /** samples 100..104 and 106, the one at 101 null */
    private static cgDoubleArrayData curve() {
        return new cgDoubleArrayData("GR", "gAPI", new double[] { 100, 101, 102, 103, 104, 106 },
                new double[] { 2, -999, 4, 6, 8, 10 }, -999);
    }

    private static double[][] filtered(cgFilter filter) {
        // Every filter is asked for 101..105, which spans the null at 101 and the missing sample
        // at 105.
        return new cgFilteredData(curve(), filter).getDepthAndValueArrays(101, 105);
    }

    @Test
    void resamplesACurveOntoTheResolutionGridWithEachFilter() {
        cgSmoothingInterpolatorParameters p = new cgSmoothingInterpolatorParameters(1f, 1.2f, 3f);
        double[][] mean = filtered(new cgMeanInterpolator(p));
        // The grid follows the first parameter, one foot, so depth 105 appears even though the
        // source has no sample there.
        assertArrayEquals(new double[] { 101, 102, 103, 104, 105 }, mean[0]);
        // The expected values fit a window of one foot each side that skips nulls: 101 averages 2
        // and 4 to give 3, 103 averages 4, 6 and 8 to give 6, and 105 averages 8 and 10 to give 9.
        assertArrayEquals(new double[] { 3, 5, 6, 7, 9 }, mean[1]);
        assertArrayEquals(new double[] { 2, 4, 4, 6, 8 }, filtered(new cgMinInterpolator(p))[1]);
        assertArrayEquals(new double[] { 4, 6, 8, 8, 10 }, filtered(new cgMaxInterpolator(p))[1]);
        assertArrayEquals(new double[] { 3, 4.4, 6, 7.8, 9 }, filtered(new cgEWAInterpolator(p))[1], 1e-9);

        cgWellLogRange range = new cgFilteredData(curve(), new cgMeanInterpolator(p)).getRange(101, 105);
        // The range also sees the five grid samples, not the source's own samples.
        assertEquals(5, range.getRangeSize());
        assertEquals(9, range.getValue(4));
    }

    @Test
    void requestsMeetingTheDataAtItsFirstOrLastDepthGiveThatGridSample() {
        cgFilteredData mean = new cgFilteredData(curve(), new cgMeanInterpolator(new cgSmoothingInterpolatorParameters(1f, 1.2f, 3f)));
        // A request that meets the data only at its last depth, 106, or its first, 100, returns
        // that single grid sample.
        assertArrayEquals(new double[] { 106 }, mean.getDepthAndValueArrays(106, 110)[0]);
        assertArrayEquals(new double[] { 100 }, mean.getDepthAndValueArrays(90, 100)[0]);
    }

    @Test
    void samplesFartherApartThanTheGapGiveNull() {
        cgSmoothingInterpolatorParameters p = new cgSmoothingInterpolatorParameters(1f, 1.2f, 2f);
        // With the third parameter lowered from 3 to 2, the grid point 105, which lies between 104
        // and 106, becomes the null value -999.
        assertEquals(-999, filtered(new cgMeanInterpolator(p))[1][4]);
        assertEquals(-999, filtered(new cgEWAInterpolator(p))[1][4]);
        // At 104 the weighted value shifts from 7.8 to 7.6 under the smaller third parameter.
        assertEquals(7.6, filtered(new cgEWAInterpolator(p))[1][3], 1e-9);
    }

    @Test
    void withoutResolutionOrFilterTheRawSamplesComeBack() {
        cgDoubleArrayData raw = curve();
        cgFilteredData unfiltered = new cgFilteredData(raw, null);
        // A null filter returns exactly what the source returns for the same request.
        assertArrayEquals(raw.getDepthAndValueArrays(101, 104), unfiltered.getDepthAndValueArrays(101, 104));
        // A grid step of 0 also falls back to the raw samples.
        cgFilteredData noGrid = new cgFilteredData(raw, new cgMeanInterpolator(new cgSmoothingInterpolatorParameters(0f, 1f, 1f)));
        assertEquals(raw.getRange(101, 104).getRangeSize(), noGrid.getRange(101, 104).getRangeSize());
        assertArrayEquals(raw.getDepthAndValueArrays(101, 104),
                assertTimeoutPreemptively(Duration.ofSeconds(5), () -> noGrid.getDepthAndValueArrays(101, 104)));
        // A request lying wholly below the data gives empty arrays.
        assertEquals(0, new cgFilteredData(raw, new cgMeanInterpolator(new cgSmoothingInterpolatorParameters(1f, 1f, 1f)))
                .getDepthAndValueArrays(200, 300)[0].length);
        assertSame(raw, unfiltered.getSource());
    }
}
