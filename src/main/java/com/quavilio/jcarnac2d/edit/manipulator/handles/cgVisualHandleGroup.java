package com.quavilio.jcarnac2d.edit.manipulator.handles;

import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The editing handles of one or more owner shapes: eight handles on the box around the
 * owners, at the corners and the middles of the sides. Dragging a handle scales the owners
 * so that the opposite side or corner stays in place.
 */
public class cgVisualHandleGroup {

    /** Kinds of the eight box handles: 0x40 and the sides each sits on. */
    private static final int[] BOX_HANDLES = { 0x45, 0x44, 0x46, 0x42, 0x4a, 0x48, 0x49, 0x41 };

    private final List<cgShape> _owners = new ArrayList<cgShape>();

    private final List<cgVisualHandle> _handles = new ArrayList<cgVisualHandle>();

    /**
     * Makes the box handles of the given owner shapes.
     */
    public cgVisualHandleGroup(cgShape... owners) {
        Collections.addAll(_owners, owners);
        for (int kind : BOX_HANDLES) {
            _handles.add(new cgVisualHandle(this, kind));
        }
    }

    /**
     * The shapes the handles edit.
     */
    public Iterator<cgShape> getOwners() {
        return _owners.iterator();
    }

    List<cgVisualHandle> getHandles() {
        return _handles;
    }

    /**
     * The box around the owners under the given transformation (null for none), or null
     * when no owner has a box.
     */
    public cgRect getBoundingBox(cgTransformation tr) {
        cgRect box = null;
        for (cgShape owner : _owners) {
            cgRect r = owner.getBoundingBox(tr);
            if (r == null) {
                continue;
            }
            box = (box == null) ? new cgRect(r) : box.union(r);
        }
        return box;
    }

    /**
     * Finds a handle by its kind. With a point, it is the handle nearest the point whose
     * kind has all the bits of the mask, if it lies within a hair of the point; without a
     * point, the handle of exactly that kind.
     *
     * @return the handle, or null when none fits
     */
    public cgVisualHandle findHandle(Point2D point, int mask) {
        cgRect box = getBoundingBox(null);
        if (box == null) {
            return null;
        }
        double tolerance = 1e-6 * Math.max(1.0, Math.max(box.width, box.height));
        cgVisualHandle found = null;
        double best = Double.MAX_VALUE;
        for (cgVisualHandle h : _handles) {
            if (point == null) {
                if (h.getHandleBarEnum() == mask) {
                    return h;
                }
                continue;
            }
            if ((h.getHandleBarEnum() & mask) != mask) {
                continue;
            }
            double d = getHandlePoint(h, box).distance(point);
            if (d <= tolerance && d < best) {
                best = d;
                found = h;
            }
        }
        return found;
    }

    Point2D getHandlePoint(cgVisualHandle handle) {
        cgRect box = getBoundingBox(null);
        if (box == null) {
            return new Point2D.Double();
        }
        return getHandlePoint(handle, box);
    }

    private static Point2D getHandlePoint(cgVisualHandle handle, cgRect box) {
        int sides = handle.getHandleBarEnum() & 0xf;
        double x = (sides & 1) != 0 ? box.getLeft() : (sides & 2) != 0 ? box.getRight() : box.getCenterX();
        double y = (sides & 4) != 0 ? box.getTop() : (sides & 8) != 0 ? box.getBottom() : box.getCenterY();
        return new Point2D.Double(x, y);
    }

    /**
     * Moves the sides of the box the handle sits on to the point and scales the owners
     * from the old box to the new one. A side is not moved across or onto the opposite
     * side. Owners that allow no general scaling keep their shape.
     */
    void moveHandle(cgVisualHandle handle, Point2D point) {
        cgRect box = getBoundingBox(null);
        if (box == null || box.width == 0 || box.height == 0) {
            return;
        }
        double left = box.getLeft();
        double right = box.getRight();
        double bottom = box.getBottom();
        double top = box.getTop();
        int sides = handle.getHandleBarEnum() & 0xf;
        if ((sides & 1) != 0 && point.getX() < right) {
            left = point.getX();
        }
        if ((sides & 2) != 0 && point.getX() > left) {
            right = point.getX();
        }
        if ((sides & 4) != 0 && point.getY() > bottom) {
            top = point.getY();
        }
        if ((sides & 8) != 0 && point.getY() < top) {
            bottom = point.getY();
        }
        cgRect target = new cgRect(left, bottom, right, top);
        if (target.equals(box)) {
            return;
        }
        cgTransformation tr = new cgTransformation(box, target, false, false);
        for (cgShape owner : _owners) {
            if (owner instanceof cgTransformable
                    && (((cgTransformable) owner).getAllowedTransformationType() & cgTransformable.TYPE_GENERAL_SCALE) != 0) {
                ((cgTransformable) owner).applyTransformation(new cgTransformation(tr));
            }
        }
    }
}
