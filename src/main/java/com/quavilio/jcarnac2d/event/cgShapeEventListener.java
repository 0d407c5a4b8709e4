package com.quavilio.jcarnac2d.event;

import java.util.EventListener;

/**
 * Listens to shape changes.
 */
public interface cgShapeEventListener extends EventListener {

    /**
     * An area of the event's source shape must be redrawn.
     */
    void shapeInvalidated(cgShapeEvent e);
}
