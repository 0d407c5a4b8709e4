package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * A model: an area of model space that renders its content.
 */
public interface cgModel {

    cgRect getBoundingBox();

    void render(cgModelRenderer renderer, cgRect bbox);
}
