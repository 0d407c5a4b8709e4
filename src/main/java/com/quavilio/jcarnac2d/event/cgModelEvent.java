package com.quavilio.jcarnac2d.event;

/**
 * Sent by a model to its listeners. The parameter depends on the id: the invalidated area or
 * layer event, the layer added or removed, the layer or layers moved.
 */
public class cgModelEvent extends cgJCarnacEvent {

    private static final long serialVersionUID = 1L;

    public static final int MODEL_INVALIDATED = 1;
    public static final int LAYER_ADDED = 2;
    public static final int LAYER_REMOVED = 3;
    public static final int LAYER_MOVED = 4;

    public cgModelEvent(Object source, Object parameter, int id) {
        super(source, parameter, id);
    }
}
