/*
 * Checks that an interpolated colour bar model notifies change listeners and derives its labels
 * from the label range and the colour count.
 */
package com.quavilio.jcarnac2d.util.gui.colorbar;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class cgColorBarModelTest {

    @Test
    void changesReachTheListenersAndLabelsFollowTheColors() {
        cgInterpolatedColorBarModel model = new cgInterpolatedColorBarModel(
                new Color[] { Color.RED, Color.GREEN, Color.BLUE, Color.BLACK }, 0, 1);
        AtomicInteger changes = new AtomicInteger();
        model.addChangeListener(e -> changes.incrementAndGet());
        model.setLabels(0, 2);
        model.setColorArray(new Color[] { Color.RED, Color.BLUE });
        // setLabels and setColorArray each fire exactly one change event.
        assertEquals(2, changes.get());
        cgColorBarModel bar = model;
        // The range 0..2 with two colours gives three labels, and the last is formatted from 2.0.
        assertEquals(3, bar.getLabels().length);
        assertEquals(model.getLabelFormat().format(2.0), bar.getLabels()[2]);
    }
}
