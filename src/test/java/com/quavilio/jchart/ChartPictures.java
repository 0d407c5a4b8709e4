package com.quavilio.jchart;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/** Draws a chart shape into an image (one model unit per pixel) and reads colours back. */
public final class ChartPictures {

    static final int W = 400, H = 300;
    static final cgRect AREA = new cgRect(0, 0, W, H);

    final BufferedImage image = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
    final cgShape chart;

    public ChartPictures(cgShape chart) {
        this.chart = chart;
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, W, H);
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        renderer.reset();
        renderer.setGraphics(g);
        renderer.setTransformation(new cgTransformation(AREA, AREA, false, false));
        renderer.render(chart, AREA);
        g.dispose();
    }

    boolean is(int x, int y, Color c) {
        return (image.getRGB(x, y) & 0xffffff) == (c.getRGB() & 0xffffff);
    }

    int count(Color c) {
        int n = 0;
        for (int y = 0; y < H; y++)
            for (int x = 0; x < W; x++)
                if (is(x, y, c)) n++;
        return n;
    }

    /** The smallest rectangle holding every pixel of the colour, or null. */
    public Rectangle bounds(Color c) {
        Rectangle r = null;
        for (int y = 0; y < H; y++)
            for (int x = 0; x < W; x++)
                if (is(x, y, c)) {
                    if (r == null) r = new Rectangle(x, y, 1, 1);
                    else r.add(new Rectangle(x, y, 1, 1));
                }
        return r;
    }

    /** Mean row of the pixels of the colour in one column, or NaN. */
    double meanRow(int x, Color c) {
        double sum = 0;
        int n = 0;
        for (int y = 0; y < H; y++)
            if (is(x, y, c)) { sum += y; n++; }
        return n == 0 ? Double.NaN : sum / n;
    }

    /** Share of the points on a circle around (cx, cy) that have the colour. */
    double shareOnCircle(double cx, double cy, double r, Color c) {
        int n = 0;
        for (int a = 0; a < 360; a++) {
            double t = Math.toRadians(a + 0.5);
            if (is((int) Math.round(cx + r * Math.cos(t)), (int) Math.round(cy - r * Math.sin(t)), c)) n++;
        }
        return n / 360.0;
    }
}
