package com.quavilio.jcarnac2d.event;

/**
 * Sent by a layer to its listeners; the parameter is the area concerned.
 */
public class cgLayerEvent extends cgJCarnacEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Id of an event telling that the layer's content changed.
     */
    public static final int LAYER_CHANGED = 1;

    public cgLayerEvent(Object source, Object area, int id) {
        super(source, area, id);
    }
}
