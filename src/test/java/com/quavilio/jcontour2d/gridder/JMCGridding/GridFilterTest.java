/*
 * Checks GridFilter's operator table and its constraint function. With both increments set to 10,
 * the all-edges-open entry at index 1023 holds a 13-value stencil and entry 0 holds zeros.
 * constraint returns a flat surface's value unchanged.
 */
package com.quavilio.jcontour2d.gridder.JMCGridding;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GridFilterTest {

    @Test
    void mainBuildsTheFilterOperators() {
        assertDoesNotThrow(() -> GridFilter.main(new String[0]));
    }

    @Test
    void allEdgesOpenGiveTheBiharmonicStencil() {
        GridFilter g = new GridFilter();
        g.xxinc = 10;
        g.yyinc = 10;
        g.operators();
        assertArrayEquals(new float[] {20, 2, -8, 2, -8, 2, -8, 2, -8, 1, 1, 1, 1}, g.operators[1023]);
        assertArrayEquals(new float[13], g.operators[0]);
    }

    @Test
    void constraintKeepsAFlatSurfaceAndTheNodeValueAtZeroOffset() {
        GridFilter g = new GridFilter();
        assertEquals(7f, g.constraint(7, 7, 7, 7, 7, 0.5f, -0.3f), 1e-5);
        // With zero offsets, constraint yields the node value, -100, whatever the four neighbours
        // hold.
        assertEquals(-100f, g.constraint(100, 100, 100, 100, -100, 0, 0), 1e-5);
    }
}
