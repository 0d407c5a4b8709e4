package com.quavilio.jchart.util;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jchart.datasource.cgChartDataSeries;

import org.junit.jupiter.api.Test;

/** Rose data: one series of angle-major bins (angle bin * distance bins + distance bin). */
class cgRoseDataFactoryTest {

    // 4 sectors of 90 degrees, 2 rings of 10 starting at 5
    private final cgRoseBinLayout layout = new cgRoseBinLayout(4, 2, 10, 5);

    private static double[] values(cgChartDataSeries s) {
        double[] v = new double[s.getDataCount()];
        for (int i = 0; i < v.length; i++)
            v[i] = s.getValue(i);
        return v;
    }

    @Test
    void histogramCountsPointsPerSectorAndRing() {
        double N = Double.NaN;
        cgChartDataSeries s = new cgRoseDataFactory().createHistogram(
                // -80 is 280 (sector 3) and 460 is 100 (sector 1); distance 2 and 26 lie outside
                new double[] { 10, 30, 100, -80, 460, 200, 50 },
                new double[] { 5, 14, 16, 24, 20, 2, 26 }, layout).getDataSeries(0);
        assertArrayEquals(new double[] { 2, N, N, 2, N, N, N, 1 }, values(s));
        assertThrows(IllegalArgumentException.class,
                () -> new cgRoseDataFactory().createHistogram(new double[] { 1 }, new double[0], layout));
    }

    @Test
    void fullTurnAndOuterEdgeFallInTheFirstSectorAndLastRing() {
        double N = Double.NaN;
        // 360 is the direction of 0; distance 25 is the inclusive outer end of the second ring
        cgChartDataSeries s = new cgRoseDataFactory().createHistogram(new double[] { 360, 10 },
                new double[] { 10, 25 }, layout).getDataSeries(0);
        assertArrayEquals(new double[] { 1, 1, N, N, N, N, N, N }, values(s));
    }

    @Test
    void valuesInTheSameBinAreSummed() {
        double N = Double.NaN;
        cgChartDataSeries s = new cgRoseDataFactory().createDataSourceFromValues(new int[] { 0, 0, 3, 4, 1 },
                new int[] { 1, 1, 0, 0, 0 }, new float[] { 1.5f, 2f, 7f, 9f, Float.NaN }, layout).getDataSeries(0);
        assertArrayEquals(new double[] { N, 3.5, N, N, N, N, 7, N }, values(s));
        assertThrows(IllegalArgumentException.class, () -> new cgRoseDataFactory()
                .createDataSourceFromValues(new int[] { 0 }, new int[] { 0 }, new float[0], layout));
    }
}
