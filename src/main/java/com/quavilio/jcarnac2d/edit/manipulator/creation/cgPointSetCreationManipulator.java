package com.quavilio.jcarnac2d.edit.manipulator.creation;

import com.quavilio.jcarnac2d.edit.manipulator.cgBaseManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;

/**
 * Makes a polyline click by click. The first start opens a transaction of the adapter and
 * inserts the line; each start adds a vertex, and moves drag a last, floating vertex that
 * follows the pointer. End closes the transaction with the clicked vertices; abort drops
 * the line.
 */
public class cgPointSetCreationManipulator extends cgBaseManipulator implements cgMovableManipulator {

    private final cgAttribute _attribute;

    private cgPolyline _line;

    /** True while the last vertex follows the pointer and is not clicked yet. */
    private boolean _floating;

    /**
     * @param attribute the attribute of the lines made (copied for each)
     */
    public cgPointSetCreationManipulator(cgAttribute attribute) {
        _attribute = attribute;
    }

    public boolean start(double x, double y) {
        if (_line == null) {
            if (getAdapter() == null || !getAdapter().openTransaction()) {
                return false;
            }
            _line = new cgPolyline();
            if (_attribute != null) {
                cgGraphicAttribute attr = new cgGraphicAttribute();
                attr.copyPropertiesFrom(_attribute);
                _line.setAttribute(attr);
            }
            _line.insert(0, x, y);
            getAdapter().insert(_line);
            return true;
        }
        if (_floating) {
            _line.setPoint(_line.getSize() - 1, x, y);
            _floating = false;
        } else {
            _line.insert(_line.getSize(), x, y);
        }
        return true;
    }

    public void move(double x, double y) {
        if (_line == null) {
            return;
        }
        if (_floating) {
            _line.setPoint(_line.getSize() - 1, x, y);
        } else {
            _line.insert(_line.getSize(), x, y);
            _floating = true;
        }
    }

    public void end() {
        if (_line == null) {
            return;
        }
        if (_floating) {
            _line.remove(_line.getSize() - 1, 1);
        }
        _line = null;
        _floating = false;
        getAdapter().closeTransaction();
    }

    public void abort() {
        if (_line == null) {
            return;
        }
        _line = null;
        _floating = false;
        getAdapter().abort();
    }
}
