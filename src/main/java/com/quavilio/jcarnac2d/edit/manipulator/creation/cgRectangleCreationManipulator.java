package com.quavilio.jcarnac2d.edit.manipulator.creation;

import com.quavilio.jcarnac2d.edit.manipulator.cgBaseManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Drags out a rectangle: the press gives one corner, the moves the other. The rectangle is
 * inserted into the adapter when the drag starts, inside a transaction that the end of the
 * drag closes, so the adapter can show it meanwhile and act on its final size.
 */
public class cgRectangleCreationManipulator extends cgBaseManipulator implements cgMovableManipulator {

    private final cgAttribute _attribute;

    private cgRectangle _rect;

    private double _x0;

    private double _y0;

    /**
     * @param attribute the attribute of the rectangles made (copied for each)
     */
    public cgRectangleCreationManipulator(cgAttribute attribute) {
        _attribute = attribute;
    }

    public boolean start(double x, double y) {
        if (getAdapter() == null || !getAdapter().openTransaction()) {
            return false;
        }
        _x0 = x;
        _y0 = y;
        _rect = new cgRectangle(x, y, x, y);
        if (_attribute != null) {
            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.copyPropertiesFrom(_attribute);
            _rect.setAttribute(attr);
        }
        getAdapter().insert(_rect);
        return true;
    }

    public void move(double x, double y) {
        if (_rect != null) {
            _rect.setRectangle(new cgRect(_x0, _y0, x, y));
        }
    }

    public void end() {
        if (_rect != null) {
            _rect = null;
            getAdapter().closeTransaction();
        }
    }

    public void abort() {
        if (_rect != null) {
            _rect = null;
            getAdapter().abort();
        }
    }
}
