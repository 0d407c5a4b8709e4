/*
 * Paints a view's model and its child components with Java2D, either straight onto the target
 * graphics or through an offscreen image cache. init binds the view through a weak reference and
 * resets the paint state. updateCache sizes and creates the cache image for the current mode,
 * paintModelToCache and paintViewsToCache fill it, and paintCacheToRenderTarget copies it out.
 * Every model paint goes through paintModelToGraphics, which clears the dirty mark and invalidate
 * rect that setCacheMode, updateCache and callers set. With smart caching on, a
 * cgSmartCacheManager picks the cache mode from the bound view.
 */
package com.quavilio.jcarnac2d.view.delegate;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.model.models.cgCommonModel;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgConfigurableView;
import com.quavilio.jcarnac2d.view.cgDirtyComponent;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.cgSmartCacheManager;
import com.quavilio.jcarnac2d.view.cgStackedPlotView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;

public class cgJava2DViewDelegate implements cgViewDelegate {

    /**
     * Renderer subclass whose isExport always answers false; one instance is reused for every
     * model paint.
     */
    private static class NotExportJavaRenderer extends cgJava2DRenderer {

        @Override
        public boolean isExport() {
            return false;
        }
    }
    /**
     * Held weakly so the delegate does not keep its view reachable; get() returns null before
     * init, after release or once the view is collected, and every use checks for that.
     */
    private WeakReference<cgConfigurableView> _renderTarget = new WeakReference<cgConfigurableView>(null);
    private Color _backgroundColor = new Color(255, 255, 255);
    private cgModelRenderer _renderer = new NotExportJavaRenderer();
    /**
     * Offset of the visible area within the device area; mode 3 paints translate by its negation,
     * and mode 1 draws the cache shifted by it.
     */
    private Point _viewPosition = new Point(0, 0);
    /**
     * Device area size set through setLimits; in mode 1 the cache is at least this large.
     */
    private Dimension _deviceSize = new Dimension(0, 0);
    /**
     * In mode 2 the cache is exactly this size; in mode 1 it is a lower bound alongside the
     * limits.
     */
    private Dimension _renderTargetSize = new Dimension(0, 0);
    /**
     * Maps model to device coordinates; null makes paints use a new default cgTransformation and
     * take the raw device clip as the model box.
     */
    private cgTransformation _tr = null;
    /**
     * Extra clip in model coordinates, mapped through _tr before it is intersected with the
     * graphics clip.
     */
    private Shape _subClip;
    private cgViewFilter _viewFilter;
    // cache modes: 1 = local render, 2 = full cache render, 3 = no cache
    private int _cacheMode = 3;
    private cgSmartCacheManager _smartCacheManager = new cgSmartCacheManager();
    private boolean _smartCache = false;
    private int _smartCacheLimit = 1;
    /**
     * Null until updateCache creates it, and dropped again whenever the cache mode changes; the
     * cache paint methods do nothing while it is null.
     */
    private Image _cacheImage;
    /**
     * True means the whole cache must be repainted; set by a mode change or a new cache image,
     * cleared at the start of every model paint.
     */
    private boolean _dirtyMark = true;
    /**
     * Region in device coordinates added to the clip of the next mode 2 cache paint; cleared by
     * every model paint.
     */
    private cgRect _invalidateRect;
    
    private static boolean disable_dithering = false;
    
    static
    {
        try
        {
            // True only when the property is set to "false" in any letter case; an unset property
            // compares unequal, so the default dithering hint stays.
            disable_dithering = "false".equalsIgnoreCase(System.getProperty("int.jcarnac.dithering"));
        }
        catch( SecurityException e )
        {
            // If the property cannot be read, dithering stays at its default and the exception is
            // only logged.
            Logger.getLogger( cgJava2DViewDelegate.class.getName() ).log(Level.WARNING, "int.jcarnac.dithering is not available because security exception. Default hint is used.", e);
        }
    }
    
    @Override
    public void init(final cgConfigurableView view) {
        // Rebinds to a view and resets position, sizes, transform, cache mode, smart cache
        // settings and renderer; background colour, model clip, view filter, cache image and
        // invalidate rect keep their values.
        _renderTarget = new WeakReference<cgConfigurableView>(view);
        _renderer = new NotExportJavaRenderer();
        _viewPosition = new Point(0, 0);
        _deviceSize = new Dimension(0, 0);
        // Takes the container's current size as the render target size; later setRenderTargetSize
        // calls update this object in place.
        _renderTargetSize = view.getAsContainer().getSize();
        _tr = null;
        _cacheMode = 3;
        _smartCacheManager = new cgSmartCacheManager();
        _smartCache = false;
        _smartCacheLimit = 1;
        _dirtyMark = true;
    }

    @Override
    public void release(){
        // Only the view reference is dropped; the cache image and other state remain until init or
        // a mode change.
        _renderTarget = new WeakReference<cgConfigurableView>(null);
    }

    @Override
    public cgViewDelegate createChildViewDelegate() {
        return new cgJava2DViewDelegate();
    }

    @Override
    public void setBackgroundColor(final Color color) {
        if(color != null)
            _backgroundColor = color;
    }

    @Override
    public Color getBackgroundColor() {
        return _backgroundColor;
    }

    @Override
    public boolean isRenderable() {
        return true;
    }

    @Override
    public void setTransformation(final cgTransformation tr) {
        _tr = tr;
    }

    @Override
    public cgTransformation getTransformation() {
        return _tr;
    }

    @Override
    public void setModelClip(final Shape subClip) {
        _subClip = subClip;
    }

    @Override
    public Shape getModelClip() {
        return _subClip;
    }

    @Override
    public void setViewFilter(final cgViewFilter viewFilter) {
        _viewFilter = viewFilter;
    }

    @Override
    public cgViewFilter getViewFilter() {
        return _viewFilter;
    }

    @Override
    public void setViewPosition(final int x, final int y) {
        // A new Point is stored, so a Point returned earlier by getViewPosition keeps its old
        // values.
        _viewPosition = new Point(x, y);
    }

    @Override
    public Point getViewPosition() {
        return _viewPosition;
    }

    @Override
    public void setLimits(final int width, final int height) {
            // Updated in place; getLimits hands out copies, so callers cannot change these values
            // through it.
            _deviceSize.width = width;
            _deviceSize.height = height;
    }

    @Override
    public Dimension getLimits() {
        return new Dimension(_deviceSize);
    }

    @Override
    public void setRenderTargetSize(final int width, final int height) {
            _renderTargetSize.width = width;
            _renderTargetSize.height = height;
    }

    @Override
    public Dimension getRenderTargetSize() {
        return new Dimension(_renderTargetSize);
    }

    @Override
    public void paintModelToCache(Graphics g, final cgCommonModel model) {
        if(_cacheImage != null)
        {
            // Mode 2: the cache covers just the visible area, so the clip is built in device
            // coordinates and then shifted back to cache pixels.
            if(_cacheMode == 2)
            {
                Rectangle clip = null;
                boolean needDispose = false;
                // A caller's clip is in target coordinates; adding the view position moves it into
                // device coordinates.
                if(g != null)
                {
                    clip = g.getClipBounds();
                    clip.x += _viewPosition.x;
                    clip.y += _viewPosition.y;
                }
                else
                {
                    // Without a caller graphics the cache image's own graphics is used and
                    // disposed here; the clip stays null until the steps below set it.
                    g = _cacheImage.getGraphics();
                    if(g != null)
                        needDispose = true;
                }

                try
                {
                   // A dirty cache is repainted over its whole area; otherwise a pending
                   // invalidate rect widens the clip.
                   if(_dirtyMark)
                        clip = new Rectangle(_viewPosition.x, _viewPosition.y, _cacheImage.getWidth(null), _cacheImage.getHeight(null) );
                    else if(_invalidateRect != null)
                    {
                        Rectangle r = _invalidateRect.getBounds();
                        clip = clip == null ? r : clip.union(r);
                    }

                    // The clip is cut to the visible rectangle and falls back to all of it when
                    // absent or disjoint. Example: view position (100,50) and a 400x300 cache give
                    // (100,50,400,300); a clip of (90,40,50,50) becomes (100,50,40,40).
                    Rectangle viewRectangle = new Rectangle(_viewPosition.x, _viewPosition.y, _cacheImage.getWidth(null), _cacheImage.getHeight(null));
                    if(clip != null && clip.intersects(viewRectangle))
                        clip = clip.intersection(viewRectangle);
                    else
                        clip = viewRectangle;

                    Graphics g2 = null;
                    try{
                        // The child graphics is translated by minus the view position, so after
                        // setClip the device rectangle (100,50,40,40) lands on cache pixels
                        // (0,0,40,40) while paintModelToGraphics keeps working in device
                        // coordinates.
                        g2 = g.create(-_viewPosition.x, -_viewPosition.y, clip.width, clip.height);
                        g2.setClip(clip);
                        this.paintModelToGraphics(g2, model);
                    }
                    finally{
                        if(g2 != null)
                            g2.dispose();
                    }
                }
                finally
                {
                    if(needDispose) g.dispose();
                }
            }
            else
            {
                // Any mode other than 2 repaints the entire cache image in its own coordinates;
                // for mode 1 these equal device coordinates, since that cache spans the whole
                // device area.
                boolean needDispose = false;
                if(g == null)
                {
                    g = _cacheImage.getGraphics();
                    if(g != null)
                        needDispose = true;
                }

                try
                {
                    // Replaces any clip the caller set, so the whole model is repainted whatever
                    // the dirty state.
                    g.setClip( new Rectangle( 0, 0, _cacheImage.getWidth(null), _cacheImage.getHeight(null) ) );
                    paintModelToGraphics(g, model);
                }
                finally
                {
                    if(needDispose) g.dispose();
                }
            }
        }
    }

    @Override
    public void paintModelToRenderTarget(final Graphics g, final cgCommonModel model) {
        paintModelToGraphics(g, model);
    }

    @Override
    public void paintViewsToRenderTarget(final Graphics g, final List<? extends Component> views) {
        paintViewsToGraphics(g, views);
    }

    @Override
    public void paintViewsToCache(final Graphics g, final List<? extends Component> views) {
        // Views are painted into a fresh graphics of the cache image, not into g; g only supplies
        // the clip, and without it the whole cache is repainted.
        if(_cacheImage != null)
        {
            Rectangle clip = null;
            if(g == null)
                clip = new Rectangle(_cacheImage.getWidth(null), _cacheImage.getHeight(null));
            else
                clip = g.getClipBounds();

            Graphics ig = _cacheImage.getGraphics();
            try{
                ig.setClip(clip);
                paintViewsToGraphics(ig, views);
            }
            finally{
                ig.dispose();
            }
        }
    }

    @Override
    public void paintCacheToRenderTarget(final Graphics g) {
        if(_cacheImage != null)
        {
            ((Graphics2D)g).setRenderingHints(JCarnac.getRenderingHints());

            // Mode 2 holds only the visible area, so it is drawn at the origin. Mode 1 holds the
            // full device area and is shifted by the view position so the visible part lands at
            // the origin. Any other mode draws nothing.
            if(_cacheMode == 2)
                g.drawImage(_cacheImage, 0, 0, null);
            else if(_cacheMode == 1)
                g.drawImage(_cacheImage, -_viewPosition.x, -_viewPosition.y, null);
        }
    }

    @Override
    public boolean supportCaching() {
        return true;
    }

    @Override
    public void setCacheMode(final int cacheMode) {
        // A real change drops the cache image and marks the delegate dirty, so the next
        // updateCache builds an image sized for the new mode; setting the current mode again
        // changes nothing.
        if(cacheMode != _cacheMode)
        {
            _cacheMode = cacheMode;
            _cacheImage = null;
            _dirtyMark = true;
        }        
    }

    @Override
    public int getCacheMode() {
        return _cacheMode;
    }

    @Override
    public void setSmartCacheManager(final cgSmartCacheManager manager) {
        _smartCacheManager = manager;
    }

    @Override
    public cgSmartCacheManager getSmartCacheManager() {
        return _smartCacheManager;
    }

    @Override
    public void setSmartCache(final boolean status) {
        // Takes effect at once: with a bound cgPlotView the manager may switch the cache mode
        // here.
        _smartCache = status;
        updateSmartCache();
    }

    @Override
    public boolean isSmartCache() {
        return _smartCache;
    }

    @Override
    public void setSmartCacheLimit(final int limit) {
        _smartCacheLimit = limit;
        updateSmartCache();
    }

    @Override
    public int getSmartCacheLimit() {
        return _smartCacheLimit;
    }

    @Override
    public void updateCache() {
        // The smart cache choice runs first, since it can change the mode and drop the image.
        updateSmartCache();
        if(_cacheMode == 3)
            return;
        int w, h;
        // Mode 2 sizes the cache to the render target; other modes take the larger of limits and
        // target on each axis. Example: limits 2000x1500 and target 800x600 give 800x600 in mode 2
        // and 2000x1500 in mode 1.
        if(_cacheMode == 2)
        {
            w = getRenderTargetSize().width;
            h = getRenderTargetSize().height;
        }
        else
        {
            w = Math.max(getLimits().width, getRenderTargetSize().width);
            h = Math.max(getLimits().height, getRenderTargetSize().height);
        }
        // A zero or negative size leaves the cache and dirty mark untouched.
        if (w > 0 && h > 0) {
            if (_cacheImage != null) {
                // An image of the wrong size is replaced only while the view and its container are
                // reachable; an image of the right size is kept without marking dirty.
                if (w != _cacheImage.getWidth(null) || h != _cacheImage.getHeight(null)) {
                    final cgConfigurableView view = _renderTarget.get();
                    if (view != null && view.getAsContainer() != null) {
                        _cacheImage = view.getAsContainer().createImage(w, h);
                        _dirtyMark = true;
                    }
                }
            } else {
                final cgConfigurableView view = _renderTarget.get();
                // Component.createImage returns null for a non-displayable component, so creation
                // waits until the container is displayable; the dirty mark is set either way.
                if (view != null && view.getAsContainer() != null && view.getAsContainer().isDisplayable()) {
                    _cacheImage = view.getAsContainer().createImage(w, h);
                }
                _dirtyMark = true;
            }
        }
    }

    @Override
    public Image getCache() {
        return _cacheImage;
    }

    @Override
    public void setDirty(boolean mark) {
        _dirtyMark = mark;
    }

    @Override
    public boolean isDirty() {
        // A pending invalidate rect counts as dirty even when the mark is false.
        return _dirtyMark || _invalidateRect != null;
    }

    @Override
    public final boolean acceptChild(final Component comp) {
        return false;
    }

    @Override
    public void setInvalidateRect(final cgRect invalidateRect) {
        _invalidateRect = invalidateRect;
    }

    @Override
    public cgRect getInvalidateRect() {
        return _invalidateRect;
    }

    private void paintModelToGraphics(Graphics g, final cgCommonModel model)
    {
        // Both are cleared before any painting, even when the method returns early below.
        _dirtyMark = false;
        _invalidateRect = null;

        Rectangle clip = g.getClipBounds();
        if (g instanceof Graphics2D) {

            // Nothing is painted without a clip, and a target that is not a Graphics2D gets
            // nothing at all.
            if(clip == null) return;

            // paint the background
            final cgConfigurableView view = _renderTarget.get();
            // The background is filled only for an opaque container, over the clip in the
            // graphics' current coordinates.
            if (view != null && view.getAsContainer() != null && view.getAsContainer().isOpaque()) {
                g.setColor(_backgroundColor);
                g.fillRect(clip.x, clip.y, clip.width, clip.height);
            }

            boolean needDispose = false;
            try{
                // Mode 3 paints straight onto the target: the graphics is translated by minus the
                // view position and the clip is shifted into device coordinates. Example: view
                // position (100,50) and clip (0,0,800,600) give clip (100,50,800,600), drawn at
                // target pixels 0 to 800.
                if(_cacheMode == 3)
                {
                    g = g.create(-_viewPosition.x, -_viewPosition.y, clip.width, clip.height);
                    needDispose = true;
                    clip.x += _viewPosition.x;
                    clip.y += _viewPosition.y;
                    g.setClip(clip);
                }

                // The model clip is mapped to device coordinates and intersected with the existing
                // clip.
                if (_subClip != null) {
                    Shape subbox = _subClip;
                    if (_tr != null) {
                        subbox = _tr.createTransformedShape(_subClip);
                    }
                    ((Graphics2D) g).clip(subbox);
                }

                // The shared renderer is reset and given this graphics, transform and filter on
                // every paint, so nothing carries over from the previous one.
                _renderer.reset();
                _renderer.setGraphics((Graphics2D) g);
                if(_tr != null)
                    _renderer.setTransformation(_tr);
                else
                    _renderer.setTransformation(new cgTransformation());
                _renderer.setViewFilter(_viewFilter);
                // The device clip is mapped back through the inverse transform into the model box
                // handed to the model, so the model is asked to render only the visible area.
                final cgRect mBox = new cgRect();
                if (_tr != null) {
                    _tr.inverseTransform(clip, mBox);
                } else {
                    mBox.setRect(clip);
                }
                
                if( disable_dithering )
                   ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_DISABLE);
                // A null model leaves only the background.
                if(model != null) model.render(_renderer, mBox);
            }
            finally{
                // Only a graphics created here is disposed; the caller's stays open.
                if(needDispose) g.dispose();
            }
        }
    }

    private void paintViewsToGraphics(Graphics g, final List<? extends Component> views)
    {
        cgPlotView rpv = null;
        cgStackedPlotView rspv = null;
        cgDirtyComponent dpv = null;
        final cgConfigurableView cview = _renderTarget.get();
        // The background is filled over the clip only when the bound container is opaque.
        if (cview != null && cview.getAsContainer() != null && cview.getAsContainer().isOpaque()) {
            Rectangle clip = g.getClipBounds();
            g.setColor(_backgroundColor);
            g.fillRect(clip.x, clip.y, clip.width, clip.height);
        }

        final Iterator<? extends Component> iter = views.iterator();
        // Stays true until the first visible view is handled; invisible views are skipped before
        // it is cleared, so the first visible view is the background view.
        boolean mostBackgroundView = true;
        while (iter.hasNext()) {
            Component view = iter.next();
            if (!view.isVisible())
            {
                continue;
            }
            // Components outside Swing are painted as they are, have their dirty mark cleared if
            // they carry one, and use up the background slot.
            if(!(view instanceof JComponent) )
            {
                view.paint(g);
                if(view instanceof cgDirtyComponent)
                    ((cgDirtyComponent)view).setDirtyMark(false);
                mostBackgroundView = false;
                continue;
            }
            final JComponent pv = (JComponent)view;

            // only the most background view is opaque, and only if its parent is opaque
            if (cview != null && cview.getAsContainer() != null) {
                // With no bound container, opacity is left as it is, yet the background slot is
                // still used up below.
                pv.setOpaque(mostBackgroundView && cview.getAsContainer().isOpaque());
            }
            mostBackgroundView = false;

            // Transparent plot views and stacked plot views are forced to mode 3 before they
            // paint.
            if (!pv.isOpaque()) {
                // a transparent object cannot use a cache
                if (pv instanceof cgPlotView) {
                    ((cgPlotView)pv).setCacheMode(3);
                } else if (pv instanceof cgStackedPlotView) {
                    ((cgStackedPlotView)pv).setCacheMode(3);
                }
            }

            if(pv instanceof cgDirtyComponent)
            {
                dpv = (cgDirtyComponent)pv;
                // A dirty view is painted in full and its mark cleared.
                if (dpv.isDirty()) {
                    pv.paint(g);
                    dpv.setDirtyMark(false);
                } else if (pv instanceof cgPlotView) {
                    rpv = (cgPlotView)pv;
                    // A clean plot view that caches is held for the length of this paint and
                    // released afterwards; a hold that existed before the paint is left in place.
                    final boolean cacheWasFrozen = rpv.isCacheHeld();
                    if (rpv.getCacheMode() != 3 && !cacheWasFrozen) {
                        rpv.holdCache();
                    }
                    pv.paint(g);
                    if (!cacheWasFrozen) {
                        rpv.releaseCache();
                    }
                } else if (pv instanceof cgStackedPlotView) {
                    rspv = ((cgStackedPlotView)pv);
                    // Same hold and release rule as for plot views above.
                    final boolean cacheWasFrozen = rspv.isCacheHeld();
                    if (rspv.getCacheMode() != 3 && !cacheWasFrozen) {
                        rspv.holdCache();
                    }
                    rspv.paint(g);
                    if (!cacheWasFrozen) {
                        rspv.releaseCache();
                    }
                } else {
                    pv.paint(g);
                }
            }
            else
            {
                pv.paint(g);
            }
        }
    }

    /**
     * Acts only when smart caching is on and the bound view is a cgPlotView; the manager's mode
     * goes through setCacheMode, which ignores an unchanged mode.
     */
    private void updateSmartCache() {
        if (_smartCache) {
            final cgConfigurableView view = _renderTarget.get();
            if (view instanceof cgPlotView) {
                setCacheMode(_smartCacheManager.getCacheMode((cgPlotView) view));
            }
        }
    }
}
