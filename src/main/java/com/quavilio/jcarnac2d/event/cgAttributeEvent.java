package com.quavilio.jcarnac2d.event;

/**
 * Sent by an attribute when one of its values changed; the parameter is the name of the value.
 */
public class cgAttributeEvent extends cgJCarnacEvent {

    private static final long serialVersionUID = 1L;

    public static final int ATTRIBUTE_CHANGED = 1;

    public cgAttributeEvent(Object source, Object property, int id) {
        super(source, property, id);
    }
}
