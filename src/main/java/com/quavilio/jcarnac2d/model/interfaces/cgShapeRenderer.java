package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Drawing surface that shapes render into. Coordinates given to draw and fill are in model
 * space; the renderer applies its transformation.
 */
public interface cgShapeRenderer {

    void render(cgShape shape, cgRect renderBBox);

    void setAttribute(cgAttribute attr);

    cgTransformation getTransformation();

    void draw(Shape shape);

    void fill(Shape shape);

    void drawText(double x, double y, cgTransformation tr, String text);

    void drawTextOutLine(double x, double y, cgTransformation tr, String text);

    void drawImage(double x, double y, cgTransformation tr, Image image);

    Rectangle getClipping();

    void setClipping(int x1, int y1, int x2, int y2);

    void setClipping(Shape shape);

    Graphics2D getGraphics();

    /**
     * @return true when rendering for an export rather than for the screen
     */
    boolean isExport();
}
