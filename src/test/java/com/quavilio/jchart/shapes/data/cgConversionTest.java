/*
 * Checks the base-10 logarithmic and the identity linear axis conversions, how conversions compare
 * for equality, and the separate X and Y scale modes of a line chart visual.
 */
package com.quavilio.jchart.shapes.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Axis value conversions and the scale modes of the visuals that choose them. */
class cgConversionTest {

    @Test
    void logarithmicConversionWorksInDecades() {
        cgLogarithmicConversion log = new cgLogarithmicConversion();
        assertEquals(3.0, log.convert(1000), 1e-12);
        // revert raises 10 to the given value, so 2 gives 100, the inverse of convert for positive
        // input.
        assertEquals(100.0, log.revert(2), 1e-9);
        assertEquals(0.0, log.convert(0), "no logarithm: mapped like 1");
        // Negative input also converts to 0 rather than to NaN.
        assertEquals(0.0, log.convert(-5));
        assertEquals(7.5, new cgLinearConversion().convert(7.5));
    }

    @Test
    void conversionsAreEqualByKindAndChosenByScaleMode() {
        // Two separately created conversions of the same kind are equal, while a linear and a
        // logarithmic one are not.
        assertEquals(new cgLogarithmicConversion(), new cgLogarithmicConversion());
        assertNotEquals(new cgLinearConversion(), new cgLogarithmicConversion());

        cgLineChartVisual line = new cgLineChartVisual();
        assertEquals(cgScaleModeSelectable.ScaleMode.LINEAR, line.getYDisplayScaleMode());
        line.setYDisplayScaleMode(cgScaleModeSelectable.ScaleMode.LOGARITHMIC);
        assertEquals(cgScaleModeSelectable.ScaleMode.LOGARITHMIC, line.getYDisplayScaleMode());
        // Switching Y to logarithmic leaves X linear, so each axis keeps its own mode.
        assertEquals(cgScaleModeSelectable.ScaleMode.LINEAR, line.getXDisplayScaleMode());
    }
}
