/*
 * Checks two creation manipulators, each of which shows feedback in a scratch layered model during
 * input and then hands the finished shape to a selection list. Tests call start, move and end or
 * abort in the order that presses, moves and releases come in. The cgShapeVisualizer adapter keeps
 * the feedback in the first layer of the Layers model, and the list adapter receives the result.
 */
package com.quavilio.jcarnac2d.edit.manipulator.creation;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.edit.manipulator.adapters.cgShapeVisualizer;
import com.quavilio.jcarnac2d.edit.manipulator.geometry.cgSimpleListManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.palette.cgManipulatorAttributePalette;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgLayeredModel;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class cgCreationManipulatorsTest {

    /** A model that only keeps its layers. */
    static class Layers implements cgLayeredModel {
        final List<cgLayer> layers = new ArrayList<cgLayer>();
        public void addLayer(cgLayer layer) { layers.add(layer); }
        public void removeLayer(cgLayer layer) { layers.remove(layer); }
        public Iterator<cgLayer> getLayers() { return layers.iterator(); }
        /**
         * No bounding box and no drawing: the tests only look at the layers.
         */
        public cgRect getBoundingBox() { return null; }
        public void render(cgModelRenderer renderer, cgRect bbox) { }
        /**
         * Counts the shapes in the first layer, which must be the cgShapeListLayer the visualizer
         * added; it throws if no layer exists.
         */
        int feedbackShapes() { return ((cgShapeListLayer) layers.get(0)).getTotalShapes(); }
    }

    @Test
    void draggedRectangleIsShownWhileDraggingAndThenHandedOn() {
        Layers tmp = new Layers();
        cgSimpleListManipulator list = new cgSimpleListManipulator(new cgShapeListLayer());
        cgRectangleCreationManipulator create = new cgRectangleCreationManipulator(
                new cgManipulatorAttributePalette().getRubberBandAttribute());
        create.setAdapter(new cgShapeVisualizer(tmp)).setAdapter(list);

        // start accepts the first corner (2, 8).
        assertTrue(create.start(2, 8));
        create.move(6, 3);
        // While dragging, one feedback shape is shown and nothing has reached the list yet.
        assertEquals(1, tmp.feedbackShapes());
        assertFalse(list.getShapes().hasNext());
        create.end();

        assertEquals(0, tmp.feedbackShapes());
        cgShape made = list.getShapes().next();
        // end removes the feedback and hands on a rectangle with ordered corners: (2, 8) and (6,
        // 3) give 2..6 x 3..8.
        assertEquals(new cgRect(2, 3, 6, 8), made.getBoundingBox(null));
        // The shape carries the rubber band attribute's line style, 3.
        assertEquals(3, made.getAttribute().getLineStyle());

        create.start(0, 0);
        create.move(1, 1);
        // abort removes the feedback as well.
        create.abort();
        assertEquals(0, tmp.feedbackShapes());
        // With neither an attribute nor adapters, start refuses.
        assertFalse(new cgRectangleCreationManipulator(null).start(0, 0));
    }

    @Test
    void pointSetFollowsClicksAndDropsTheFloatingVertexAtTheEnd() {
        Layers tmp = new Layers();
        cgSimpleListManipulator list = new cgSimpleListManipulator(new cgShapeListLayer());
        cgPointSetCreationManipulator create = new cgPointSetCreationManipulator(null);
        create.setAdapter(new cgShapeVisualizer(tmp)).setAdapter(list);

        create.start(0, 0);
        create.move(4, 4);
        // Each start fixes a vertex at its point, and the moves between only shift the floating
        // vertex, so (4, 4) and (7, 1) leave no trace.
        create.start(5, 5);
        create.move(7, 1);
        create.start(8, 0);
        create.move(9, 9);
        // end drops the floating vertex at (9, 9), leaving (0,0), (5,5) and (8,0).
        create.end();

        cgPolyline line = (cgPolyline) list.getShapes().next();
        assertEquals(3, line.getSize());
        assertEquals(5, line.getXAt(1));
        assertEquals(8, line.getXAt(2));
        assertEquals(0, line.getYAt(2));
    }
}
