/*
 * Collects every tick a well-log tick generator yields after reset and compares the ticks as
 * position:value:type strings. Going by the expected lists, type 1 marks the first tick, 2 a grid
 * tick in between, and 3 the last. The round generator places grid ticks at multiples of its
 * spacing inside the visible range, and the limit generator marks only the two ends.
 */
package com.quavilio.jgeo.welllog.axes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quavilio.util.axes.TickGenerator;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class cgWellLogTickGeneratorTest {

    /** position:value:type of every tick, after reset to the model and visible ranges. */
    private static List<String> ticks(TickGenerator g, double start, double stop, double min, double max) {
        // The last reset argument is held at 1 in every call.
        g.reset(start, stop, min, max, 1);
        List<String> out = new ArrayList<>();
        while (g.hasNext()) {
            Object v = g.next();
            out.add(g.getTickPosition() + ":" + v + ":" + g.getTickType());
        }
        return out;
    }

    @Test
    void roundTicksStartAndEndAtTheVisibleRangeWithTheGridBetween() {
        // Spacing 10 over the visible range 5 to 37 gives end ticks at 5 and 37 and grid ticks at
        // 10, 20 and 30.
        assertEquals(List.of("5.0:5.0:1", "10.0:10.0:2", "20.0:20.0:2", "30.0:30.0:2", "37.0:37.0:3"),
                ticks(new cgWellLogRoundTickGenerator(10), 0, 100, 5, 37));
        // values on their own scale: model 0..100 by 25 is value 0..1 by 0.25
        assertEquals(List.of("0.0:0.0:1", "25.0:0.25:2", "50.0:0.5:2", "75.0:0.75:2", "100.0:1.0:3"),
                ticks(new cgWellLogRoundTickGenerator(0, 25, 0, 0.25), 0, 100, 0, 100));
        // the visible range starting in the second-to-last interval: its grid tick is no end tick
        assertEquals(List.of("25.0:25.0:1", "30.0:30.0:2", "37.0:37.0:3"),
                ticks(new cgWellLogRoundTickGenerator(10), 0, 40, 25, 37));
        // A spacing of zero is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new cgWellLogRoundTickGenerator(0));
    }

    @Test
    void limitTicksMarkOnlyTheTwoEnds() {
        // Values here run opposite to positions: position 0 has value 1 and position 100 has value
        // 0.
        assertEquals(List.of("0.0:1.0:1", "100.0:0.0:3"),
                ticks(new cgWellLogLimitTickGenerator(100, 0, 0, 1), 0, 100, 0, 100));
        TickGenerator below = new cgWellLogLimitTickGenerator(0, 100);
        // The visible range −300 to −150 lies wholly below 0 to 100, so no tick is produced.
        below.reset(0, 100, -300, -150, 1);
        assertFalse(below.hasNext());
    }
}
