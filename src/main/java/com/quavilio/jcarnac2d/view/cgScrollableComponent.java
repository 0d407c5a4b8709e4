package com.quavilio.jcarnac2d.view;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A component showing a window onto a larger device area, which can be scrolled.
 */
public interface cgScrollableComponent {

    /**
     * @return the device size of the whole scrollable area
     */
    Dimension getScrollableAmount();

    /**
     * @return the device size of the visible window
     */
    Dimension getVisibleAmount();

    /**
     * @return the device position of the visible window's top left corner
     */
    Point getViewPosition();

    void setViewPosition(int x, int y);

    /**
     * Moves the visible window without repainting.
     */
    void setViewPositionWithoutRepaint(int x, int y);
}
