/*
 * Checks that change scales each RGB channel by the factor and keeps alpha: 100, 50, 200 times 1.3
 * gives 130, 65, 255, with blue's 260 capped.
 */
package com.quavilio.jchart.util;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class cgColorManagerTest {

    @Test
    void factorAboveOneLightensBelowOneDarkensKeepingAlpha() {
        assertEquals(new Color(130, 65, 255, 40), cgColorManager.change(new Color(100, 50, 200, 40), 1.3));
        assertEquals(new Color(70, 35, 140), cgColorManager.change(new Color(100, 50, 200), 0.7));
        // Black still lightens, so the lightening is not a plain multiplication of zero channels.
        assertNotEquals(Color.BLACK, cgColorManager.change(Color.BLACK, 1.3), "black lightens too");
        assertEquals(Color.BLACK, cgColorManager.change(Color.BLACK, 0.7));
    }
}
