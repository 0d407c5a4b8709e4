/*
 * Checks what shapes send to their listeners. A change sends the old area and then the new one as
 * separate invalidation events, and values that do not change send nothing. Notification can be
 * switched off, and clones start with no listeners. It also checks queryInterface and the class
 * table.
 */
package com.quavilio.jcarnac2d.model.shapes;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.event.cgShapeEventListener;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.util.cgRect;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * What a shape tells its listeners.
 */
class ShapeEventTest {

    private final List<cgShapeEvent> events = new ArrayList<>();
    private final cgShapeEventListener listener = events::add;

    /**
     * Reads the box of the area carried by event i.
     */
    private cgRect area(int i) {
        return ((cgArea) events.get(i).getParameter()).getBoundingBox(null);
    }

    @Test
    void changesInvalidateTheOldAndTheNewArea() {
        cgRectangle rect = new cgRectangle(0, 0, 10, 10);
        rect.addShapeEventListener(listener);
        rect.setRectangle(new cgRect(20, 20, 30, 30));
        // One event for the old box and one for the new.
        assertEquals(2, events.size());
        assertEquals(new cgRect(0, 0, 10, 10), area(0));
        assertEquals(new cgRect(20, 20, 30, 30), area(1));
        assertSame(rect, events.get(0).getSource());
        assertEquals(cgShapeEvent.SHAPE_INVALIDATED, events.get(0).getID());

        events.clear();
        rect.setVisible(true);
        rect.rotate(0f);
        // Setting a visible shape visible and rotating it by zero both leave it unchanged.
        assertTrue(events.isEmpty(), "unchanged values send nothing");
        rect.setVisible(false);
        rect.setAttribute(new cgGraphicAttribute());
        // Hiding the shape and replacing its attribute send two events in all.
        assertEquals(2, events.size());
    }

    @Test
    void notificationCanBeSwitchedOffAndClonesStartWithoutListeners() {
        cgLine line = new cgLine(0, 0, 1, 1);
        line.addShapeEventListener(listener);
        line.setNotification(false);
        // The line still takes the new end point, as its later box (0, 0, 2, 2) shows.
        line.setLine(0, 0, 2, 2);
        assertTrue(events.isEmpty());
        line.setNotification(true);

        // The clone is changed while the original's notification is on, so an empty list shows the
        // clone has no listener; the original keeps its box.
        cgLine copy = (cgLine) line.clone();
        copy.setLine(5, 5, 6, 6);
        assertTrue(events.isEmpty());
        assertEquals(new cgRect(0, 0, 2, 2), line.getBoundingBox(null));

        line.invalidateShape(1, 2, 3, 4);
        // invalidateShape sends the given rectangle as the area.
        assertEquals(new cgRect(1, 2, 3, 4), area(0));
        line.removeShapeEventListener(listener);
        line.invalidate();
        // After removal, invalidate adds nothing, so the list still holds only the earlier event.
        assertEquals(1, events.size());
    }

    @Test
    void queryInterfaceAnswersWithTheShapeOrAClassTableEntry() {
        cgRectangle rect = new cgRectangle();
        // For a type the shape itself satisfies, queryInterface returns the shape.
        assertSame(rect, rect.queryInterface(cgRectangularShape.class));
        assertNull(rect.queryInterface(String.class));
        Object editor = new Object();
        // add returns the table, so entries can be chained on creation.
        cgAbstractShape.ClassTable table = new cgAbstractShape.ClassTable(1).add(Runnable.class, editor);
        assertSame(editor, table.get(Runnable.class));
        // Entries are found by their class key: editor is an Object, but Object.class was never
        // added.
        assertNull(table.get(Object.class));
    }
}
