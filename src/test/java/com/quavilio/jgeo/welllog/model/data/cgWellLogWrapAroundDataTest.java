/*
 * Checks the wrap-around view of a curve, which folds values beyond an upper limit back into the
 * limits. Crossings are shown as extra points with a null break between them. The view can show
 * the full curve, only the part inside the limits or only the wrapped pieces, and can cap the
 * number of wraps. It also checks that edits made through the view reach the source curve, and
 * that an appendable curve accepts samples only in depth order.
 */
package com.quavilio.jgeo.welllog.model.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quavilio.jgeo.welllog.model.data.cgWellLogWrapAroundData.WrapDataSection;

import org.junit.jupiter.api.Test;

class cgWellLogWrapAroundDataTest {

    private static final double N = -999;

    @Test
    void wrapsValuesBeyondTheClipLimitsBackIntoThem() {
        cgDoubleArrayData curve = new cgDoubleArrayData(new double[] { 0, 1, 2 }, new double[] { 5, 15, 25 }, N);
        // Under the expected results, 10 acts as the upper limit and 0 as the lower one; 15 and 25
        // both wrap to 5.
        cgWellLogWrapAroundData wrap = new cgWellLogWrapAroundData(curve, 10, 0);
        assertEquals(5, wrap.getMinValue());
        // The maximum reported is the limit, 10, while the minimum is the smallest wrapped value,
        // 5.
        assertEquals(10, wrap.getMaxValue());

        double[][] full = wrap.getDepthAndValueArrays(0, 2);
        // Between 0 and 1 the line from 5 up to 15 crosses 10 at depth 0.5, so that depth repeats
        // three times: the point at 10, a null break, and the restart at 0.
        assertArrayEquals(new double[] { 0, 0.5, 0.5, 0.5, 1, 1.5, 1.5, 1.5, 2 }, full[0]);
        assertArrayEquals(new double[] { 5, 10, N, 0, 5, 10, N, 0, 5 }, full[1]);

        wrap.setWrapDataSection(WrapDataSection.CORE);
        // CORE keeps only the stretch before the first crossing and nulls the rest.
        assertArrayEquals(new double[] { 5, 10, N, N, N, N, N, N, N }, wrap.getDepthAndValueArrays(0, 2)[1]);
        wrap.setWrapDataSection(WrapDataSection.WRAPPED);
        // WRAPPED is the opposite: nulls up to the first break, then the folded pieces.
        assertArrayEquals(new double[] { N, N, N, 0, 5, 10, N, 0, 5 }, wrap.getDepthAndValueArrays(0, 2)[1]);
        wrap.setWrapDataSection(WrapDataSection.FULL);
        wrap.setWrappingNumber(1);
        // With one wrap allowed, the second crossing and everything past it become null, since 25
        // would need two wraps.
        assertArrayEquals(new double[] { 5, 10, N, 0, 5, 10, N, N, N }, wrap.getDepthAndValueArrays(0, 2)[1]);
    }

    @Test
    void editsThroughTheIteratorChangeOnlyTheSampleTheyAreMadeOn() {
        cgDoubleArrayData curve = new cgDoubleArrayData(new double[] { 0, 1, 2 }, new double[] { 2, 4, 6 }, N);
        cgWellLogIterator it = new cgWellLogWrapAroundData(curve, 10, 0).getRange(0, 2).getIterator();
        it.setValue(3);
        it.next();
        it.setValue(7);
        // The edits land on the source samples at depths 0 and 1, and depth 2 keeps its 6.
        assertArrayEquals(new double[] { 3, 7, 6 }, curve.getDepthAndValueArrays(0, 2)[1]);
    }

    @Test
    void appendableCurveTakesSamplesInDepthOrderOnly() {
        cgAppendableData log = new cgAppendableData("ROP", "m/h", N);
        for (int i = 0; i < 5; i++)
            log.appendData(i, i * 10);
        // A batch given in descending order still ends up as depths 5, 6, 7.
        log.appendData(new double[] { 7, 6, 5 }, new double[] { 70, 60, 50 });
        // Depth 3 is not beyond the last depth, 7, so the value there stays 30 and the size stays
        // 8.
        log.appendData(3, 1);

        assertEquals(8, log.getSize());
        assertArrayEquals(new double[][] { { 0, 1, 2, 3, 4, 5, 6, 7 }, { 0, 10, 20, 30, 40, 50, 60, 70 } },
                log.getDepthAndValueArrays(0, 100));
        assertEquals(70, log.getMaxValue());
    }
}
