/*
 * Callback that attributes call with an event naming each changed value.
 */
package com.quavilio.jcarnac2d.event;

import java.util.EventListener;

/**
 * Listens to attribute changes.
 */
public interface cgAttributeEventListener extends EventListener {

    void attributeInvalidated(cgAttributeEvent e);
}
