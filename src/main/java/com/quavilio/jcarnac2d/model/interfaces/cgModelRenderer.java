package com.quavilio.jcarnac2d.model.interfaces;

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
}
