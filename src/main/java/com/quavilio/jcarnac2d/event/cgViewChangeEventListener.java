package com.quavilio.jcarnac2d.event;

import java.util.EventListener;

/**
 * Listens to changes of a view's visible part.
 */
public interface cgViewChangeEventListener extends EventListener {

    void viewChanged(cgViewChangeEvent e);
}
