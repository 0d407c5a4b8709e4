/*
 * Covers the graphic attribute. The listener given to its constructor hears each setter while
 * notification is on, and duplicates copy values but not listeners. The stroke is rebuilt from
 * width, style, cap and join. The readonly fill and line variants throw on setters, while their
 * duplicates can be changed.
 */
package com.quavilio.jcarnac2d.model.attributes;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.event.cgAttributeEvent;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class cgGraphicAttributeTest {

    @Test
    void changesAreSentWhileNotificationIsOn() {
        List<cgAttributeEvent> events = new ArrayList<cgAttributeEvent>();
        // The event list's add method serves as the listener.
        cgGraphicAttribute attr = new cgGraphicAttribute(events::add);
        attr.setLineColor(Color.red);
        assertEquals(1, events.size());
        assertSame(attr, events.get(0).getSource());
        // The event names the changed property in its parameter.
        assertEquals("lineColor", events.get(0).getParameter());
        attr.setNotify(false);
        // With notification off the value is still stored; only the event is dropped.
        attr.setFillColor(Color.blue);
        assertEquals(1, events.size());
        assertEquals(Color.blue, attr.getFillColor());
    }

    @Test
    void duplicateCopiesValuesButNotListeners() {
        List<cgAttributeEvent> events = new ArrayList<cgAttributeEvent>();
        cgGraphicAttribute attr = new cgGraphicAttribute(events::add);
        // Setup runs with notification off so the list stays empty; it is switched back on before
        // duplicate, so an event from a copy sharing the listener would show up.
        attr.setNotify(false);
        attr.setLineColor(Color.green);
        attr.setLineWidth(3f);
        attr.setFillColor(Color.yellow);
        attr.setFillStyle(2);
        attr.setFont(new Font("Serif", Font.BOLD, 20));
        attr.setNotify(true);
        cgGraphicAttribute copy = attr.duplicate();
        assertEquals(Color.green, copy.getLineColor());
        assertEquals(3f, copy.getLineWidth());
        assertEquals(Color.yellow, copy.getFillColor());
        assertEquals(2, copy.getFillStyle());
        assertEquals(attr.getFont(), copy.getFont());
        copy.setLineColor(Color.black);
        // attr has notification on again, so an empty list shows the copy has no listener.
        assertTrue(events.isEmpty());
        // Changing the copy leaves the original's colour alone.
        assertEquals(Color.green, attr.getLineColor());
    }

    @Test
    void strokeFollowsWidthStyleCapAndJoin() {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        // A fresh attribute gives a solid stroke, with no dash array.
        assertNull(((BasicStroke) attr.getStroke()).getDashArray());
        attr.setLineWidth(2f);
        attr.setLineStyle(3);
        attr.setLineCap(BasicStroke.CAP_ROUND);
        attr.setLineJoin(BasicStroke.JOIN_BEVEL);
        BasicStroke s = (BasicStroke) attr.getStroke();
        assertEquals(2f, s.getLineWidth());
        // Style 3 at width 2 gives dashes of 12 and 8.
        assertArrayEquals(new float[] {12f, 8f}, s.getDashArray());
        assertEquals(BasicStroke.CAP_ROUND, s.getEndCap());
        assertEquals(BasicStroke.JOIN_BEVEL, s.getLineJoin());
    }

    @Test
    void readonlyAttributesRefuseChangesButDuplicateFreely() {
        cgFillReadonlyAttribute fill = new cgFillReadonlyAttribute(Color.gray, 1);
        assertEquals(Color.gray, fill.getFillColor());
        assertEquals(2, fill.getLineStyle());
        // Readonly variants keep their values but refuse setters.
        assertThrows(UnsupportedOperationException.class, () -> fill.setFillColor(Color.red));
        cgLineReadonlyAttribute line = new cgLineReadonlyAttribute(Color.black);
        assertEquals(2, line.getFillStyle());
        assertThrows(UnsupportedOperationException.class, () -> line.setLineWidth(4f));
        // duplicate returns a plain attribute whose setters work and whose values match the
        // readonly source.
        cgGraphicAttribute copy = line.duplicate();
        copy.setLineWidth(4f);
        assertEquals(Color.black, copy.getLineColor());
    }
}
