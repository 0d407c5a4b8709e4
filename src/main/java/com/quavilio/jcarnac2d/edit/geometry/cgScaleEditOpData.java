package com.quavilio.jcarnac2d.edit.geometry;

/**
 * Resizes a shape by moving sides of its box. The operate mode tells the axes (1 x, 2 y,
 * 3 both); the orientation tells the handle being moved: 1 top left, 2 top, 3 top right,
 * 4 bottom left, 5 bottom, 6 bottom right, 7 right, 8 left. The deltas are in model
 * coordinates.
 */
public class cgScaleEditOpData extends cgGeometryEditOpData {

    private final int _mode;

    private final int _orientation;

    private final double _dx;

    private final double _dy;

    public cgScaleEditOpData(int operateMode, int orientation, double dx, double dy) {
        _mode = operateMode;
        _orientation = orientation;
        _dx = dx;
        _dy = dy;
    }

    public int getOperateMode() {
        return _mode;
    }

    public int getOrientation() {
        return _orientation;
    }

    public double getDeltaX() {
        return _dx;
    }

    public double getDeltaY() {
        return _dy;
    }
}
