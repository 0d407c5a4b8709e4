/*
 * Checks the list layer's order operations and how it passes shape invalidations to its listeners.
 * An anonymous adapter records layer events and invalidated areas in one list, so their order
 * shows. Adding a shape invalidates its box, a shape change invalidates its old and new boxes, and
 * a removed shape is no longer heard. Inside a transaction nothing is sent until the outermost
 * close sends one union.
 */
package com.quavilio.jcarnac2d.model.layers;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.event.cgLayerEvent;
import com.quavilio.jcarnac2d.event.cgLayerEventAdapter;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * How the layer keeps its shapes and passes their invalidations to its listeners.
 */
class cgShapeListLayerTest {

    private final List<Object> heard = new ArrayList<>();
    private final cgLayerEventAdapter model = new cgLayerEventAdapter() {
        @Override
        public void layerChanged(cgLayerEvent e) {
            heard.add(e);
        }

        @Override
        public void invalidate(cgArea area) {
            heard.add(area);
        }
    };

    @Test
    void shapeChangesReachTheModelAsAreas() {
        cgShapeListLayer layer = new cgShapeListLayer();
        layer.addLayerEventListener(model);
        cgRectangle rect = new cgRectangle(0, 0, 10, 10);
        layer.addShape(rect);
        rect.setRectangle(new cgRect(50, 50, 60, 60));
        // One area for the add, then the old and the new box from setRectangle.
        assertEquals(List.of(new cgRect(0, 0, 10, 10), new cgRect(0, 0, 10, 10), new cgRect(50, 50, 60, 60)), heard);

        heard.clear();
        layer.removeShape(rect);
        rect.setRectangle(new cgRect(0, 0, 1, 1));
        // Removing sends the shape's box once; its later change is not passed on.
        assertEquals(List.of(new cgRect(50, 50, 60, 60)), heard, "a removed shape is no longer heard");
        layer.removeAllShapes();
        // Index 0 holds the area from the remove, so the layer event from removeAllShapes is at
        // index 1.
        assertInstanceOf(cgLayerEvent.class, heard.get(1));
    }

    @Test
    void aTransactionSendsOneUnionAtTheOutermostClose() {
        cgShapeListLayer layer = new cgShapeListLayer(4);
        layer.addLayerEventListener(model);
        // Closing with no open transaction returns false.
        assertFalse(layer.closeTransaction());
        layer.openTransaction();
        layer.openTransaction();
        layer.addShape(new cgLine(0, 0, 5, 5));
        layer.addShape(new cgLine(10, 10, 20, 30));
        assertFalse(layer.isNotifyListeners());
        // The inner close returns true but sends nothing.
        assertTrue(layer.closeTransaction());
        assertTrue(heard.isEmpty());
        assertTrue(layer.closeTransaction());
        // The boxes (0, 0, 5, 5) and (10, 10, 20, 30) join into (0, 0, 20, 30).
        assertEquals(List.of(new cgRect(0, 0, 20, 30)), heard);
        assertEquals(new cgRect(0, 0, 20, 30), layer.getBoundingBox());
    }

    @Test
    void orderOperations() {
        cgShapeListLayer layer = new cgShapeListLayer();
        cgLine a = new cgLine(), b = new cgLine(), c = new cgLine();
        layer.addShape(a);
        layer.addShape(b);
        // Index 9 is past the end of two shapes, so c is appended at index 2.
        assertEquals(2, layer.addShapeAtIndex(c, 9));
        assertEquals(0, layer.addShapeAtIndex(new cgLine(), 0));
        // Removing the shape inserted at 0 leaves a, b, c.
        layer.removeShape(layer.getShape(0));
        // moveShapeBack puts c first, giving c, a, b; moveShapeFront then puts a last.
        layer.moveShapeBack(c);
        layer.moveShapeFront(a);
        assertEquals(List.of(c, b, a), List.of(layer.getShape(0), layer.getShape(1), layer.getShape(2)));
        layer.swapShape(c, a);
        // Swapping c and a gives a, b, c.
        assertEquals(0, layer.getShapeIndex(a));
        assertEquals(2, layer.getShapeIndex(c));
        // An empty layer's box equals a default rectangle.
        assertEquals(new cgRect(), new cgShapeListLayer().getBoundingBox());
    }
}
