/*
 * Checks how the editor manipulator shares one press, move and release among three manipulators,
 * using a selection with one 10 by 10 rectangle as the area that counts as selected. A press
 * inside the selection goes to the edit manipulator. The click manipulator is started on every
 * press and ended on release. If the pointer moves after a press outside the selection, the click
 * is aborted and the drag manipulator gets the press and the moves.
 */
package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class cgEditorManipulatorTest {

    /** Records the calls it gets. */
    static class Recorder implements cgMovableManipulator {
        /**
         * Each call is stored as text, so a whole sequence can be compared with one assertion.
         */
        final List<String> calls = new ArrayList<String>();
        public boolean start(double x, double y) { calls.add("start " + x + "," + y); return true; }
        public void move(double x, double y) { calls.add("move " + x + "," + y); }
        public void end() { calls.add("end"); }
        public void abort() { calls.add("abort"); }
    }

    @Test
    void pressesOnTheSelectionEditAndOthersClickOrDrag() {
        cgSimpleListManipulator selection = new cgSimpleListManipulator(new cgShapeListLayer());
        selection.getShapeAdapter().openTransaction();
        selection.getShapeAdapter().insert(new cgRectangle(0, 0, 10, 10));
        selection.getShapeAdapter().closeTransaction();
        Recorder click = new Recorder();
        Recorder edit = new Recorder();
        Recorder drag = new Recorder();
        cgEditorManipulator m = new cgEditorManipulator(click, edit, drag);
        // The editor tests presses against the shapes of this adapter: (5, 5) lies in the
        // rectangle, while (20, 20) and (30, 30) do not.
        m.setContainerAdapter(selection.getShapeAdapter());

        m.start(5, 5);
        m.move(6, 6);
        m.end();
        assertEquals(List.of("start 5.0,5.0", "move 6.0,6.0", "end"), edit.calls);
        assertEquals(List.of("start 5.0,5.0", "end"), click.calls);
        // Only the click list is cleared, so the last assertion on it still holds the (20, 20)
        // press.
        click.calls.clear();

        m.start(20, 20);
        m.end();
        assertEquals(List.of("start 20.0,20.0", "end"), click.calls);

        // Moving after a press outside the selection turns the click into a drag, and the drag
        // manipulator is started at the press point, not at the first move.
        m.start(30, 30);
        m.move(35, 32);
        m.end();
        assertEquals(List.of("start 20.0,20.0", "end", "start 30.0,30.0", "abort"), click.calls);
        assertEquals(List.of("start 30.0,30.0", "move 35.0,32.0", "end"), drag.calls);
    }
}
