package com.quavilio.jcarnac2d.edit.manipulator.handles;

import java.awt.geom.Point2D;

/**
 * One editing handle of a {@link cgVisualHandleGroup}. Its kind (the handle bar enum) is a
 * bit set: 0x40 marks a handle on the box around the owner shapes, and the low four bits
 * tell the sides of the box it sits on (1 left, 2 right, 4 top, 8 bottom; a corner has two,
 * the middle of a side one). Its position follows the owners.
 */
public class cgVisualHandle {

    private final cgVisualHandleGroup _group;

    private final int _enum;

    cgVisualHandle(cgVisualHandleGroup group, int handleBarEnum) {
        _group = group;
        _enum = handleBarEnum;
    }

    public cgVisualHandleGroup getGroup() {
        return _group;
    }

    public int getHandleBarEnum() {
        return _enum;
    }

    /**
     * The position of the handle in model coordinates.
     */
    public Point2D getPoint() {
        return _group.getHandlePoint(this);
    }

    /**
     * Drags the handle to a point in model coordinates; the owners of the group are
     * reshaped so that the handle lands there, as far as they allow.
     */
    public void setPoint(Point2D.Double point) {
        _group.moveHandle(this, point);
    }
}
