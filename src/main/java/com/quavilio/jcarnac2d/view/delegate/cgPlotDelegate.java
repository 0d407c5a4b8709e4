/*
 * Declares the plot-level delegate contract: init and release around its life, factories for child
 * plot and view delegates, capability flags, plot painting and a background colour.
 */
package com.quavilio.jcarnac2d.view.delegate;

import com.quavilio.jcarnac2d.view.cgConfigurablePlot;

import java.awt.Color;
import java.awt.Graphics;

public interface cgPlotDelegate {

    public void init(final cgConfigurablePlot plot);

    public void release();

    public cgPlotDelegate createChildPlotDelegate();    

    public cgViewDelegate createChildViewDelegate();

    public boolean isRenderable();

    public boolean isComposite();

    public boolean paintPlot(final Graphics g);

    public void setBackgroundColor(final Color color);

    public Color getBackgroundColor();
}
