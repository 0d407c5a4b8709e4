package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.event.cgLayerEventAdapter;

/**
 * A layer that tells its listeners when its content changes.
 */
public interface cgLayerInvalidater {

    void addLayerEventListener(cgLayerEventAdapter listener);

    void removeLayerEventListener(cgLayerEventAdapter listener);
}
