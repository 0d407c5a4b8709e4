package com.quavilio.jcarnac2d.cgm;

import java.awt.Shape;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.PathIterator;
import java.awt.geom.QuadCurve2D;

/**
 * Turns the segments of a path into the flat point list a CGM polyline or polygon set takes.
 * Points go into a buffer shared with the caller, two doubles per point, starting at the
 * beginning of the buffer on reset. The flag buffer runs parallel to it: both flags of a point
 * are set when the edge leaving that point closes its subpath. Curves are cut into straight
 * pieces that stay within the flatness of the curve.
 */
public class CGMInterpolator {

    private final double[] _points;
    private final boolean[] _attrs;
    private final double _flatness;
    private final boolean _closeOnMove;

    private int _npoints;
    /** Index of the first point of the current subpath. */
    private int _start;
    private double _curX, _curY;

    /**
     * @param points buffer receiving x and y of each point
     * @param attrs buffer receiving the closing flags, parallel to points
     * @param flatness largest distance of a straight piece from the curve it replaces
     * @param closeOnMove whether a move that starts another subpath in the same buffer closes the
     *            subpath before it (as areas need), or only starts the new one
     */
    public CGMInterpolator(double[] points, boolean[] attrs, double flatness, boolean closeOnMove) {
        _points = points;
        _attrs = attrs;
        _flatness = flatness;
        _closeOnMove = closeOnMove;
    }

    /** Empties the point list; the next point goes to the start of the buffer. */
    public void reset() {
        _npoints = 0;
        _start = 0;
        _curX = 0;
        _curY = 0;
    }

    /** @return the number of points collected since the last reset */
    public int npoints() {
        return _npoints;
    }

    public void addMoveToSegment(double x, double y) {
        if (_closeOnMove && _npoints > _start) {
            markClosing(_npoints - 1);
        }
        _start = _npoints;
        add(x, y);
    }

    public void addLineToSegment(double x, double y) {
        add(x, y);
    }

    public void addQuadToSegment(double x1, double y1, double x2, double y2) {
        addFlattened(new QuadCurve2D.Double(_curX, _curY, x1, y1, x2, y2));
    }

    public void addCubicToSegment(double x1, double y1, double x2, double y2, double x3, double y3) {
        addFlattened(new CubicCurve2D.Double(_curX, _curY, x1, y1, x2, y2, x3, y3));
    }

    /**
     * Closes the current subpath: its first point is repeated when the path does not end there
     * (a polyline does not close by itself), and the last point is flagged as closing. The next
     * point starts a new subpath.
     */
    public void addCloseSegment() {
        if (_npoints <= _start) {
            return;
        }
        double sx = _points[2 * _start];
        double sy = _points[2 * _start + 1];
        if (_curX != sx || _curY != sy) {
            add(sx, sy);
        }
        markClosing(_npoints - 1);
        _start = _npoints;
    }

    private void addFlattened(Shape curve) {
        PathIterator it = new FlatteningPathIterator(curve.getPathIterator(null), _flatness);
        double[] c = new double[6];
        // The first segment is the move to the curve's start, the current point itself.
        it.next();
        while (!it.isDone()) {
            it.currentSegment(c);
            add(c[0], c[1]);
            it.next();
        }
    }

    private void add(double x, double y) {
        int u = 2 * _npoints;
        _points[u] = x;
        _points[u + 1] = y;
        _attrs[u] = false;
        _attrs[u + 1] = false;
        _npoints++;
        _curX = x;
        _curY = y;
    }

    private void markClosing(int index) {
        _attrs[2 * index] = true;
        _attrs[2 * index + 1] = true;
    }
}
