package com.quavilio.jcarnac2d.model.interfaces;

/**
 * A shape defined by a list of points.
 */
public interface cgPointGroupShape extends cgShape {

    int getSize();

    double getXAt(int index);

    double getYAt(int index);
}
