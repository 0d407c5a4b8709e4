package com.quavilio.jcarnac2d.event;

import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModel;

/**
 * Makes the events models send.
 */
public final class cgEventCreator {

    private cgEventCreator() {
    }

    /**
     * @param parameter the invalidated area, or the layer event that caused it
     */
    public static cgModelEvent createModelInvalidatedEvent(cgModel model, Object parameter) {
        return new cgModelEvent(model, parameter, cgModelEvent.MODEL_INVALIDATED);
    }

    public static cgModelEvent createModelLayerAddedEvent(cgModel model, cgLayer layer) {
        return new cgModelEvent(model, layer, cgModelEvent.LAYER_ADDED);
    }

    public static cgModelEvent createModelLayerRemovedEvent(cgModel model, cgLayer layer) {
        return new cgModelEvent(model, layer, cgModelEvent.LAYER_REMOVED);
    }

    /**
     * @param layers the layer moved, or the array of layers whose places changed
     */
    public static cgModelEvent createModelLayerMovedEvent(cgModel model, Object layers) {
        return new cgModelEvent(model, layers, cgModelEvent.LAYER_MOVED);
    }
}
