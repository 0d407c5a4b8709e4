package com.quavilio.jcarnac2d.view;

/**
 * A component whose content can be zoomed.
 */
public interface cgScaleableComponent {

    /**
     * Scales the content, keeping a model point in place.
     *
     * @param x model x of the fixed point
     * @param y model y of the fixed point
     * @param xScale new scale along x
     * @param yScale new scale along y
     */
    void scaleTo(double x, double y, double xScale, double yScale);

    /**
     * Scales the content about a device point.
     *
     * @param x device x of the point
     * @param y device y of the point
     * @param xScale new scale along x
     * @param yScale new scale along y
     * @param centreZoom true to bring the point to the centre of the visible part
     */
    void scaleTo(int x, int y, double xScale, double yScale, boolean centreZoom);
}
