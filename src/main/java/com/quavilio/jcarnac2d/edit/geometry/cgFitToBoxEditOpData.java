package com.quavilio.jcarnac2d.edit.geometry;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Gives a shape a new box in model coordinates.
 */
public class cgFitToBoxEditOpData extends cgGeometryEditOpData {

    private final cgRect _box;

    public cgFitToBoxEditOpData(cgRect box) {
        _box = box;
    }

    public cgRect getBoundingBox() {
        return _box;
    }
}
