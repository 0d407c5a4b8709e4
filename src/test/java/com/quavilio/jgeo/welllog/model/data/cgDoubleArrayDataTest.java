/*
 * Exercises the array-backed curve types: ordering and null handling on construction, change
 * events, range and iterator access, and requests with odd limits. It also covers the value
 * conversions used for display. Listeners record each event as a type and depth span, so the order
 * of the edits in a test fixes the expected event list.
 */
package com.quavilio.jgeo.welllog.model.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class cgDoubleArrayDataTest {

    @Test
    void keepsCurveAscendingAndReportsChangesToListeners() {
        // The NaN depth sample is absent from the result below, and the rest come back sorted by
        // depth: 10→10, 11→-999, 12→30.
        cgDoubleArrayData gr = new cgDoubleArrayData("GR", "gAPI", new double[] { 12, Double.NaN, 11, 10 },
                new double[] { 30, 99, -999, 10 }, -999);
        List<String> events = new ArrayList<>();
        gr.addWellLogDataEventListener(e -> events.add(e.getDataChangeType() + " " + e.getMinDepth() + "-" + e.getMaxDepth()));

        assertArrayEquals(new double[][] { { 10, 11, 12 }, { 10, -999, 30 } }, gr.getDepthAndValueArrays(0, 100));
        // The null value -999 is left out of the limits, so the minimum is 10, not -999.
        assertEquals(10, gr.getMinValue());
        assertEquals(30, gr.getMaxValue());

        gr.appendData(13, 50);
        // The out-of-order append at 12.5 adds no entry to the expected event list.
        gr.appendData(12.5, 70);
        cgWellLogRange range = gr.getRange(11, 13);
        // Index 0 of the 11..13 range is the sample at 11, so the edit reports a span of 11-11.
        range.setValue(0, 20);
        // Replacing the data reports one event spanning the old and new depths together, 5 to 13.
        gr.setData(new double[] { 5, 6 }, new double[] { 1, 2 });

        assertEquals(List.of("ADDED 13.0-13.0", "MODIFIED 11.0-11.0", "MODIFIED 5.0-13.0"), events);
        assertArrayEquals(new double[] { 5, 6 }, gr.getDepthArray());
        // Depth and value arrays of different lengths are rejected.
        assertThrows(IllegalArgumentException.class, () -> gr.setData(new double[] { 1 }, new double[] { 1, 2 }));
    }

    @Test
    void reversedOrJustTooDeepRequestsEndWithoutHangingOrThrowing() {
        double[] d = { 10, 20, 30, 40 }, v = { 1, 2, 3, 4 };
        cgDoubleArrayData doubles = new cgDoubleArrayData(d, v, -999);
        cgArrayListData list = new cgArrayListData(new ArrayList<>(List.of(10.0, 20.0, 30.0, 40.0)),
                new ArrayList<>(List.of(1.0, 2.0, 3.0, 4.0)), -999);
        // a minimum past the last depth by less than the tolerance
        assertArrayEquals(new double[] { 40 }, doubles.getDepthAndValueArrays(40 + 1e-10, 50)[0]);
        assertArrayEquals(new double[] { 40 }, list.getDepthAndValueArrays(40 + 1e-10, 50)[0]);
        assertArrayEquals(new double[] { 40 }, new cgDoubleArrayData2(d, v, v, -999).getDepthAndValueArrays(40 + 1e-10, 50)[0]);
        // the maximum above the minimum, both inside the data
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            assertNull(doubles.getRange(30, 15));
            assertNull(list.getRange(30, 15));
            // The appendable curve answers a reversed request with empty arrays where the other
            // two return a null range.
            assertEquals(0, new cgAppendableData(d, v, -999).getDepthAndValueArrays(30, 15)[0].length);
        });
    }

    @Test
    void twoValuedCurveNamesTheMismatchFromTheMessageBundle() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new cgDoubleArrayData2(new double[] { 1, 2 }, new double[] { 1, 2 }, new double[] { 1 }, -1));
        // Only the end of the message is checked: the fixed sentence naming the two-valued curve.
        assertTrue(e.getMessage().endsWith("when setting the data of a two-valued curve."), e.getMessage());
    }

    @Test
    void iteratorWalksTheRangeAndMarksNulls() {
        cgDoubleArrayData gr = new cgDoubleArrayData(new double[] { 1, 2, 3 }, new double[] { 4, -1, 6 }, -1);
        cgWellLogIterator it = gr.getRange(1, 3).getIterator();
        // The iterator starts on the first sample of the range, depth 1.
        assertEquals(4, it.getValue());
        assertTrue(it.next());
        // The value -1 at depth 2 equals the curve's null value.
        assertTrue(it.isNull());
        assertTrue(it.next());
        assertEquals(3, it.getDepth());
        // Standing on the last sample is not yet the end; only a failed next sets atEnd.
        assertFalse(it.atEnd());
        assertFalse(it.next());
        assertTrue(it.atEnd());
        // After the failed step the iterator still reads the last sample, value 6.
        assertEquals(6, it.getValue());
    }

    @Test
    void conversionsMapValuesForDisplay() {
        assertEquals(7.5, new cgLinearConversion().convert(7.5));
        cgLogarithmicConversion log = new cgLogarithmicConversion();
        assertEquals(2, log.convert(100), 1e-12);
        // A zero input gives -10 rather than the negative infinity of log10(0).
        assertEquals(-10, log.convert(0));
        assertEquals(1000, log.revert(3), 1e-9);

        cgNormalizingConversion norm = new cgNormalizingConversion(0, 200);
        assertEquals(0.25, norm.convert(50));
        // Values outside 0..200 are clamped to 0..1.
        assertEquals(1, norm.convert(300));
        assertEquals(0, norm.convert(-5));
        // With an output range of 10..5, the value 100 sits halfway, so it maps to 10 + 0.5 × (5 −
        // 10) = 7.5.
        assertEquals(7.5, new cgNormalizingConversion(0, 200, 10, 5).convert(100));
        assertThrows(UnsupportedOperationException.class, () -> norm.revert(0.5));

        // Two logarithmic conversions compare equal by value, not identity.
        assertTrue(new cgLogarithmicConversion().equals(log));
        assertFalse(log.equals(norm));
        cgDoubleArrayData gr = new cgDoubleArrayData();
        gr.setDataConvertor(null);
        // Setting a null conversion leaves a linear one in its place.
        assertEquals(new cgLinearConversion(), gr.getDataConvertor());
    }
}
