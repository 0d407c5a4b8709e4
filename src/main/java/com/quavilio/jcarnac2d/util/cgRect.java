package com.quavilio.jcarnac2d.util;

import com.quavilio.jcarnac2d.model.cgArea;

import java.awt.geom.Rectangle2D;

/**
 * Rectangle in model or device space. The four-number constructor takes two opposite corners,
 * in any order; the rectangle keeps its lower-left corner in x and y. In the model convention
 * the bottom is the smaller y and the top the larger one.
 */
public class cgRect extends Rectangle2D.Double implements cgArea {

    private static final long serialVersionUID = 1L;

    public cgRect() {
    }

    public cgRect(Rectangle2D r) {
        super(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    /**
     * @param x1 x of the first corner
     * @param y1 y of the first corner
     * @param x2 x of the opposite corner
     * @param y2 y of the opposite corner
     */
    public cgRect(double x1, double y1, double x2, double y2) {
        super(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public double getLeft() {
        return x;
    }

    public double getRight() {
        return x + width;
    }

    public double getBottom() {
        return y;
    }

    public double getTop() {
        return y + height;
    }

    /**
     * Overlap of both rectangles. Rectangles that don't overlap give an empty rectangle at the
     * corner where they come closest.
     */
    public cgRect intersection(cgRect r) {
        double x1 = Math.max(getLeft(), r.getLeft());
        double y1 = Math.max(getBottom(), r.getBottom());
        double x2 = Math.max(x1, Math.min(getRight(), r.getRight()));
        double y2 = Math.max(y1, Math.min(getTop(), r.getTop()));
        return new cgRect(x1, y1, x2, y2);
    }

    /**
     * Smallest rectangle holding both.
     */
    public cgRect union(cgRect r) {
        return new cgRect(Math.min(getLeft(), r.getLeft()), Math.min(getBottom(), r.getBottom()),
                Math.max(getRight(), r.getRight()), Math.max(getTop(), r.getTop()));
    }

    /**
     * Like {@link #intersects(double, double, double, double)}, but edges that touch and empty
     * rectangles (points, horizontal or vertical lines) count.
     */
    public boolean intersectsRect(cgRect r) {
        return intersectsRect(r.x, r.y, r.width, r.height);
    }

    /**
     * @param rx x of the other rectangle
     * @param ry y of the other rectangle
     * @param rw width of the other rectangle
     * @param rh height of the other rectangle
     */
    public boolean intersectsRect(double rx, double ry, double rw, double rh) {
        return rx <= x + width && rx + rw >= x && ry <= y + height && ry + rh >= y;
    }

    /**
     * The rectangle mapped by the transformation; a copy when none is given.
     */
    public cgRect getBoundingBox(cgTransformation tr) {
        if (tr == null)
            return new cgRect(this);
        return tr.transformRect(this);
    }

    public Object clone() {
        return super.clone();
    }
}
