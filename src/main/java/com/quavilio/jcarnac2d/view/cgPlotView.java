package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.cgm.cgCGMEncoder;
import com.quavilio.jcarnac2d.event.cgModelEvent;
import com.quavilio.jcarnac2d.event.cgModelEventListener;
import com.quavilio.jcarnac2d.event.cgViewChangeEvent;
import com.quavilio.jcarnac2d.event.cgViewChangeEventListener;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.cgInvalidatableArea;
import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.model.models.cgCommonModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcarnac2d.view.delegate.cgViewDelegate;
import com.quavilio.jcarnac2d.view.internal.cgScaleMethods;
import com.quavilio.jcarnac2d.view.scenegraph.cg2DViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeFactory;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A view showing a model. The model is mapped to device space by the view's transformation;
 * the device area it covers (the limits) can be larger than the component, which then shows the
 * part at the view position. Painting goes through the view delegate of the rendering engine,
 * with or without a cache image (cache modes 1 and 2, or 3 for none).
 */
public class cgPlotView extends cgCarnacComponent implements cgConfigurableView,
        cgDirtyComponent, cgModelEventListener, cgInvalidatableArea {

    private static final long serialVersionUID = 1L;

    private cgCommonModel _model;
    private cgViewDelegate _delegate;
    private boolean _paintFilter = true;
    private boolean _cacheHeld;
    private final List<cgViewChangeEventListener> _viewListeners = new ArrayList<cgViewChangeEventListener>();
    private cg2DViewNode _node;

    public cgPlotView() {
        _viewpos = new Point(0, 0);
        setOpaque(true);
        setViewDelegate(cgRenderingEngine.getInstance().createViewDelegate());
    }

    // ---------------------------------------------------------------- delegate and node

    public void setViewDelegate(cgViewDelegate delegate) {
        if (_delegate != null)
            _delegate.release();
        _delegate = delegate;
        _delegate.init(this);
        _delegate.setViewPosition(_viewpos.x, _viewpos.y);
    }

    public cgViewDelegate getViewDelegate() {
        return _delegate;
    }

    public Container getAsContainer() {
        return this;
    }

    public cgViewNode getNode() {
        if (_node == null) {
            cgViewNodeFactory factory = (cgViewNodeFactory) cgRenderingEngine.getInstance()
                    .getNodeFactory(cgViewNodeFactory.class);
            _node = factory.create2DViewNode();
            _node.setVisible(getPaintFilter());
            _node.setTransformation(getTransformation());
            _node.setBounds(getX(), getY(), getWidth(), getHeight());
            _node.setBackground(getBackground());
            setComponentMixingCutoutShape(this, new Rectangle(0, 0, 0, 0));
            if (_model != null)
                _node.setNode(_model.getNode());
        }
        return _node;
    }

    // ---------------------------------------------------------------- model

    /**
     * Shows the model; the view listens to it and repaints the areas it invalidates.
     */
    public void setModel(cgCommonModel model) {
        if (_model != null)
            _model.removeModelEventListener(this);
        _model = model;
        if (_model != null)
            _model.addModelEventListener(this);
        if (_node != null)
            _node.setNode(_model != null ? _model.getNode() : null);
        setDirtyMark(true);
        repaint();
    }

    public cgCommonModel getModel() {
        return _model;
    }

    /**
     * Sets the model's bounding box and the limits it then covers.
     */
    public void setBoundingBox(cgRect bbox) {
        if (_model != null)
            _model.setBoundingBox(bbox);
        scaleLimits();
        setDirtyMark(true);
        repaint();
    }

    public void modelInvalidated(cgModelEvent e) {
        invalidate(e.getParameter() instanceof cgArea ? (cgArea) e.getParameter() : null);
    }

    /**
     * The whole view must be painted again.
     */
    public void invalidate() {
        super.invalidate();
        // Component layout may invalidate before the delegate exists.
        if (_delegate == null)
            return;
        setDirtyMark(true);
        repaint();
    }

    /**
     * An area of the model must be painted again.
     */
    public void invalidate(cgArea area) {
        if (area == null || getTransformation() == null) {
            setDirtyMark(true);
            repaint();
            return;
        }
        invalidateView(area.getBoundingBox(getTransformation()));
    }

    /**
     * A device area (in limits coordinates) must be painted again.
     */
    public void invalidateView(cgRect deviceRect) {
        cgRect r = deviceRect;
        cgRect old = _delegate.getInvalidateRect();
        _delegate.setInvalidateRect(old == null ? r : old.union(r));
        Rectangle b = r.getBounds();
        repaint(b.x - _viewpos.x - 1, b.y - _viewpos.y - 1, b.width + 2, b.height + 2);
    }

    // ---------------------------------------------------------------- transformation and limits

    public cgTransformation getTransformation() {
        return _delegate.getTransformation();
    }

    public void setTransformation(cgTransformation tr) {
        setTransformation(tr, true);
    }

    /**
     * @param repaint false to change the transformation without painting the view again yet
     */
    public void setTransformation(cgTransformation tr, boolean repaint) {
        setTransformationWithoutRepaint(tr);
        if (repaint)
            repaint();
    }

    public void setTransformationWithoutRepaint(cgTransformation tr) {
        _delegate.setTransformation(tr);
        if (_node != null)
            _node.setTransformation(tr);
        setDirtyMark(true);
    }

    /**
     * Multiplies the device scales of the transformation by the factors.
     */
    private void scaleTransformation(double xScale, double yScale) {
        cgTransformation tr = getTransformation();
        cgTransformation scaled = tr == null ? new cgTransformation() : tr.cloneTransformation();
        scaled.preConcatenate(AffineTransform.getScaleInstance(xScale, yScale));
        setTransformationWithoutRepaint(scaled);
    }

    /**
     * Sets the limits to the device extent of the model's bounding box under the view's
     * transformation.
     */
    public void scaleLimits() {
        cgTransformation tr = getTransformation();
        if (_model == null || tr == null || _model.getBoundingBox() == null)
            return;
        cgRect r = tr.transformRect(_model.getBoundingBox());
        setLimitsInternal((int) Math.ceil(r.getRight()), (int) Math.ceil(r.getTop()));
    }

    /**
     * @return the size of the device area the model covers
     */
    public Dimension getLimits() {
        return _delegate.getLimits();
    }

    public void setLimits(int w, int h) {
        setLimitsInternal(w, h);
        setDirtyMark(true);
        repaint();
    }

    protected void setLimitsInternal(int w, int h) {
        _delegate.setLimits(w, h);
    }

    /**
     * @return true when the view keeps its x position at 0 whatever the scroll (a vertical axis)
     */
    protected boolean isXTranslated() {
        return false;
    }

    /**
     * @return true when the view keeps its y position at 0 whatever the scroll (a horizontal axis)
     */
    protected boolean isYTranslated() {
        return false;
    }

    // ---------------------------------------------------------------- scroll and zoom

    public Point getViewPosition() {
        return new Point(_viewpos);
    }

    public Dimension getVisibleAmount() {
        return getSize();
    }

    public Dimension getScrollableAmount() {
        return getLimits();
    }

    public void setViewPosition(int x, int y) {
        setViewPositionWithoutRepaint(x, y);
        repaint();
    }

    public void setViewPositionWithoutRepaint(int x, int y) {
        int nx = isXTranslated() ? 0 : x;
        int ny = isYTranslated() ? 0 : y;
        if (_viewpos.x == nx && _viewpos.y == ny)
            return;
        _viewpos.setLocation(nx, ny);
        _delegate.setViewPosition(nx, ny);
        if (_delegate.getCacheMode() == 2)
            setDirtyMark(true);
        fireViewChanged();
    }

    /**
     * Zooms by the factors, keeping the device point (x, y) of the component in place.
     */
    public void scaleTo(int x, int y, double xScale, double yScale, boolean addViewPos) {
        scaleTransformation(xScale, yScale);
        scaleLimits();
        Point vp = new Point(_viewpos);
        cgScaleMethods.calculateViewPositionInDeviceSpace(x, y, xScale, yScale, this, getLimits(), vp, addViewPos);
        setViewPositionWithoutRepaint(vp.x, vp.y);
        setDirtyMark(true);
        repaint();
    }

    /**
     * Zooms by the factors and centres the model point (x, y) in the component.
     */
    public void scaleTo(double x, double y, double xScale, double yScale) {
        scaleTransformation(xScale, yScale);
        scaleLimits();
        Point vp = new Point(_viewpos);
        cgScaleMethods.calculateViewPositionInModelSpace(x, y, this, getLimits(), getTransformation(), vp);
        setViewPositionWithoutRepaint(vp.x, vp.y);
        setDirtyMark(true);
        repaint();
    }

    public void addViewChangeEventListener(cgViewChangeEventListener l) {
        _viewListeners.add(l);
    }

    public void removeViewChangeEventListener(cgViewChangeEventListener l) {
        _viewListeners.remove(l);
    }

    private void fireViewChanged() {
        if (_viewListeners.isEmpty())
            return;
        cgViewChangeEvent e = new cgViewChangeEvent(this, getViewPosition());
        for (cgViewChangeEventListener l : new ArrayList<cgViewChangeEventListener>(_viewListeners))
            l.viewChanged(e);
    }

    // ---------------------------------------------------------------- filters and clip

    public void setViewFilter(cgViewFilter filter) {
        _delegate.setViewFilter(filter);
        setDirtyMark(true);
    }

    public cgViewFilter getViewFilter() {
        return _delegate.getViewFilter();
    }

    /**
     * Limits drawing to a model-space area; null for none.
     */
    public void setModelClip(Shape clip) {
        _delegate.setModelClip(clip);
        setDirtyMark(true);
    }

    public Shape getModelClip() {
        return _delegate.getModelClip();
    }

    /**
     * @return false when the view paints nothing
     */
    public boolean getPaintFilter() {
        return _paintFilter;
    }

    public void setPaintFilter(boolean paint) {
        _paintFilter = paint;
        if (_node != null)
            _node.setVisible(paint);
        repaint();
    }

    // ---------------------------------------------------------------- cache

    public void setCacheMode(int mode) {
        _delegate.setCacheMode(mode);
    }

    public int getCacheMode() {
        return _delegate.getCacheMode();
    }

    /**
     * While the cache is held, painting reuses the cache image even if it is dirty.
     */
    public void holdCache() {
        _cacheHeld = true;
    }

    public void releaseCache() {
        _cacheHeld = false;
    }

    public boolean isCacheHeld() {
        return _cacheHeld;
    }

    /**
     * Drops the cache content; the next paint renders the model again.
     */
    public void flushCache() {
        setDirtyMark(true);
        repaint();
    }

    public boolean isDirty() {
        return _delegate.isDirty();
    }

    public void setDirtyMark(boolean dirty) {
        _delegate.setDirty(dirty);
        if (!dirty)
            _delegate.setInvalidateRect(null);
    }

    // ---------------------------------------------------------------- painting

    public void setBounds(int x, int y, int w, int h) {
        super.setBounds(x, y, w, h);
        _delegate.setRenderTargetSize(w, h);
        if (_node != null)
            _node.setBounds(x, y, w, h);
        setDirtyMark(true);
    }

    protected void paintComponent(Graphics g) {
        if (!_paintFilter)
            return;
        if (_delegate.getCacheMode() == 3) {
            _delegate.paintModelToRenderTarget(g, _model);
            return;
        }
        _delegate.updateCache();
        if (_delegate.getCache() == null) {
            _delegate.paintModelToRenderTarget(g, _model);
            return;
        }
        if (!_cacheHeld && _delegate.isDirty())
            _delegate.paintModelToCache(null, _model);
        _delegate.paintCacheToRenderTarget(g);
    }

    // ---------------------------------------------------------------- export and print

    /**
     * @return the limits (the whole device area of the model); the component size along a
     *         side without limits
     */
    public Dimension getExportSize() {
        Dimension lim = getLimits();
        return new Dimension(lim.width > 0 ? lim.width : getWidth(), lim.height > 0 ? lim.height : getHeight());
    }

    /**
     * Draws the whole device area of the model into the export bounds of the image.
     */
    public void exportContentToBI(BufferedImage image) {
        Rectangle eb = getExportBounds() != null ? getExportBounds() : new Rectangle(getExportSize());
        Graphics2D g = image.createGraphics();
        try {
            g.translate(eb.x, eb.y);
            g.clipRect(0, 0, eb.width, eb.height);
            if (isOpaque()) {
                g.setColor(getBackground());
                g.fillRect(0, 0, eb.width, eb.height);
            }
            renderModel(g, 0, 0, eb.width, eb.height);
        } finally {
            g.dispose();
        }
    }

    /**
     * Prints the part of the view's export that falls on the page.
     */
    public void print(Graphics g, PageFormat pf, int pageNum, cgPrinter prn) {
        Rectangle clip = g.getClipBounds();
        if (clip == null)
            return;
        Point pp = prn.getPrintPosition(pf, pageNum);
        Rectangle eb = getExportBounds() != null ? getExportBounds() : new Rectangle(getExportSize());
        Graphics pg = g.create(eb.x - pp.x, eb.y - pp.y, eb.width, eb.height);
        try {
            renderModel((Graphics2D) pg, 0, 0, eb.width, eb.height);
        } finally {
            pg.dispose();
        }
    }

    /**
     * A plain plot view has no depth axis: nothing to shift.
     */
    public void setPrintDepthOffset(double offset) {
    }

    /**
     * Writes the model shown in the view to the CGM encoder, which places it at the export
     * bounds and picks the renderer.
     */
    public void exportContent(cgCGMEncoder encoder) throws IOException {
        encoder.exportContent(this);
    }

    /**
     * Renders the model into g, whose origin is at device point (x, y) of the limits.
     */
    private void renderModel(Graphics2D g, int x, int y, int w, int h) {
        if (_model == null)
            return;
        cgTransformation tr = getTransformation() == null ? new cgTransformation()
                : getTransformation().cloneTransformation();
        tr.preConcatenate(AffineTransform.getTranslateInstance(-x, -y));
        g.clipRect(0, 0, w, h);
        if (getModelClip() != null)
            g.clip(tr.createTransformedShape(getModelClip()));
        cgJava2DRenderer r = new cgJava2DRenderer();
        r.setGraphics(g);
        r.setTransformation(tr);
        r.setViewFilter(getViewFilter());
        _model.render(r, tr.inverseTransform(new Rectangle(0, 0, w, h)));
    }
}
