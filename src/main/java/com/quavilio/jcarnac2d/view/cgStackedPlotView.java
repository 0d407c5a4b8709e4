/*
 * Keeps several views stacked inside one Swing container so that they act as a single view. Each
 * setter for transformation, limits or view position updates the stack's own view delegate first,
 * then pushes the same value to every child that accepts it, and addImpl gives a newly added child
 * the current values. Painting goes through the delegate, which either draws the children straight
 * to the graphics or into a cache image that is refilled only when the stack or a child reports
 * itself dirty. Export and printing hand the stack's export bounds to each visible child and let
 * it draw itself, in child order.
 */
package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.cgm.cgCGMEncoder;
import com.quavilio.jcarnac2d.cgm.cgCGMExportableComponent;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcarnac2d.view.delegate.cgViewDelegate;
import com.quavilio.jcarnac2d.view.internal.cgScaleMethods;
import com.quavilio.jcarnac2d.view.scenegraph.cgCompositeViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeFactory;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeProxy;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Views stacked on top of each other, all covering the whole component and sharing one
 * transformation, one set of limits and one view position. The first view added is painted
 * first (at the back).
 */
public class cgStackedPlotView extends cgCarnacComponent implements cgConfigurableView,
        cgDirtyComponent, ComponentListener {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the stack's shared transformation, limits, view position, dirty flag and cache; it is
     * replaced only through setViewDelegate, which releases the old one first.
     */
    private cgViewDelegate _delegate;
    /**
     * While true, paintChildren keeps showing the existing cache image as it is, even when the
     * stack or its views are dirty.
     */
    private boolean _cacheHeld;
    /**
     * Created lazily by getNode; setBounds updates its bounds only once it exists.
     */
    private cgCompositeViewNode<cgViewNode> _node;

    public cgStackedPlotView() {
        // Must be set before setViewDelegate, which passes this position to the new delegate.
        _viewpos = new Point(0, 0);
        setLayout(null);
        setOpaque(true);
        // The delegate comes from whichever rendering engine cgRenderingEngine.getInstance
        // returns.
        setViewDelegate(cgRenderingEngine.getInstance().createViewDelegate());
        // The stack listens to its own resize events so that componentResized can fit the views to
        // it.
        addComponentListener(this);
    }

    public void setViewDelegate(cgViewDelegate delegate) {
        if (_delegate != null)
            _delegate.release();
        _delegate = delegate;
        // The new delegate gets the component and the current view position; the old one is
        // released before this.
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
        // Built on the first call; with cgJava2DRenderingEngine, getNodeFactory throws
        // UnsupportedOperationException, so this needs an engine that has scene-graph factories.
        if (_node == null) {
            cgViewNodeFactory factory = (cgViewNodeFactory) cgRenderingEngine.getInstance()
                    .getNodeFactory(cgViewNodeFactory.class);
            _node = factory.createCompositeViewNode();
            _node.setVisible(true);
            _node.setBounds(getX(), getY(), getWidth(), getHeight());
            _node.setBackground(getBackground());
            setComponentMixingCutoutShape(this, new Rectangle(0, 0, 0, 0));
            // Only children that are cgViewNodeProxy contribute a node, and only those present
            // when the node is first built.
            for (Component c : getComponents()) {
                if (c instanceof cgViewNodeProxy)
                    _node.addNode(((cgViewNodeProxy) c).getNode());
            }
        }
        return _node;
    }

    /**
     * A view added takes the whole component and the stack's transformation, limits and view
     * position.
     */
    protected void addImpl(Component comp, Object constraints, int index) {
        super.addImpl(comp, constraints, index);
        // The child covers the whole stack, so its device coordinates match the stack's.
        comp.setBounds(0, 0, getWidth(), getHeight());
        cgTransformation tr = getTransformation();
        // A null transformation is not passed on; the child then keeps its own.
        if (tr != null && comp instanceof cgView)
            ((cgView) comp).setTransformation(tr);
        Dimension lim = getLimits();
        // cgPlotView and cgStackedPlotView each have their own setLimits, so each is cast in turn;
        // other children keep their limits.
        if (comp instanceof cgPlotView)
            ((cgPlotView) comp).setLimits(lim.width, lim.height);
        else if (comp instanceof cgStackedPlotView)
            ((cgStackedPlotView) comp).setLimits(lim.width, lim.height);
        // Without a repaint: adding marks the stack dirty, and the next paint redraws the cache.
        if (comp instanceof cgScrollableComponent)
            ((cgScrollableComponent) comp).setViewPositionWithoutRepaint(_viewpos.x, _viewpos.y);
        setDirtyMark(true);
    }

    /**
     * @return the views, back to front
     */
    public List<Component> getViews() {
        // A copy, so changing the list neither adds nor removes views; index 0 is the first view
        // added.
        return new ArrayList<Component>(Arrays.asList(getComponents()));
    }

    public Component getView(int index) {
        return getComponent(index);
    }

    // ---------------------------------------------------------------- transformation and limits

    public cgTransformation getTransformation() {
        return _delegate.getTransformation();
    }

    public void setTransformation(cgTransformation tr) {
        setTransformation(tr, true);
    }

    /**
     * Sets the transformation of the stack and of every view in it.
     *
     * @param repaint false to leave the painting for later
     */
    public void setTransformation(cgTransformation tr, boolean repaint) {
        // The stack's delegate is set before the children; plot and stacked children get repaint
        // false, leaving the one repaint to the end of this method.
        _delegate.setTransformation(tr);
        for (Component c : getComponents()) {
            if (c instanceof cgPlotView)
                ((cgPlotView) c).setTransformation(tr, false);
            else if (c instanceof cgStackedPlotView)
                ((cgStackedPlotView) c).setTransformation(tr, false);
            else if (c instanceof cgView)
                ((cgView) c).setTransformation(tr);
        }
        setDirtyMark(true);
        if (repaint)
            repaint();
    }

    public Dimension getLimits() {
        return _delegate.getLimits();
    }

    /**
     * Sets the limits of the stack and of every view in it.
     */
    public void setLimits(int w, int h) {
        _delegate.setLimits(w, h);
        for (Component c : getComponents()) {
            if (c instanceof cgPlotView)
                ((cgPlotView) c).setLimits(w, h);
            else if (c instanceof cgStackedPlotView)
                ((cgStackedPlotView) c).setLimits(w, h);
        }
        setDirtyMark(true);
        repaint();
    }

    // ---------------------------------------------------------------- scroll and zoom

    public Point getViewPosition() {
        // A copy, so callers cannot move the view by changing the returned point.
        return new Point(_viewpos);
    }

    public Dimension getVisibleAmount() {
        // Every view covers the whole stack, so the visible amount is the component size and the
        // scrollable amount is the limits.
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
        // The stored point and the delegate change before the children, and the stack is then
        // marked dirty so that the next paint refills the cache.
        _viewpos.setLocation(x, y);
        _delegate.setViewPosition(x, y);
        for (Component c : getComponents()) {
            if (c instanceof cgScrollableComponent)
                ((cgScrollableComponent) c).setViewPositionWithoutRepaint(x, y);
        }
        setDirtyMark(true);
    }

    /**
     * Zooms every view by the factors, keeping the device point (x, y) of the component in
     * place.
     */
    public void scaleTo(int x, int y, double xScale, double yScale, boolean addViewPos) {
        // Each child scales itself first. The stack then scales its own limits and transformation
        // through the delegate directly, not through setLimits or setTransformation, which would
        // pass the stack's values to the children again and repaint.
        for (Component c : getComponents()) {
            if (c instanceof cgScaleableComponent)
                ((cgScaleableComponent) c).scaleTo(x, y, xScale, yScale, addViewPos);
        }
        Dimension lim = getLimits();
        // Limits round up: 1000 x 333 at scales 2 and 1.5 become 2000 x 500, since 333 * 1.5 =
        // 499.5.
        _delegate.setLimits((int) Math.ceil(lim.width * xScale), (int) Math.ceil(lim.height * yScale));
        cgTransformation tr = getTransformation();
        if (tr != null) {
            cgTransformation scaled = tr.cloneTransformation();
            scaled.preConcatenate(java.awt.geom.AffineTransform.getScaleInstance(xScale, yScale));
            _delegate.setTransformation(scaled);
        }
        Point vp = new Point(_viewpos);
        // The new position is computed into vp from the scaled limits;
        // setViewPositionWithoutRepaint then passes it to every scrollable child, replacing
        // whatever position each chose while scaling itself.
        cgScaleMethods.calculateViewPositionInDeviceSpace(x, y, xScale, yScale, this, getLimits(), vp, addViewPos);
        setViewPositionWithoutRepaint(vp.x, vp.y);
        repaint();
    }

    /**
     * Zooms every view by the factors and centres the model point (x, y).
     */
    public void scaleTo(double x, double y, double xScale, double yScale) {
        for (Component c : getComponents()) {
            if (c instanceof cgScaleableComponent)
                ((cgScaleableComponent) c).scaleTo(x, y, xScale, yScale);
        }
        Dimension lim = getLimits();
        _delegate.setLimits((int) Math.ceil(lim.width * xScale), (int) Math.ceil(lim.height * yScale));
        cgTransformation tr = getTransformation();
        // With no transformation, only the limits change and the view position stays as it was.
        if (tr != null) {
            cgTransformation scaled = tr.cloneTransformation();
            scaled.preConcatenate(java.awt.geom.AffineTransform.getScaleInstance(xScale, yScale));
            _delegate.setTransformation(scaled);
            Point vp = new Point(_viewpos);
            cgScaleMethods.calculateViewPositionInModelSpace(x, y, this, getLimits(), scaled, vp);
            setViewPositionWithoutRepaint(vp.x, vp.y);
        }
        repaint();
    }

    // ---------------------------------------------------------------- cache and painting

    public void setCacheMode(int mode) {
        _delegate.setCacheMode(mode);
    }

    public int getCacheMode() {
        return _delegate.getCacheMode();
    }

    public void holdCache() {
        _cacheHeld = true;
    }

    public void releaseCache() {
        _cacheHeld = false;
    }

    public boolean isCacheHeld() {
        return _cacheHeld;
    }

    public boolean isDirty() {
        if (_delegate.isDirty())
            return true;
        for (Component c : getComponents()) {
            if (c instanceof cgDirtyComponent && ((cgDirtyComponent) c).isDirty())
                return true;
        }
        return false;
    }

    public void setDirtyMark(boolean dirty) {
        _delegate.setDirty(dirty);
    }

    /**
     * Shows or hides the painting of every view in the stack.
     */
    public void setPaintFilter(boolean paint) {
        for (Component c : getComponents()) {
            if (c instanceof cgPlotView)
                ((cgPlotView) c).setPaintFilter(paint);
            else if (c instanceof cgStackedPlotView)
                ((cgStackedPlotView) c).setPaintFilter(paint);
        }
    }

    public void setBounds(int x, int y, int w, int h) {
        super.setBounds(x, y, w, h);
        // The render target follows the component size, and the scene-graph node, if already
        // built, follows the new bounds.
        _delegate.setRenderTargetSize(w, h);
        if (_node != null)
            _node.setBounds(x, y, w, h);
        // the views take the new size now, not only once the resize event is dispatched
        for (Component c : getComponents())
            c.setBounds(0, 0, w, h);
    }

    /**
     * The views follow the size of the stack.
     */
    public void componentResized(ComponentEvent e) {
        // Repeats the resize done in setBounds and, unlike it, marks the stack dirty so the cache
        // is refilled at the new size.
        for (Component c : getComponents())
            c.setBounds(0, 0, getWidth(), getHeight());
        setDirtyMark(true);
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
    }

    public void componentHidden(ComponentEvent e) {
    }

    /**
     * Nothing of its own: the views cover the whole component and are painted by
     * {@link #paintChildren}.
     */
    protected void paintComponent(Graphics g) {
    }

    /**
     * Paints the views through {@link #publishViews}, by way of the cache image when there is
     * one.
     */
    protected void paintChildren(Graphics g) {
        // In cache mode 3 the cache is bypassed altogether, and the views are painted straight to
        // g on every paint.
        if (_delegate.getCacheMode() == 3) {
            publishViews(g);
            return;
        }
        // updateCache runs before getCache is checked; when there is still no cache image, the
        // views are painted directly.
        _delegate.updateCache();
        if (_delegate.getCache() == null) {
            publishViews(g);
            return;
        }
        // The cache is refilled only when it is not held and the stack or a child is dirty;
        // otherwise the last cache image is copied to g unchanged. Only the stack's own dirty flag
        // is cleared afterwards.
        if (!_cacheHeld && isDirty()) {
            _delegate.paintViewsToCache(null, getViews());
            _delegate.setDirty(false);
        }
        _delegate.paintCacheToRenderTarget(g);
    }

    /**
     * Paints the views, back to front.
     */
    protected void publishViews(Graphics g) {
        _delegate.paintViewsToRenderTarget(g, getViews());
    }

    // ---------------------------------------------------------------- export and print

    public Dimension getExportSize() {
        return getSize();
    }

    public void exportContentToBI(BufferedImage image) {
        for (Component c : getComponents()) {
            // Invisible views are skipped; each exporting view first gets the stack's export
            // bounds, so all of them draw the same region into the same image, in stack order.
            if (c.isVisible() && c instanceof cgBIExportableComponent) {
                cgBIExportableComponent v = (cgBIExportableComponent) c;
                v.setExportBounds(getExportBounds());
                v.exportContentToBI(image);
            }
        }
    }

    public void print(Graphics g, PageFormat pf, int pageNum, cgPrinter prn) {
        for (Component c : getComponents()) {
            // Printing follows the same pattern: only visible printable views, each given the
            // stack's export bounds, in stack order.
            if (c.isVisible() && c instanceof cgPrintableComponent) {
                cgPrintableComponent v = (cgPrintableComponent) c;
                v.setExportBounds(getExportBounds());
                v.print(g, pf, pageNum, prn);
            }
        }
    }

    public void setPrintDepthOffset(double offset) {
        // Unlike printing, the offset reaches every printable view, visible or not.
        for (Component c : getComponents()) {
            if (c instanceof cgPrintableComponent)
                ((cgPrintableComponent) c).setPrintDepthOffset(offset);
        }
    }

    public void exportContent(cgCGMEncoder encoder) throws IOException {
        for (Component c : getComponents()) {
            if (c.isVisible() && c instanceof cgCGMExportableComponent) {
                // A CGM-exportable view gets the export bounds only if it is also a
                // cgExportableComponent; otherwise it exports with whatever bounds it already has.
                if (c instanceof cgExportableComponent)
                    ((cgExportableComponent) c).setExportBounds(getExportBounds());
                ((cgCGMExportableComponent) c).exportContent(encoder);
            }
        }
    }
}
