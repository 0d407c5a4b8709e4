package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * A shape that tells its listeners which areas must be redrawn. The four-number form takes
 * two corners.
 */
public interface cgShapeInvalidater {

    void invalidateShape();

    void invalidateShape(cgShape shape);

    void invalidateShape(cgRect bbox);

    void invalidateShape(double x1, double y1, double x2, double y2);
}
