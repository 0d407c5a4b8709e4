package com.quavilio.jcarnac2d.event;

/**
 * Sent by a shape to its listeners; the parameter is the area concerned.
 */
public class cgShapeEvent extends cgJCarnacEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Id of an event telling that an area of the shape must be redrawn.
     */
    public static final int SHAPE_INVALIDATED = 2;

    public cgShapeEvent(Object source, Object area, int id) {
        super(source, area, id);
    }
}
