package com.quavilio.jcarnac2d.model.interfaces;

/**
 * A shape that can be rotated about its own centre.
 */
public interface cgRotatedShape extends cgShape {

    /**
     * @return the rotation angle in radians
     */
    float getRotationAngle();

    /**
     * @param angle rotation angle in radians
     */
    void rotate(float angle);
}
