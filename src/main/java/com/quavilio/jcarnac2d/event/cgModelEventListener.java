package com.quavilio.jcarnac2d.event;

import java.util.EventListener;

/**
 * Listens to model changes.
 */
public interface cgModelEventListener extends EventListener {

    void modelInvalidated(cgModelEvent e);
}
