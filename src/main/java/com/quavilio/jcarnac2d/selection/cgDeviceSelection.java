package com.quavilio.jcarnac2d.selection;

import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Selects the shapes of a model or layer under a device point or in a device rectangle. The
 * shapes found go to the callback, then null marks the end. The filter, when it is a
 * {@link com.quavilio.jcarnac2d.model.interfaces.cgViewFilter}, decides which layers are
 * searched.
 */
public final class cgDeviceSelection {

    private cgDeviceSelection() {
    }

    /**
     * @param x device x of the point
     * @param y device y of the point
     * @param rx pick radius along x, in device units
     * @param ry pick radius along y, in device units
     */
    public static void selectByPoint(cgModel model, cgTransformation tr, int x, int y, double rx,
            double ry, cgSelectorCallback cb, Object filter) {
        cgSelectionRenderer.byPoint(tr, x, y, rx, ry, cb, filter).select(model);
    }

    /**
     * @param rect the device rectangle
     * @param mode 1 selects shapes crossing or touching the rectangle, 2 shapes lying inside
     *        it, 3 both
     */
    public static void selectByRect(cgModel model, cgTransformation tr, cgRect rect,
            cgSelectorCallback cb, Object filter, int mode) {
        cgSelectionRenderer.byRect(tr, rect, cb, filter, mode).select(model);
    }

    public static void selectByRect(cgLayer layer, cgTransformation tr, cgRect rect,
            cgSelectorCallback cb, Object filter, int mode) {
        cgSelectionRenderer.byRect(tr, rect, cb, filter, mode).select(layer);
    }
}
