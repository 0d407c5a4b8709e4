package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Draws the marker of a symbol shape.
 */
public interface cgSymbolPainter {

    /**
     * @param renderer renderer to draw with
     * @param tr transformation placing the symbol
     * @param shape the symbol being drawn
     */
    void draw(cgShapeRenderer renderer, cgTransformation tr, cgShape shape);
}
