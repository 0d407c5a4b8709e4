package com.quavilio.jcarnac2d.edit.geometry;

import java.awt.geom.Point2D;

/**
 * Rotates a shape by an angle in radians, about a point in model coordinates or, without
 * one, about the shape's own centre of rotation.
 */
public class cgRotateEditOpData extends cgGeometryEditOpData {

    private final float _angle;

    private final Point2D.Double _center;

    public cgRotateEditOpData(float angle, Point2D.Double pointOfRotation) {
        _angle = angle;
        _center = pointOfRotation;
    }

    public float getAngle() {
        return _angle;
    }

    /**
     * The point to rotate about, or null for the shape's own centre.
     */
    public Point2D.Double getPointOfRotation() {
        return _center;
    }
}
