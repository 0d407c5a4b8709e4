package com.quavilio.jcarnac2d.event;

import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.cgInvalidatableArea;

/**
 * Listener of layers, with empty methods. A layer calls {@link #layerChanged} when its content
 * changed and {@link #invalidate(cgArea)} when an area must be redrawn.
 */
public abstract class cgLayerEventAdapter implements cgInvalidatableArea {

    public void layerChanged(cgLayerEvent e) {
    }

    public void invalidate() {
    }

    public void invalidate(cgArea area) {
    }
}
