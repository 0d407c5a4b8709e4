/*
 * Tests the point and window pick strategies directly. Each is mapped to model space by a
 * ten-times scale and tested against Java2D shapes, with a graphic attribute deciding whether line
 * width and fill count.
 */
package com.quavilio.jcarnac2d.selection.strategy;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Polygon;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class SelectionStrategyTest {

    private static cgTransformation scale10() {
        cgTransformation tr = new cgTransformation();
        tr.scale(10, 10);
        return tr;
    }

    @Test
    void pointPickWidensByHalfTheLineWidthAndHitsFilledInsides() {
        cgPointSelectionStrategy s = new cgPointSelectionStrategy();
        // Device (50, 3) is model (5, 0.3), three pixels from the line, and it misses while no
        // line width is set.
        s.setDevicePoint(new Point2D.Double(50, 3), 2, 2, scale10());
        Line2D line = new Line2D.Double(0, 0, 10, 0);
        assertFalse(s.pick(line, true));
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineWidth(4f);
        s.setAttribute(attr);
        assertTrue(s.pick(line, true));

        Rectangle2D box = new Rectangle2D.Double(2, 2, 6, 6);
        // Model (5, 5) lies inside the box, which counts as a hit only once the attribute has a
        // fill colour.
        s.setDevicePoint(new Point2D.Double(50, 50), 1, 1, scale10());
        assertFalse(s.pick(box, true));
        attr.setFillColor(Color.red);
        assertTrue(s.pick(box, true));
        attr.setFillStyle(2);
        // Fill style 2 makes the inside miss again, even with the colour set.
        assertFalse(s.pick(box, true));
    }

    @Test
    void areaPickSelectsShapesInsideTheWindowOnly() {
        cgShapeSelectionStrategy s = new cgShapeSelectionStrategy();
        Polygon window = new Polygon(new int[] {0, 100, 100, 0}, new int[] {0, 0, 100, 100}, 4);
        s.setDeviceShape(window, scale10());
        assertTrue(s.pick(new Rectangle2D.Double(1, 1, 5, 5), true));
        // This rectangle runs from x 5 to 15, past the window's model edge at 10, so it is
        // refused.
        assertFalse(s.pick(new Rectangle2D.Double(5, 5, 10, 2), true));
        assertFalse(s.pick(new Rectangle2D.Double(20, 20, 1, 1), true));
        assertEquals(new cgRect(0, 0, 10, 10), s.getPickingBoundingBox(scale10()));
    }

    @Test
    void pickBeforeTheWindowIsSetIsRefused() {
        assertThrows(IllegalStateException.class,
                () -> new cgShapeSelectionStrategy().pick(new Rectangle2D.Double(), true));
        assertThrows(IllegalStateException.class,
                () -> new cgPointSelectionStrategy().pick(new Rectangle2D.Double(), true));
    }
}
