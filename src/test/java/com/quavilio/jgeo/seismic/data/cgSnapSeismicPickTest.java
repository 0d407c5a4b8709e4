package com.quavilio.jgeo.seismic.data;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;

import org.junit.jupiter.api.Test;

class cgSnapSeismicPickTest {

    // sample:           0    1    2    3    4    5    6     7    8    9   10
    static final float[] TRACE = {1f, 3f, 2f, 5f, 1f, -2f, -6f, -3f, -4f, -1f, 2f};
    // start 100, rate 4: sample i lies at time 100 + 4 i
    static final cgMemoryReader READER =
            new cgMemoryReader(new cgMemoryDataSource(new float[][] {TRACE}, 4.0, 100.0, 100.0));

    static double snap(int pickType, double time) {
        return new cgSnapSeismicPick().getSnapValue(0, time, pickType, READER);
    }

    @Test
    void snapsAPickToTheNearestMaximum() {
        // a pick on sample 1 finds the largest value of its positive lobe, at sample 3
        assertEquals(112.0, snap(cgSnapSeismicPick.NEAREST_MAXIMUM, 104.0));
    }

    @Test
    void snapsToMinimaLocalExtremaAndZeroCrossings() {
        assertEquals(124.0, snap(cgSnapSeismicPick.NEAREST_MINIMUM, 128.0), "sample 6, the lobe minimum");
        assertEquals(104.0, snap(cgSnapSeismicPick.NEAREST_LOCAL_MAXIMUM, 104.0), "stops at the first peak");
        assertEquals(132.0, snap(cgSnapSeismicPick.NEAREST_LOCAL_MINIMUM, 132.0), "sample 8 is a local minimum");
        // the crossing between samples 4 (1) and 5 (-2) lies a third of the way: sample 4.333
        assertEquals(100.0 + 4 * (4 + 1.0 / 3), snap(cgSnapSeismicPick.NEAREST_ZERO_CROSSING, 116.0), 1e-9);
    }

    @Test
    void aPickInTheOtherLobeCrossesZeroFirst() {
        // a maximum pick on the negative lobe (sample 7) looks beyond both crossings:
        // backward it finds 5 at sample 3, forward only 2 at sample 10
        assertEquals(112.0, snap(cgSnapSeismicPick.NEAREST_MAXIMUM, 128.0));
        // a minimum pick on the positive lobe (sample 3) finds -6 at sample 6
        assertEquals(124.0, snap(cgSnapSeismicPick.NEAREST_MINIMUM, 112.0));
    }

    @Test
    void rejectsBadPicksAndTypes() {
        assertThrows(IllegalArgumentException.class, () -> snap(0, 200.0));
        assertThrows(IllegalArgumentException.class, () -> snap(5, 104.0));
        assertThrows(NullPointerException.class, () -> new cgSnapSeismicPick().getSnapValue(0, 104.0));
    }
}
