/*
 * Checks that hiding a ContourLineVisual drops its style to 0 and that showing it again brings
 * back the style it held before it was first hidden, even when it was hidden twice in a row.
 */
package com.quavilio.jcontour2d.internal;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcontour2d.visual.cgAbstractLineVisual;

import org.junit.jupiter.api.Test;

class ContourLineVisualTest {

    @Test
    void showingAgainRestoresTheStyleHeldBeforeHiding() {
        ContourLineVisual visual = new ContourLineVisual();
        visual.setStyle(cgAbstractLineVisual.VISIBLE_LINES);
        visual.setVisible(false);
        assertEquals(0, visual.getStyle());
        // A second hide while already hidden must not overwrite the remembered style with the 0 it
        // now shows; otherwise the last assert would read 0.
        visual.setVisible(false);
        visual.setVisible(true);
        assertEquals(cgAbstractLineVisual.VISIBLE_LINES, visual.getStyle());
    }
}
