package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Decides which layers a renderer draws.
 */
public interface cgViewFilter {

    /**
     * @return true to render the layer
     */
    boolean filter(cgModelRenderer renderer, cgLayer layer, cgRect bbox);
}
