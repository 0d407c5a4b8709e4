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
        return ticks(tg, start, stop, min, max, 1);
    }

    private static List<String> ticks(TickGenerator tg, double start, double stop, double min, double max,
            double scale) {
        tg.reset(start, stop, min, max, scale);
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
        // visible max 11: minors end at 12, majors at 20; no minor past 12 is given
        assertEquals(List.of("0.0=0.0:1/1", "2.0=2.0:2/-1", "4.0=4.0:2/-1", "6.0=6.0:2/-1", "8.0=8.0:2/-1",
                "10.0=10.0:2/1", "12.0=12.0:2/-1", "20.0=20.0:3/1"),
                ticks(new NumericMajorMinorTickGenerator(10, 2), 0, 20, 0, 11));
    }

    @Test
    void logarithmicTicksSitAtTheLogarithmOfTheirValue() {
        assertEquals(List.of("0.0=1.0:1/1", "1.0=10.0:2/1", "2.0=100.0:2/1", "3.0=1000.0:3/1"),
                ticks(new NumericLogTickGenerator(1, 0, 10, false), 0, 3, 0, 3));
        List<String> withSteps = ticks(new NumericLogTickGenerator(1, 0, 10, true), 0, 1, 0, 1);
        assertEquals(10, withSteps.size());
        assertTrue(withSteps.get(1).startsWith("0.30102999566398") && withSteps.get(1).endsWith("=2.0:2/-1"));
    }

    @Test
    void adaptiveTicksKeepTheirMinimumSpanOnTheDevice() {
        // 20 pixels apart at least: every 10 units at 2 pixels per unit, every 50 at 0.5
        assertEquals(11, ticks(new NumericAdaptiveTickGenerator(20), 0, 100, 0, 100, 2).size());
        assertEquals(List.of("0.0=0.0:1/0", "50.0=50.0:2/0", "100.0=100.0:3/0"),
                ticks(new NumericAdaptiveTickGenerator(20), 0, 100, 0, 100, 0.5));
        // 19 pixels at 10 per unit need 1.9 units: a step of 2, not 1
        assertEquals(6, ticks(new NumericAdaptiveTickGenerator(19), 0, 10, 0, 10, 10).size());
    }

    @Test
    void cyclicAndDateTicks() {
        List<String> cyclic = ticks(new CyclicMajorMinorTickGenerator(0, 90, 2), 0, 180, 0, 180);
        assertEquals(List.of("0.0=0.0:1/1", "30.0=30.0:2/-1", "60.0=60.0:2/-1", "90.0=90.0:2/1",
                "120.0=120.0:2/-1", "150.0=150.0:2/-1", "180.0=180.0:3/1"), cyclic);
        // min and max far outside start..stop: every visible tick is still given
        assertEquals(cyclic, ticks(new CyclicMajorMinorTickGenerator(0, 90, 2), 0, 180, -1000, 1000));
        // before the origin the cyclic minor values still count up from 0
        assertEquals(List.of("-90.0=-90.0:1/1", "-60.0=20.0:2/-1", "-30.0=40.0:2/-1", "0.0=0.0:3/1"),
                ticks(new CyclicMajorMinorTickGenerator(0, 90, 0, 90, 2, 0, 60), -90, 0, -90, 0));

        java.util.Calendar origin = new java.util.GregorianCalendar(2020, java.util.Calendar.JANUARY, 31);
        TickGenerator months = new DateTickGenerator(0, 1, origin, java.util.Calendar.MONTH, 1);
        months.reset(0, 2, 0, 2, 1);
        List<Integer> got = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        while (months.hasNext()) {
            c.setTime((java.util.Date) months.next());
            got.add(c.get(java.util.Calendar.MONTH));
        }
        // one month apart from 31 January: February is not skipped
        assertEquals(List.of(java.util.Calendar.JANUARY, java.util.Calendar.FEBRUARY, java.util.Calendar.MARCH), got);
    }
}
