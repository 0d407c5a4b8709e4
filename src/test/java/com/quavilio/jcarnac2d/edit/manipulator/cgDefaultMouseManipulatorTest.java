/*
 * Drives a cgDefaultMouseManipulator with mouse events to check that a click selects a rectangle,
 * that drags move or resize it, and that a click elsewhere clears the selection. Events are given
 * in model coordinates and turned into component pixels through the test view's transformation and
 * scroll position, so the manipulator has to undo both to find model distances. A rectangle
 * creation manipulator with a shape selector feeds the selection list. Shape drags go to a scale
 * manipulator that has a translate manipulator as its next manipulator, and both work on the
 * list's transformation adapter.
 */
package com.quavilio.jcarnac2d.edit.manipulator;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.edit.manipulator.adapters.cgShapeSelector;
import com.quavilio.jcarnac2d.edit.manipulator.creation.cgOneClickCreationManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.creation.cgRectangleCreationManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.geometry.cgEditorManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.geometry.cgScaleManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.geometry.cgSimpleListManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.geometry.cgTranslateManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleShape;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgView;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class cgDefaultMouseManipulatorTest {

    /** A view showing model 0..100 on 1000 pixels, y upwards, scrolled by (200, 100). */
    static class View implements cgView {
        /**
         * Ten pixels per model unit, with y flipped so that model y grows upwards.
         */
        cgTransformation tr = new cgTransformation(new cgRect(0, 0, 100, 100), new cgRect(0, 0, 1000, 1000), true, false);
        public cgTransformation getTransformation() { return tr; }
        public void setTransformation(cgTransformation t) { tr = t; }
        public Point getViewPosition() { return new Point(200, 100); }
        public Dimension getVisibleAmount() { return new Dimension(500, 500); }
    }

    private final JPanel _panel = new JPanel();
    private final View _view = new View();

    /**
     * Model (25, 25) becomes device (250, 750), and subtracting the scroll position (200, 100)
     * gives pixel (50, 650).
     */
    private MouseEvent event(int id, double modelX, double modelY) {
        Point2D d = _view.getTransformation().transform(new Point2D.Double(modelX, modelY), null);
        Point p = _view.getViewPosition();
        return new MouseEvent(_panel, id, 0, 0, (int) Math.round(d.getX() - p.x), (int) Math.round(d.getY() - p.y),
                1, false, MouseEvent.BUTTON1);
    }

    /**
     * Press, one drag at the midpoint, a drag to the end and a release at the end.
     */
    private void drag(cgDefaultMouseManipulator mouse, double x0, double y0, double x1, double y1) {
        mouse.mousePressed(event(MouseEvent.MOUSE_PRESSED, x0, y0));
        mouse.mouseDragged(event(MouseEvent.MOUSE_DRAGGED, (x0 + x1) / 2, (y0 + y1) / 2));
        mouse.mouseDragged(event(MouseEvent.MOUSE_DRAGGED, x1, y1));
        mouse.mouseReleased(event(MouseEvent.MOUSE_RELEASED, x1, y1));
    }

    @Test
    void clickSelectsThenDragsMoveAndResizeTheShapeByModelDistances() {
        cgContainerModel model = new cgContainerModel();
        cgShapeListLayer content = new cgShapeListLayer();
        model.addLayer(content);
        cgRectangle rect = new cgRectangle(20, 20, 30, 30);
        content.addShape(rect);
        cgSimpleListManipulator list = new cgSimpleListManipulator(model);

        // The rectangle creation manipulator has no attribute, and its result goes through the
        // shape selector to the selection list.
        cgRectangleCreationManipulator pick = new cgRectangleCreationManipulator(null);
        pick.setAdapter(new cgShapeSelector(model, _view, true)).setAdapter(list);
        cgScaleManipulator scale = new cgScaleManipulator(list.getTransformationAdapter());
        scale.setNextManipulator(new cgTranslateManipulator(list.getTransformationAdapter()));
        // The editor wraps picking in a one-click creation manipulator on the view and uses the
        // scale chain to drag selected shapes.
        cgEditorManipulator editor = new cgEditorManipulator(new cgOneClickCreationManipulator(4, 4, pick, _view), scale, null);
        editor.setContainerAdapter(list);
        cgDefaultMouseManipulator mouse = new cgDefaultMouseManipulator(_view);
        mouse.setMovableManipulator(editor);

        // a click on the rectangle selects it and gives it handles
        mouse.mousePressed(event(MouseEvent.MOUSE_PRESSED, 25, 25));
        mouse.mouseReleased(event(MouseEvent.MOUSE_RELEASED, 25, 25));
        assertSame(rect, list.getShapes().next());
        // Selecting adds a layer at index 1 whose shapes are the handles.
        assertTrue(((cgShapeListLayer) model.getLayer(1)).getShapes().next() instanceof cgVisualHandleShape);

        // a drag inside it moves it
        drag(mouse, 25, 25, 28, 21);
        // Moving by (3, -4) turns 20..30 x 20..30 into 23..33 x 16..26.
        assertEquals(new cgRect(23, 16, 33, 26), rect.getBoundingBox(null));

        // a drag of its top right handle resizes it, the bottom left corner staying
        drag(mouse, 33, 26, 38, 36);
        // The top right corner goes from (33, 26) to (38, 36) while (23, 16) stays.
        assertEquals(new cgRect(23, 16, 38, 36), rect.getBoundingBox(null));

        // a click beside it clears the selection
        mouse.mousePressed(event(MouseEvent.MOUSE_PRESSED, 80, 80));
        mouse.mouseReleased(event(MouseEvent.MOUSE_RELEASED, 80, 80));
        // With nothing hit, the selection list is empty.
        assertFalse(list.getShapes().hasNext());
    }
}
