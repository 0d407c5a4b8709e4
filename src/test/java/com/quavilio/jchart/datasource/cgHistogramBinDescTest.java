/*
 * Checks how cgHistogramBinDesc turns data sources into bins. From raw values it spreads
 * equal-width bins over the range of all series, and user edges survive new data. A
 * cgHistogramBinDataSource supplies counts and edges that are taken as given. Counts are read per
 * series from the bin map, and the maxima from the desc itself.
 */
package com.quavilio.jchart.datasource;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Binning of raw values, of user edges and of ready-made bins. */
class cgHistogramBinDescTest {

    /**
     * The bin map is keyed by series index and lists that series' intervals in edge order; this
     * turns one entry into its counts.
     */
    private static int[] frequencies(cgHistogramBinDesc desc, int series) {
        return desc.getDataSeriesBinMap().get(series).stream().mapToInt(cgHistogramInterval::getFrequency).toArray();
    }

    @Test
    void valuesFallIntoEqualBinsOverTheirRange() {
        cgStandardDataSource data = new cgStandardDataSource(new double[] { 0, 1, 2.5, 5, 9, 10 }, null, null);
        data.addDataSeries(new double[] { 4, 6, 6, 6 });
        // Two bins over the joint range 0 to 10 of both series, so each bin is 5 wide.
        cgHistogramBinDesc desc = new cgHistogramBinDesc(data, 2);

        assertEquals(List.of(0.0, 5.0, 10.0), List.of(desc.getEdgeSeries().getValue(0),
                desc.getEdgeSeries().getValue(1), desc.getEdgeSeries().getValue(2)));
        // 5 lies on the shared edge and counts once, in the first bin
        assertArrayEquals(new int[] { 4, 2 }, frequencies(desc, 0));
        // In the second series, 4 falls in the first bin and the three 6s in the second.
        assertArrayEquals(new int[] { 1, 3 }, frequencies(desc, 1));
        assertEquals(4, desc.getMaxFreqency());
        assertEquals(5, desc.getMaxStackedFrequency(), "2 + 3 in the second bin");
    }

    @Test
    void userEdgesSurviveNewDataAndValuesOutsideAreLeftOut() {
        cgStandardDataSource data = new cgStandardDataSource(new double[] { 1, 2, 3 }, null, null);
        cgHistogramBinDesc desc = new cgHistogramBinDesc(data, 4);
        cgHistogramEdgeSeries edges = new cgHistogramEdgeSeries();
        edges.initIncrement(2, 0, 4);
        desc.setEdgeSeries(edges);
        assertEquals(2, desc.getNumberOfBin());

        ((cgStandardDataSeries) data.getDataSeries(0)).setValue(0, 7);
        // The recount keeps the user edges 0, 2 and 4. Of 7, 2 and 3, the 2 lands in the first bin
        // on the shared edge, the 3 in the second, and the 7 nowhere.
        desc.setData(data);
        assertArrayEquals(new int[] { 1, 1 }, frequencies(desc, 0), "7 lies past the last edge");
    }

    @Test
    void readyMadeBinsAreTakenAsGiven() {
        cgHistogramBinDataSource bins = new cgHistogramBinDataSource(
                Arrays.asList(new int[] { 3, 0, 1 }, new int[] { 2, 5, 0 }), 0, 30);
        cgHistogramBinDesc desc = new cgHistogramBinDesc(bins);
        assertEquals(3, desc.getNumberOfBin());
        assertEquals(20.0, desc.getEdgeSeries().getValue(2));
        assertArrayEquals(new int[] { 2, 5, 0 }, frequencies(desc, 1));
        assertEquals(0, desc.getMinFreqency());
        assertEquals(5, desc.getMaxFreqency());
        // Ready-made bins cannot be recounted, and their source hands out no raw series.
        assertThrows(IllegalArgumentException.class, desc::updateFrequency);
        assertThrows(UnsupportedOperationException.class, () -> bins.getDataSeries(0));
    }

    @Test
    void aNewBinCountKeepsReadyMadeBins() {
        cgHistogramBinDesc desc = new cgHistogramBinDesc(new cgHistogramBinDataSource(
                Arrays.asList(new int[] { 3, 0, 1 }, new int[] { 2, 5, 0 }), 0, 30));
        // The new bin count is ignored: there are still 3 bins and the last edge is 30.
        desc.setBinCount(6);
        assertEquals(3, desc.getNumberOfBin());
        assertEquals(30.0, desc.getEdgeSeries().getValue(3));
        assertArrayEquals(new int[] { 2, 5, 0 }, frequencies(desc, 1));
    }

    @Test
    void readyMadeBinsGiveTheirLargestStackAndNewMaximum() {
        cgHistogramBinDesc desc = new cgHistogramBinDesc(new cgHistogramBinDataSource(
                Arrays.asList(new int[] { 3, 1 }, new int[] { 2, 4 }), 0, 20));
        assertEquals(5, desc.getMaxStackedFrequency(), "3 + 2 in the first bin");
        // Replacing the bins recomputes the maximum from the new counts alone.
        desc.setData(new cgHistogramBinDataSource(Arrays.asList(new int[] { 1, 2 }), 0, 20));
        assertEquals(2, desc.getMaxFreqency());
    }
}
