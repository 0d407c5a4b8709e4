package com.quavilio.jcarnac2d.edit.geometry;

/**
 * Moves a shape by a distance in model coordinates.
 */
public class cgTranslateEditOpData extends cgGeometryEditOpData {

    private final double _dx;

    private final double _dy;

    public cgTranslateEditOpData(double dx, double dy) {
        _dx = dx;
        _dy = dy;
    }

    public double getDeltaX() {
        return _dx;
    }

    public double getDeltaY() {
        return _dy;
    }
}
