package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Something that maps model coordinates to device coordinates.
 */
public interface cgModelTransformation {

    /**
     * @return the model-to-device transformation
     */
    cgTransformation getTransformation();
}
