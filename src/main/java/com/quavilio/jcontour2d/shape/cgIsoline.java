package com.quavilio.jcontour2d.shape;

import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolyline;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 *
 * <p>May directly define the way the drawing is done.</p>
 *
 **/
public interface cgIsoline {

    public int getLevel();

    /**
     * The box depends on the transformation passed in, so results can differ between
     * transformations.
     */
    public cgRect getBoundingBox(final cgTransformation tr); //for locate
    public void clear();

    public cgDynamicPolyline getPolyline();

}
