/*
 * Follows a shape through a transfer manipulator: inserting it moves it from its own layer into
 * the edit layer, and a translate manipulator moves it there. A later transaction that inserts
 * nothing sends it back to its layer at its old index.
 */
package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;

import org.junit.jupiter.api.Test;

class cgTransferManipulatorTest {

    @Test
    void shapesMoveToTheEditLayerAndAnEmptyTransactionPutsThemBackInPlace() {
        cgShapeListLayer content = new cgShapeListLayer();
        cgRectangle first = new cgRectangle(0, 0, 1, 1);
        cgRectangle second = new cgRectangle(5, 5, 6, 6);
        content.addShape(first);
        content.addShape(second);
        cgShapeListLayer editLayer = new cgShapeListLayer();
        cgTransferManipulator transfer = new cgTransferManipulator(editLayer);

        transfer.getShapeAdapter().openTransaction();
        transfer.getShapeAdapter().insert(first);
        transfer.getShapeAdapter().closeTransaction();
        // The content layer is not named in the transaction, yet the shape leaves it.
        assertFalse(content.containsShape(first));
        assertTrue(editLayer.containsShape(first));

        cgTranslateManipulator move = new cgTranslateManipulator(transfer.getTransformationAdapter());
        move.start(0, 0);
        move.move(2, 3);
        move.end();
        // Dragging from (0, 0) to (2, 3) shifts the unit square at the origin by that amount.
        assertEquals(new cgRect(2, 3, 3, 4), first.getBoundingBox(null));

        transfer.getShapeAdapter().openTransaction();
        transfer.getShapeAdapter().closeTransaction();
        // first returns ahead of second rather than being appended after it.
        assertEquals(0, content.getShapeIndex(first));
        assertEquals(1, content.getShapeIndex(second));
        assertFalse(editLayer.containsShape(first));
    }
}
