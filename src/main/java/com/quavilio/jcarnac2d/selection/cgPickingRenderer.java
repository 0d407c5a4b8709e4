package com.quavilio.jcarnac2d.selection;

/**
 * Marks a renderer that renders to find the shapes under a pick rather than to draw them.
 * Shapes may draw less, or nothing, for such a renderer.
 */
public interface cgPickingRenderer {
}
