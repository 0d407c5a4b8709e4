package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.cgShapeContainerAdapter;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;

import java.util.Iterator;

/**
 * Chooses per drag among three manipulators. A press on one of the shapes held by the
 * container adapter goes to the edit manipulator (moving or resizing the selection), after
 * a click there, so that what lies under the press, such as a handle, is picked first; any
 * other press goes to the click manipulator, and when the pointer then moves, the click is
 * dropped and the drag goes to the drag manipulator from the press point on (a rubber band,
 * say).
 */
public class cgEditorManipulator implements cgMovableManipulator {

    private final cgMovableManipulator _click;

    private final cgMovableManipulator _edit;

    private final cgMovableManipulator _drag;

    private cgShapeContainerAdapter _container;

    /** The manipulator the current drag goes to, or null. */
    private cgMovableManipulator _current;

    private double _x0;

    private double _y0;

    /**
     * @param click gets presses off the selection that do not move (may be null)
     * @param edit gets presses on the selection (may be null)
     * @param drag gets presses off the selection that move (may be null)
     */
    public cgEditorManipulator(cgMovableManipulator click, cgMovableManipulator edit, cgMovableManipulator drag) {
        _click = click;
        _edit = edit;
        _drag = drag;
    }

    /**
     * Sets the adapter holding the selection that presses are tested against.
     */
    public void setContainerAdapter(cgShapeContainerAdapter container) {
        _container = container;
    }

    public boolean start(double x, double y) {
        _x0 = x;
        _y0 = y;
        if (_edit != null && onSelection(x, y)) {
            if (_click != null && _click.start(x, y)) {
                _click.end();
            }
            _current = _edit;
        } else {
            _current = _click != null ? _click : _drag;
        }
        if (_current == null) {
            return false;
        }
        if (!_current.start(x, y)) {
            _current = null;
            return false;
        }
        return true;
    }

    public void move(double x, double y) {
        if (_current == null) {
            return;
        }
        if (_current == _click && _drag != null && (x != _x0 || y != _y0)) {
            _click.abort();
            _current = _drag;
            if (!_drag.start(_x0, _y0)) {
                _current = null;
                return;
            }
        }
        _current.move(x, y);
    }

    public void end() {
        if (_current != null) {
            cgMovableManipulator m = _current;
            _current = null;
            m.end();
        }
    }

    public void abort() {
        if (_current != null) {
            cgMovableManipulator m = _current;
            _current = null;
            m.abort();
        }
    }

    private boolean onSelection(double x, double y) {
        if (_container == null) {
            return false;
        }
        Iterator<cgShape> shapes = _container.getShapes();
        while (shapes.hasNext()) {
            cgRect box = shapes.next().getBoundingBox(null);
            if (box != null && box.getLeft() <= x && x <= box.getRight() && box.getBottom() <= y && y <= box.getTop()) {
                return true;
            }
        }
        return false;
    }
}
