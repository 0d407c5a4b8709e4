/*
 * Acts as the renderer of a model so that rendering finds shapes instead of painting them. byPoint
 * or byRect fixes the pick, and select renders the model or one layer over the model area of the
 * pick, then sends null to the callback. While a shape renders it sits on the _current stack, and
 * its fill, draw, text and image calls are tested against the pick in device space. A hit reports
 * the geometry, then each shape on the stack not yet reported. A false answer from the callback
 * sets _stopped, after which every entry point returns at once.
 */
package com.quavilio.jcarnac2d.selection;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttributeProperty;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModel;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.selection.strategy.cgPointSelectionStrategy;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders a model to find the shapes under a device point or in a device rectangle, instead of
 * drawing them. The geometry the shapes draw and fill is tested as it comes; each shape hit is
 * reported once to the callback, after the shapes enclosing it.
 */
final class cgSelectionRenderer implements cgModelRenderer, cgPickingRenderer {

    /** Pick mode bit: shapes crossing the rectangle are selected. */
    static final int INTERSECTS = 1;
    /** Pick mode bit: shapes lying inside the rectangle are selected. */
    static final int CONTAINS = 2;

    /**
     * Gets each layer before it is searched, hit geometry, hit shapes and a final null; false for
     * a layer or shape ends the search.
     */
    private final cgSelectorCallback _cb;
    private cgTransformation _tr;
    private cgViewFilter _filter;
    private cgAttribute _attr;
    /**
     * Shapes being rendered, outermost first; the last one owns the geometry being tested.
     */
    private final List<cgShape> _current = new ArrayList<cgShape>();
    /**
     * Lets each shape reach the callback at most once, however many pieces it draws.
     */
    private final List<cgShape> _reported = new ArrayList<cgShape>();
    private boolean _stopped;

    // a device point with its radii, or a device rectangle with its pick mode
    private Point2D _point;
    private double _rx, _ry;
    private Rectangle2D _rect;
    private int _mode;

    private Graphics2D _scratch;

    /**
     * A filter that is not a cgViewFilter leaves _filter null, so every visible layer is searched.
     */
    private cgSelectionRenderer(cgTransformation tr, cgSelectorCallback cb, Object filter) {
        _tr = tr;
        _cb = cb;
        if (filter instanceof cgViewFilter)
            _filter = (cgViewFilter) filter;
    }

    static cgSelectionRenderer byPoint(cgTransformation tr, double x, double y, double rx,
            double ry, cgSelectorCallback cb, Object filter) {
        cgSelectionRenderer r = new cgSelectionRenderer(tr, cb, filter);
        r._point = new Point2D.Double(x, y);
        r._rx = rx;
        r._ry = ry;
        return r;
    }

    static cgSelectionRenderer byRect(cgTransformation tr, Rectangle2D deviceRect,
            cgSelectorCallback cb, Object filter, int mode) {
        cgSelectionRenderer r = new cgSelectionRenderer(tr, cb, filter);
        r._rect = deviceRect;
        r._mode = mode;
        return r;
    }

    /**
     * Selects in a model, then tells the callback that the selection ended.
     */
    void select(cgModel model) {
        model.render(this, pickBox());
        _cb.shapeSelected((cgShape) null);
    }

    /**
     * Selects in a single layer, then tells the callback that the selection ended.
     */
    void select(cgLayer layer) {
        render(layer, pickBox());
        _cb.shapeSelected((cgShape) null);
    }

    /** The model area where shapes can be hit. */
    private cgRect pickBox() {
        // The point becomes a box of its radii: point (100, 50) with rx 3 and ry 2 gives (97, 48,
        // 6, 4). The box is then mapped back to model space for the render call.
        Rectangle2D r = _rect != null ? _rect
                : new Rectangle2D.Double(_point.getX() - _rx, _point.getY() - _ry, 2 * _rx, 2 * _ry);
        return _tr.inverseTransform(r);
    }

    public void render(cgLayer layer, cgRect bbox) {
        if (_stopped || !layer.isVisible())
            return;
        // The callback sees the layer only after the view filter passes it; false stops the whole
        // selection, not just this layer.
        if (_filter != null && !_filter.filter(this, layer, bbox))
            return;
        if (!_cb.shapeSelected(layer)) {
            _stopped = true;
            return;
        }
        layer.render(this, bbox);
    }

    public void render(cgShape shape, cgRect bbox) {
        if (_stopped || !shape.isVisible())
            return;
        // The attribute is saved and restored in finally, so one shape's setAttribute does not
        // carry over to the next, and the stack is popped even if rendering throws.
        cgAttribute attr = _attr;
        _current.add(shape);
        try {
            shape.render(this, bbox);
        } finally {
            _current.remove(_current.size() - 1);
            _attr = attr;
        }
    }

    public void fill(Shape shape) {
        // Geometry counts only under an attribute with a fill colour and a fill style other than
        // 2; a shape that sets no attribute is never hit through fill or draw.
        if (_attr != null && _attr.getFillColor() != null && _attr.getFillStyle() != 2)
            test(shape, true);
    }

    public void draw(Shape shape) {
        if (_attr != null && _attr.getLineColor() != null && _attr.getLineStyle() != 2)
            test(shape, false);
    }

    public void drawText(double x, double y, cgTransformation tr, String text) {
        testCurrentBounds();
    }

    public void drawTextOutLine(double x, double y, cgTransformation tr, String text) {
        testCurrentBounds();
    }

    public void drawImage(double x, double y, cgTransformation tr, Image image) {
        testCurrentBounds();
    }

    /** Text and images are hit through the bounding box of the shape drawing them. */
    private void testCurrentBounds() {
        if (_current.isEmpty())
            return;
        // The box is taken with a null transformation and tested as a filled area; a null box is
        // skipped.
        cgRect box = _current.get(_current.size() - 1).getBoundingBox(null);
        if (box != null)
            test(box, true);
    }

    /**
     * Tests model-space geometry against the pick and reports the shape drawing it, after the
     * shapes enclosing it that were not reported yet, outermost first.
     */
    private void test(Shape geometry, boolean filled) {
        if (_stopped || _current.isEmpty())
            return;
        cgShape owner = _current.get(_current.size() - 1);
        if (_reported.contains(owner))
            return;
        // The geometry goes to the callback first; false here only skips reporting the shapes and
        // does not stop the selection.
        if (!hit(geometry, filled) || !_cb.shapeSelected(geometry))
            return;
        // For example, with group G holding shapes S and T, a hit in S reports the geometry, G,
        // then S; a later hit in T reports the geometry and T only.
        for (int i = 0; i < _current.size() && !_stopped; i++) {
            cgShape shape = _current.get(i);
            if (_reported.contains(shape))
                continue;
            _reported.add(shape);
            if (!_cb.shapeSelected(shape))
                _stopped = true;
        }
    }

    private boolean hit(Shape geometry, final boolean filled) {
        final float width = _attr == null ? 0f : _attr.getLineWidth();
        if (_point != null) {
            // Filled geometry gets line width 0, a black fill and style 1; outlines get the
            // current line width, no fill and style 2.
            cgPointSelectionStrategy s = new cgPointSelectionStrategy();
            s.setDevicePoint(_point, _rx, _ry, _tr);
            s.setAttribute(new cgAttributeProperty() {
                public float getLineWidth() { return filled ? 0f : width; }
                public Paint getFillColor() { return filled ? java.awt.Color.black : null; }
                public int getFillStyle() { return filled ? 1 : 2; }
            });
            return s.pick(geometry, true);
        }
        Shape device = _tr.createTransformedShape(geometry);
        Rectangle2D bounds = device.getBounds2D();
        // Rectangle2D.contains is false for empty bounds, so a horizontal line from (10, 20) to
        // (30, 20) counts as inside when both of its end points lie in the rectangle.
        boolean inside = _rect.contains(bounds)
                || (bounds.isEmpty() && _rect.contains(bounds.getX(), bounds.getY())
                        && _rect.contains(bounds.getMaxX(), bounds.getMaxY()));
        if ((_mode & CONTAINS) != 0 && inside)
            return true;
        // Mode 3 accepts either case and mode 0 selects nothing. Filled geometry hits when its
        // area meets the rectangle, any geometry when an edge crosses it.
        if ((_mode & INTERSECTS) != 0)
            return inside || (filled && device.intersects(_rect)) || outlineCrosses(device);
        return false;
    }

    private boolean outlineCrosses(Shape device) {
        double[] c = new double[6];
        double sx = 0, sy = 0, cx = 0, cy = 0;
        // The flattened iterator cuts curves into line segments within 0.5 device units and yields
        // only moves, lines and closes, so c[0] and c[1] hold the segment end. A close returns to
        // the start of its subpath.
        for (PathIterator it = device.getPathIterator(null, 0.5); !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            if (type == PathIterator.SEG_MOVETO) {
                sx = cx = c[0];
                sy = cy = c[1];
                continue;
            }
            double nx = type == PathIterator.SEG_CLOSE ? sx : c[0];
            double ny = type == PathIterator.SEG_CLOSE ? sy : c[1];
            if (_rect.intersectsLine(cx, cy, nx, ny))
                return true;
            cx = nx;
            cy = ny;
        }
        return false;
    }

    public void setAttribute(cgAttribute attr) {
        _attr = attr;
    }

    public cgTransformation getTransformation() {
        return _tr;
    }

    public void setTransformation(cgTransformation tr) {
        _tr = tr;
    }

    public void setViewFilter(cgViewFilter filter) {
        _filter = filter;
    }

    public cgViewFilter getViewFilter() {
        return _filter;
    }

    /**
     * Nothing is drawn; the graphics handed out only serves text measurements.
     */
    public Graphics2D getGraphics() {
        // Created on first use and reused by every later call.
        if (_scratch == null)
            _scratch = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        return _scratch;
    }

    /**
     * Nothing is drawn, so the graphics, reset and clipping setters have no effect.
     */
    public void setGraphics(Graphics2D g) {
    }

    public void reset() {
    }

    public Rectangle getClipping() {
        return null;
    }

    public void setClipping(int x1, int y1, int x2, int y2) {
    }

    public void setClipping(Shape shape) {
    }

    public boolean isExport() {
        return false;
    }
}
