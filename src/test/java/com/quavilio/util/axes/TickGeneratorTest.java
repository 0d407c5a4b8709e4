package com.quavilio.util.axes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The ticks a generator gives for a made range: position, value, type and grade.
 */
class TickGeneratorTest {

    private static List<String> ticks(TickGenerator tg, double start, double stop, double min, double max) {
        tg.reset(start, stop, min, max, 1);
        List<String> out = new ArrayList<>();
        while (tg.hasNext()) {
            Object v = tg.next();
            out.add(tg.getTickPosition() + "=" + v + ":" + tg.getTickType() + "/" + tg.getTickGrade());
        }
        return out;
    }

    @Test
    void numericTicksCoverTheVisiblePartOfTheRange() {
        // first tick of the range is 5, last 20; visible 6..14 reaches one step past each side
        assertEquals(List.of("5.0=5.0:1/0", "10.0=10.0:2/0", "15.0=15.0:2/0"),
                ticks(new NumericTickGenerator(0, 5), 1, 22, 6, 14));
        // positions and values may have their own origins and steps
        assertEquals(List.of("0.0=100.0:1/0", "2.0=110.0:2/0", "4.0=120.0:3/0"),
                ticks(new NumericTickGenerator(0, 2, 100, 10), 0, 4, 0, 4));
        assertThrows(IllegalArgumentException.class, () -> new NumericTickGenerator(0));
    }

    @Test
    void majorTicksWinWhereMajorAndMinorMeet() {
        assertEquals(List.of("0.0=0.0:1/1", "5.0=5.0:2/-1", "10.0=10.0:2/1", "15.0=15.0:2/-1", "20.0=20.0:3/1"),
                ticks(new NumericMajorMinorTickGenerator(10, 5), 0, 20, 0, 20));
    }
}
