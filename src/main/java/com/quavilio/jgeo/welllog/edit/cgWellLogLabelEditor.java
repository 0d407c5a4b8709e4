package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLabel;

import java.awt.geom.Point2D;

/**
 * <code>cgWellLogLabelEditor</code> is the edit counterpart of <code>cgWellLogLabel</code>
 * shape. It is capable to alter the label placement and geometry and can easily be plugged
 * into standard <code>cgWellLogEditor</code>s.
 */
public class cgWellLogLabelEditor extends cgWellLogVisualDirectionEditor {
    private cgWellLogLabel _label = null; // the label under edit
    private cgWellLogBoundingHandle _handle = null; // ... and its corresponding visual handle
    private boolean _started = false; // Mouse pressed or not
    private cgRect _oldRect; // temporary variables
    private Point2D _oldLocation;
    private Point2D _startPtr;
    /**
     * Starts empty, so getDirtyRect never returns null; it keeps the last move's area after end.
     */
    private cgRect _dirtyRect = new cgRect(); // the modified region of the last move operation.

    public cgWellLogLabelEditor() { }

    public cgWellLogLabelEditor(cgWellLogLabel label) {
        _label = label;
        _handle = new cgWellLogBoundingHandle(label);
    }

    public cgShape getEditShape() { return _label; }

    public void setEditShape(cgShape shape) {
        if (shape instanceof cgWellLogLabel) {
            _label = (cgWellLogLabel)shape;
            _handle = new cgWellLogBoundingHandle(_label);
        } else throw new RuntimeException("Can't set shapes other than cgWellLogLabel instance to cgWellLogLabelEditor.");
    }

    public cgWellLogVisualHandle getHandle() { return _handle; }

    public boolean start(double x, double y) {
        // Remembers the label's box, its location and the pointer so that move can offset from
        // them; returns false only when no label is set.
        if (_label == null) return false;
        _started = true;
        _oldRect = _label.getBoundingBox(null);
        _oldLocation = _label.getLocation();
        _startPtr = new Point2D.Double(x,y);
        _handle.setBoundingRect(_label.getTextBounds());
        return true;
    }

    public void move(double x, double y) {
        if (!_started) return;
        // Each move applies only the pointer delta since the previous move; in horizontal layout
        // the x and y deltas are swapped.
        Point2D model = new Point2D.Double(x,y);
        // Create the new location relative to initial position and coordinates
        if (!isHorizontal())
            _label.setLocation(_oldLocation.getX() + (x - _startPtr.getX()), _oldLocation.getY() + (y - _startPtr.getY()));
        else // H/V consideration
            _label.setLocation(_oldLocation.getY() + (y - _startPtr.getY()), _oldLocation.getX() + (x - _startPtr.getX()));
        _handle.setBoundingRect(_label.getTextBounds());
        // The dirty rect joins the old and new bounds so both get repainted, e.g. a label moved
        // from 0..10 to 5..15 gives 0..15.
        _oldRect.add(_label.getBoundingBox(null));
        _dirtyRect = new cgRect(_oldRect);
        // The baseline moves to this point so the next delta is incremental.
        _startPtr = model;
        _oldRect = _label.getBoundingBox(null);
        _oldLocation = _label.getLocation();
    }

    public void end() {
        _started = false;
    }

    public Point2D getPosition(Point2D modelPtr) {
        if (_label == null) return null;
        return _label.getLocation();
    }

    public cgRect getDirtyRect() { return _dirtyRect; }

    public void setTransformation(cgTransformation tran) { }
}
