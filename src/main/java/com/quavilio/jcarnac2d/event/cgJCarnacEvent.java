package com.quavilio.jcarnac2d.event;

import java.util.EventObject;

/**
 * Base of the toolkit events: a source, an event id and a parameter whose meaning depends on
 * the id.
 */
public class cgJCarnacEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final Object _parameter;
    private final int _id;

    /**
     * @param source object the event comes from
     * @param parameter event data, may be null
     * @param id event id
     */
    public cgJCarnacEvent(Object source, Object parameter, int id) {
        super(source);
        _parameter = parameter;
        _id = id;
    }

    public int getID() {
        return _id;
    }

    public Object getParameter() {
        return _parameter;
    }

    public String toString() {
        return getClass().getName() + "[id=" + _id + ",source=" + getSource() + ",parameter="
                + _parameter + "]";
    }
}
