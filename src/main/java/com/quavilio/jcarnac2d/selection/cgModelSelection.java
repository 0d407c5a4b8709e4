package com.quavilio.jcarnac2d.selection;

import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Selects the shapes of a model or layer in a rectangle given in model space; otherwise like
 * {@link cgDeviceSelection#selectByRect}.
 */
public final class cgModelSelection {

    private cgModelSelection() {
    }

    public static void selectByRect(cgModel model, cgTransformation tr, cgRect rect,
            cgSelectorCallback cb, Object filter, int mode) {
        cgDeviceSelection.selectByRect(model, tr, tr.transformRect(rect), cb, filter, mode);
    }

    public static void selectByRect(cgLayer layer, cgTransformation tr, cgRect rect,
            cgSelectorCallback cb, Object filter, int mode) {
        cgDeviceSelection.selectByRect(layer, tr, tr.transformRect(rect), cb, filter, mode);
    }
}
