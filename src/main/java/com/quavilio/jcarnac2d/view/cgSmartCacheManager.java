package com.quavilio.jcarnac2d.view;

import java.awt.Dimension;

/**
 * Chooses the cache mode of a plot view from its size: a view whose whole limits are at most
 * the smart-cache limit of its delegate times the component area caches everything (mode 1),
 * a larger one caches only what is shown (mode 2).
 */
public class cgSmartCacheManager {

    public int getCacheMode(cgPlotView view) {
        Dimension lim = view.getLimits();
        Dimension size = view.getSize();
        double whole = (double) lim.width * lim.height;
        double shown = (double) size.width * size.height;
        return whole <= view.getViewDelegate().getSmartCacheLimit() * shown ? 1 : 2;
    }
}
