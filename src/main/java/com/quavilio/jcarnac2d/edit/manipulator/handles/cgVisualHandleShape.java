package com.quavilio.jcarnac2d.edit.manipulator.handles;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgAbstractShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Draws the handles of a {@link cgVisualHandleGroup} as small squares of a fixed size on
 * the screen, and remembers which of them was picked. It is put in an edit layer over the
 * shapes being edited.
 */
public class cgVisualHandleShape extends cgAbstractShape {

    /** Side of a handle square in device pixels. */
    private static final double HANDLE_SIZE = 6.0;

    private final cgVisualHandleGroup _group;

    private cgVisualHandle _selected;

    /**
     * Makes the shape of the handles of a group, drawn black on white.
     */
    public cgVisualHandleShape(cgVisualHandleGroup group) {
        _group = group;
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor(Color.BLACK);
        attr.setFillColor(Color.WHITE);
        setAttribute(attr);
    }

    public cgVisualHandleGroup getGroup() {
        return _group;
    }

    /**
     * The handle picked last, or null.
     */
    public cgVisualHandle getSelectedHandle() {
        return _selected;
    }

    /**
     * Picks the handle whose square, drawn under the transformation, holds the device point;
     * the nearest one when squares overlap. Without a hit no handle is selected.
     *
     * @param tr the model to device transformation
     * @return true when a handle was hit
     */
    public boolean selectHandle(Point2D devicePoint, cgTransformation tr) {
        _selected = null;
        double best = Double.MAX_VALUE;
        for (cgVisualHandle h : _group.getHandles()) {
            Point2D p = tr.transform(h.getPoint(), null);
            if (Math.abs(p.getX() - devicePoint.getX()) <= HANDLE_SIZE / 2
                    && Math.abs(p.getY() - devicePoint.getY()) <= HANDLE_SIZE / 2) {
                double d = p.distance(devicePoint);
                if (d < best) {
                    best = d;
                    _selected = h;
                }
            }
        }
        return _selected != null;
    }

    /**
     * True: the squares are drawn in device coordinates.
     */
    @Override
    public boolean isFixedSize() {
        return true;
    }

    public void render(cgShapeRenderer renderer, cgRect bbox) {
        if (!isVisible()) {
            return;
        }
        cgTransformation tr = renderer.getTransformation();
        if (tr == null) {
            tr = new cgTransformation();
        }
        renderer.setAttribute(getAttribute());
        for (cgVisualHandle h : _group.getHandles()) {
            Rectangle2D square = square(tr.transform(h.getPoint(), null));
            renderer.fill(square);
            renderer.draw(square);
        }
    }

    /**
     * The model box holding every handle square under the transformation.
     */
    public cgRect getBoundingBox(cgTransformation tr) {
        if (tr == null) {
            tr = new cgTransformation();
        }
        Rectangle2D device = null;
        for (cgVisualHandle h : _group.getHandles()) {
            Rectangle2D square = square(tr.transform(h.getPoint(), null));
            if (device == null) {
                device = square;
            } else {
                device.add(square);
            }
        }
        if (device == null) {
            return null;
        }
        return tr.inverseTransform(device);
    }

    private static Rectangle2D square(Point2D center) {
        return new Rectangle2D.Double(center.getX() - HANDLE_SIZE / 2, center.getY() - HANDLE_SIZE / 2,
                HANDLE_SIZE, HANDLE_SIZE);
    }
}
