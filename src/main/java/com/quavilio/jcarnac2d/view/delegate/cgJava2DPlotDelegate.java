/*
 * A Java2D plot delegate that does no plot painting itself: paintPlot returns false and init and
 * release do nothing. It creates new Java2D plot and view delegates as children, reports itself
 * renderable and not composite, and keeps a background colour that starts white and cannot be set
 * to null.
 */
package com.quavilio.jcarnac2d.view.delegate;

import com.quavilio.jcarnac2d.view.cgConfigurablePlot;

import java.awt.Color;
import java.awt.Graphics;

public class cgJava2DPlotDelegate implements cgPlotDelegate {

    private Color _backgroundColor = new Color(255, 255, 255);

    @Override
    public void init(final cgConfigurablePlot plot) {

    }

    @Override
    public void release(){

    }

    @Override
    public cgPlotDelegate createChildPlotDelegate() {
        return new cgJava2DPlotDelegate();
    }

    @Override
    public cgViewDelegate createChildViewDelegate() {
        return new cgJava2DViewDelegate();
    }

    @Override
    public boolean isRenderable() {
        return true;
    }

    @Override
    public boolean isComposite() {
        return false;
    }

    @Override
    public boolean paintPlot(final Graphics g) {
        return false;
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
}
