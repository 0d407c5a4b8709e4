/*
 * Declares what a rendering engine's view delegate provides: binding to a view, and transform,
 * model clip, filter, position and size setup. It also covers painting models and child components
 * either to the target or to an image cache, cache mode and smart cache control, and dirty
 * tracking.
 */
package com.quavilio.jcarnac2d.view.delegate;

import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.model.models.cgCommonModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgConfigurableView;
import com.quavilio.jcarnac2d.view.cgSmartCacheManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Shape;
import java.util.List;

/**
 * Provides the view API.
 */
public interface cgViewDelegate {

    public void init(final cgConfigurableView view);

    public void release();

    public cgViewDelegate createChildViewDelegate();

    public void setBackgroundColor(final Color color);

    public Color getBackgroundColor();

    public boolean isRenderable();

    public void setTransformation(final cgTransformation tr);

    public cgTransformation getTransformation();

    public void setModelClip(final Shape subClip);

    public Shape getModelClip();

    public void setViewFilter(final cgViewFilter viewFilter);

    public cgViewFilter getViewFilter();

    public void setViewPosition(final int x, final int y);

    public Point getViewPosition();

    public void setLimits(final int width, final int height);

    public Dimension getLimits();

    public void setRenderTargetSize(final int width, final int height);

    public Dimension getRenderTargetSize();

    /**
     * In the Java2D implementation a null graphics makes the paint go through the cache image's
     * own graphics.
     */
    public void paintModelToCache(Graphics g, final cgCommonModel model);

    public void paintModelToRenderTarget(final Graphics g, final cgCommonModel model);

    public void paintViewsToCache(final Graphics g, final List<? extends Component> views);

    public void paintViewsToRenderTarget(final Graphics g, final List<? extends Component> views);

    public void paintCacheToRenderTarget(final Graphics g);

    public boolean supportCaching();

    /**
     * cgJava2DViewDelegate uses 1 for a cache spanning the device area, 2 for one sized to the
     * render target and 3 for no cache; a change drops the current image.
     */
    public void setCacheMode(final int cacheMode);

    public int getCacheMode();

    public void setSmartCacheManager(final cgSmartCacheManager manager);

    public cgSmartCacheManager getSmartCacheManager();

    public void setSmartCache(final boolean status);

    public boolean isSmartCache();

    public void setSmartCacheLimit(final int limit);

    public int getSmartCacheLimit();

    /**
     * In cgJava2DViewDelegate this is the only place the cache image is created or resized, after
     * the smart cache has chosen the mode.
     */
    public void updateCache();

    public Image getCache();

    public void setDirty(final boolean mark);

    /**
     * The Java2D implementation also reports true while an invalidate rect is pending.
     */
    public boolean isDirty();

    public boolean acceptChild(final Component comp);

    public void setInvalidateRect(final cgRect invalidateRect);

    public cgRect getInvalidateRect();
}
