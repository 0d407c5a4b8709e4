package com.quavilio.jcarnac2d.model;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Interface for all areas covered by a shape.
 */
public interface cgArea extends Cloneable {

    /**
     * Computes area's bounding box, after transformation.
     *
     * @param tr applied transformation
     *
     * @return bounding box of the area, after transformation
     */
    cgRect getBoundingBox(cgTransformation tr);
}
