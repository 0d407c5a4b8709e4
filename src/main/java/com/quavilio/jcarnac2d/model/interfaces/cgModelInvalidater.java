package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * A model that tells its listeners which of its areas must be redrawn.
 */
public interface cgModelInvalidater {

    void invalidateModel();

    void invalidateModel(cgRect bbox);

    void invalidateModel(cgShape shape);
}
