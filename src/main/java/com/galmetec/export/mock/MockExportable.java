/*
 * Implements Exportable with fixed values so that export can run without a real plot. Each render
 * call fills the requested region with the next of red, green and blue, outlines it in black and
 * centres a label with the call count, the region's corners and the current time. The bounds
 * default to a 1200 by 1200 rectangle at (10,10) and can be replaced. Margins and page width are
 * zero, the transform is the identity, and the status hooks do nothing.
 */
package com.galmetec.export.mock;

import com.galmetec.export.api.Exportable;
import com.quavilio.jcarnac2d.view.cgPlotView;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class MockExportable implements Exportable{

    private Rectangle2D boundingbox = new Rectangle(10, 10, 1200, 1200);
    private Color[] colors = {Color.RED, Color.GREEN, Color.BLUE};
    /**
     * Counts render calls; it chooses the fill colour and numbers the label.
     */
    private int index;
    
    @Override
    public void render(Graphics2D g2d, Rectangle2D dirtyRegion) {
        // The colour is taken before the increment, so calls one to four paint red, green, blue,
        // red.
        Color c = colors[this.index%colors.length];
        index ++;
        g2d.setPaint(c);
        g2d.fill(dirtyRegion);
        c = Color.BLACK;
        g2d.setColor(c);
        g2d.draw(dirtyRegion);
        
        String str = "第%03d次绘制 边框:(%3.1f, %3.1f, %3.1f, %3.1f) 时钟:%d";
        
        // The label uses the incremented count, so the first red fill is labelled 001.
        str = String.format(str, index, dirtyRegion.getX(), dirtyRegion.getY(), dirtyRegion.getMaxX(), dirtyRegion.getMaxY(), System.currentTimeMillis());
        FontMetrics fm = g2d.getFontMetrics();
        Rectangle2D sbr = fm.getStringBounds(str, g2d);
        // String bounds are relative to the baseline origin, so subtracting their centre from the
        // region's centre centres the text.
        float f1 = (float)(dirtyRegion.getCenterX()-sbr.getCenterX());
        float f2 = (float)(dirtyRegion.getCenterY()-sbr.getCenterY());
        g2d.drawString(str, f1, f2);
    }

    @Override
    public Rectangle2D getBoundingBox() {
        return this.boundingbox;
    }

    public void setBoundingbox(Rectangle2D boundingbox) {
        this.boundingbox = boundingbox;
    }

    @Override
    public AffineTransform getTransformation() {
        // The identity transform means render coordinates are used exactly as given.
        return new AffineTransform();
    }

    @Override
    public float getLeftSpace() {
        return 0;
    }

    @Override
    public float getTopSpace() {
        return 0;
    }

    @Override
    public Component getParent() {
        return null;
    }

    @Override
    public float getRightSpace() {
        return 0;
    }

    @Override
    public float getBottomSpace() {
        return 0;
    }

    @Override
    public void backupPlotStatus() {
    }

    @Override
    public void switchToExportStatus() {
    }

    @Override
    public void restorePlotStatus() {
    }

    @Override
    public String getPrintJobName() {
        // Every export from this class carries the same job name.
        return "PrintTest";
    }

    @Override
    public double getPageWidth() {
        return 0;
    }

    @Override
    public cgPlotView getMainView() {
        // Callers get no parent component and no main view.
        return null;
    }

   
}
