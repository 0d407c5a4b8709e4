/*
 * Holds a width and a height as doubles behind the Dimension2D API; setSize replaces both values
 * together, and getSize returns a new instance, so changing that copy leaves this one as it was.
 */
package com.quavilio.jcarnac2d.util;

import java.awt.geom.Dimension2D;

/**
 * Width and height in double precision.
 */
public class cgDimension extends Dimension2D {

    private double _width;
    private double _height;

    public cgDimension(double width, double height) {
        _width = width;
        _height = height;
    }

    /**
     * Copies the two numbers out of d, so later changes to d don't reach this instance.
     */
    public cgDimension(Dimension2D d) {
        this(d.getWidth(), d.getHeight());
    }

    public double getWidth() {
        return _width;
    }

    public double getHeight() {
        return _height;
    }

    public void setSize(double width, double height) {
        _width = width;
        _height = height;
    }

    public cgDimension getSize() {
        return new cgDimension(_width, _height);
    }

    public String toString() {
        return getClass().getName() + "[width=" + _width + ",height=" + _height + "]";
    }
}
