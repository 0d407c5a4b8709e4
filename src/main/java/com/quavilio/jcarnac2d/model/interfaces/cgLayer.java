package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * A layer of a layered model.
 */
public interface cgLayer {

    cgRect getBoundingBox();

    boolean isVisible();

    void render(cgModelRenderer renderer, cgRect bbox);

    /**
     * @param reverse true to render the content in reverse order
     */
    void render(cgModelRenderer renderer, cgRect bbox, boolean reverse);
}
