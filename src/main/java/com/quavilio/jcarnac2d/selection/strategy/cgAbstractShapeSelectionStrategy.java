package com.quavilio.jcarnac2d.selection.strategy;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the strategies that select with a pick window, given in model or in device space.
 */
public abstract class cgAbstractShapeSelectionStrategy extends cgAbstractSelectionStrategy {

    /** Flatness used to turn curves into line segments for the crossing test. */
    private static final double FLATNESS = 0.1;

    /** The pick window in model space, or null when it is given in device space. */
    protected Shape _shapeModel;
    /** The pick window in device space, or null when it is given in model space. */
    protected Shape _shapeDevice;

    /**
     * Sets the pick window in model space.
     */
    public void setModelShape(Shape shapeModel, cgTransformation tr) {
        _shapeModel = shapeModel;
        _shapeDevice = null;
        setTransformation(tr);
    }

    /**
     * Sets the pick window in device space.
     */
    public void setDeviceShape(Shape shapeDevice, cgTransformation tr) {
        _shapeDevice = shapeDevice;
        _shapeModel = null;
        setTransformation(tr);
    }

    /**
     * Tests the shape against the pick window; both are brought to the space the window was
     * given in.
     */
    public boolean pick(Shape shape, boolean shapeInModelSpace) {
        cgTransformation tr = getTransformation();
        if (_shapeModel != null) {
            if (shapeInModelSpace)
                return pick(shape, _shapeModel);
            return pick(shape, tr.createTransformedShape(_shapeModel));
        }
        if (_shapeDevice != null) {
            if (shapeInModelSpace)
                return pick(tr.createTransformedShape(shape), _shapeDevice);
            return pick(shape, _shapeDevice);
        }
        throw new IllegalStateException("Must call either setModelShape or setDeviceShape before pick");
    }

    /**
     * @return the model-space bounds of the pick window
     */
    public cgRect getPickingBoundingBox(cgTransformation tr) {
        if (_shapeModel != null)
            return new cgRect(_shapeModel.getBounds2D());
        if (_shapeDevice != null)
            return tr.inverseTransform(_shapeDevice.getBounds2D());
        throw new IllegalStateException("Must call either setModelShape or setDeviceShape before getPickingBoundingBox");
    }

    /**
     * @param shape the shape tested, in the space of the pick window
     * @param pickshape the pick window
     * @return true if the shape is selected
     */
    protected abstract boolean pick(Shape shape, Shape pickshape);

    protected GeneralPath getGeneralPath(Shape shape) {
        return new GeneralPath(shape);
    }

    /**
     * Tells whether the outlines of two paths cross or touch.
     *
     * @param p1 first path
     * @param p2 second path
     * @param close1 true to count the closing segment of open subpaths of the first path
     * @param close2 true to count the closing segment of open subpaths of the second path
     * @return true when a segment of one outline meets a segment of the other
     */
    protected boolean intersect(GeneralPath p1, GeneralPath p2, boolean close1, boolean close2) {
        List<Line2D> s1 = segments(p1, close1);
        List<Line2D> s2 = segments(p2, close2);
        for (Line2D a : s1) {
            for (Line2D b : s2) {
                if (a.intersectsLine(b))
                    return true;
            }
        }
        return false;
    }

    private static List<Line2D> segments(GeneralPath p, boolean closeOpen) {
        List<Line2D> segs = new ArrayList<Line2D>();
        double[] c = new double[6];
        double sx = 0, sy = 0, cx = 0, cy = 0;
        boolean open = false;
        for (PathIterator it = p.getPathIterator(null, FLATNESS); !it.isDone(); it.next()) {
            switch (it.currentSegment(c)) {
                case PathIterator.SEG_MOVETO:
                    if (open && closeOpen)
                        segs.add(new Line2D.Double(cx, cy, sx, sy));
                    sx = cx = c[0];
                    sy = cy = c[1];
                    open = false;
                    break;
                case PathIterator.SEG_LINETO:
                    segs.add(new Line2D.Double(cx, cy, c[0], c[1]));
                    cx = c[0];
                    cy = c[1];
                    open = true;
                    break;
                case PathIterator.SEG_CLOSE:
                    segs.add(new Line2D.Double(cx, cy, sx, sy));
                    cx = sx;
                    cy = sy;
                    open = false;
                    break;
                default:
                    break;
            }
        }
        if (open && closeOpen)
            segs.add(new Line2D.Double(cx, cy, sx, sy));
        return segs;
    }
}
