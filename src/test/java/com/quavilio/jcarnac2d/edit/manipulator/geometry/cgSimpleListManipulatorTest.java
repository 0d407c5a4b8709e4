/*
 * Fills a simple list manipulator with a rectangle and a handle shape for it, then drags them with
 * a translate manipulator wired to the list's transformation adapter. Last, it empties the list
 * with a transaction that inserts nothing.
 */
package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.edit.manipulator.cgShapeContainerAdapter;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleGroup;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleShape;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;

import org.junit.jupiter.api.Test;

class cgSimpleListManipulatorTest {

    @Test
    void translateManipulatorMovesTheListedShapes() {
        cgShapeListLayer editLayer = new cgShapeListLayer();
        cgSimpleListManipulator list = new cgSimpleListManipulator(editLayer);
        cgRectangle rect = new cgRectangle(0, 0, 10, 10);
        cgShapeContainerAdapter shapes = list.getShapeAdapter();
        shapes.openTransaction();
        shapes.insert(rect);
        shapes.insert(new cgVisualHandleShape(new cgVisualHandleGroup(rect)));
        shapes.closeTransaction();
        // Two shapes were inserted, but the edit layer counts one.
        assertEquals(1, editLayer.getTotalShapes());

        cgTranslateManipulator move = new cgTranslateManipulator(list.getTransformationAdapter());
        move.start(1, 1);
        move.move(3, 2);
        move.move(6, 4);
        move.end();
        // The pointer ends 5 right and 3 up from the press at (1, 1), so the rectangle from (0, 0,
        // 10, 10) lands at (5, 3, 15, 13).
        assertEquals(new cgRect(5, 3, 15, 13), rect.getBoundingBox(null));

        // a transaction that inserts nothing empties the list and the edit layer
        shapes.openTransaction();
        shapes.closeTransaction();
        assertFalse(list.getShapes().hasNext());
        assertEquals(0, editLayer.getTotalShapes());
    }
}
