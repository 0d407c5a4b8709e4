/*
 * Runs device-space selections over a model with one layer that holds a filled 10 x 10 box and a
 * line from (20, 0) to (40, 0), viewed at ten device pixels per model unit. A collecting callback
 * records each reported shape in order and notes the closing null call. The tests can then check
 * which shapes were chosen, and that the end is still signalled when the callback stops the walk
 * early.
 */
package com.quavilio.jcarnac2d.selection;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModel;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class cgDeviceSelectionTest {

    /** Collects the shapes reported, and whether the end was signalled. */
    static class Collector implements cgSelectorCallback {
        final List<cgShape> shapes = new ArrayList<cgShape>();
        boolean ended;

        public boolean shapeSelected(cgLayer layer) { return true; }
        public boolean shapeSelected(Shape shape) { return true; }
        public boolean shapeSelected(cgShape shape) {
            // A null shape marks the end of the selection, not a hit.
            if (shape == null)
                ended = true;
            else
                shapes.add(shape);
            return true;
        }
    }

    private final cgShapeListLayer layer = new cgShapeListLayer();
    private final cgRectangle box = new cgRectangle(0, 0, 10, 10);
    private final cgLine line = new cgLine(20, 0, 40, 0);
    private final cgModel model = new cgModel() {
        public cgRect getBoundingBox() { return new cgRect(0, 0, 40, 10); }
        // Rendering hands the single layer to the renderer, which is how a selection reaches the
        // box and the line.
        public void render(cgModelRenderer renderer, cgRect bbox) { renderer.render(layer, bbox); }
    };

    cgDeviceSelectionTest() {
        cgGraphicAttribute filled = new cgGraphicAttribute();
        // The box gets a red fill so that a point inside it counts as a hit; the line keeps a
        // default attribute.
        filled.setFillColor(Color.red);
        box.setAttribute(filled);
        line.setAttribute(new cgGraphicAttribute());
        layer.addShape(box);
        layer.addShape(line);
    }

    private static cgTransformation scale10() {
        cgTransformation tr = new cgTransformation();
        tr.scale(10, 10);
        return tr;
    }

    @Test
    void shapeUnderAPointIsPicked() {
        Collector c = new Collector();
        // Device (50, 50) is model (5, 5), inside the filled box.
        cgDeviceSelection.selectByPoint(model, scale10(), 50, 50, 2, 2, c, null);
        assertEquals(List.of(box), c.shapes);
        assertTrue(c.ended);

        c = new Collector();
        // Device (300, 2) is model (30, 0.2), two pixels from the line and within the 3 x 3
        // tolerance.
        cgDeviceSelection.selectByPoint(model, scale10(), 300, 2, 3, 3, c, null);
        assertEquals(List.of(line), c.shapes);

        c = new Collector();
        // Model (30, 5) lies off both shapes, so nothing is reported, but the end still is.
        cgDeviceSelection.selectByPoint(model, scale10(), 300, 50, 3, 3, c, null);
        assertTrue(c.shapes.isEmpty());
        assertTrue(c.ended);
    }

    @Test
    void rectanglePickModesSelectCrossingOrEnclosedShapes() {
        // Device 50..250 by -10..50 is model 5..25 by -1..5, which crosses the box and the line
        // but holds neither. With last argument 1 both are reported; with 2 neither is.
        cgRect rect = new cgRect(50, -10, 250, 50);
        Collector crossing = new Collector();
        cgDeviceSelection.selectByRect(model, scale10(), rect, crossing, null, 1);
        assertEquals(List.of(box, line), crossing.shapes);

        Collector inside = new Collector();
        cgDeviceSelection.selectByRect(model, scale10(), rect, inside, null, 2);
        assertTrue(inside.shapes.isEmpty());

        Collector modelRect = new Collector();
        // Here the rectangle is in model coordinates, and -1..11 encloses the whole box, so last
        // argument 2 now selects it.
        cgModelSelection.selectByRect(layer, scale10(), new cgRect(-1, -1, 11, 11), modelRect, null, 2);
        assertEquals(List.of(box), modelRect.shapes);
    }

    @Test
    void callbackCanStopTheSelection() {
        Collector first = new Collector() {
            public boolean shapeSelected(cgShape shape) {
                super.shapeSelected(shape);
                // Returning false after the first shape stops the walk, so the line is never
                // reported, yet the closing null still arrives.
                return shape == null;
            }
        };
        cgDeviceSelection.selectByRect(model, scale10(), new cgRect(-10, -10, 500, 500), first, null, 3);
        assertEquals(List.of(box), first.shapes);
        assertTrue(first.ended);
    }
}
