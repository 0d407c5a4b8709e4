package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Graphics2D;

/**
 * Renderer of whole models: renders layers, holds the model-to-device transformation and the
 * view filter.
 */
public interface cgModelRenderer extends cgShapeRenderer {

    void render(cgLayer layer, cgRect renderBBox);

    void reset();

    void setGraphics(Graphics2D g);

    void setTransformation(cgTransformation tr);

    void setViewFilter(cgViewFilter filter);

    cgViewFilter getViewFilter();

    /**
     * Draws a line of the given text shape; renderers that don't use the shape draw the
     * string alone.
     */
    default void drawText(double x, double y, cgTransformation tr, String text, cgText curtext) {
        drawText(x, y, tr, text);
    }

    /**
     * Draws the outline of a line of the given text shape; renderers that don't use the shape
     * draw the outline of the string alone.
     */
    default void drawTextOutLine(double x, double y, cgTransformation tr, String text,
            cgText curtext) {
        drawTextOutLine(x, y, tr, text);
    }
}
