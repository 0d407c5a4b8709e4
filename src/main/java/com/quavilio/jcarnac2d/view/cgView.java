package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A view showing part of a model: a transformation, and the position and size of the visible
 * part in device coordinates.
 */
public interface cgView extends cgModelTransformation {

    void setTransformation(cgTransformation tr);

    /**
     * @return the device position of the visible part's top left corner
     */
    Point getViewPosition();

    /**
     * @return the device size of the visible part
     */
    Dimension getVisibleAmount();
}
