package com.quavilio.jcarnac2d.event;

import com.quavilio.jcarnac2d.view.cgScrollableComponent;

import java.awt.Point;

/**
 * Sent by a view when its visible part moved or changed size; the parameter is the new view
 * position.
 */
public class cgViewChangeEvent extends cgJCarnacEvent {

    private static final long serialVersionUID = 1L;

    public static final int VIEW_CHANGED = 1;

    public cgViewChangeEvent(cgScrollableComponent view, Point viewPosition) {
        super(view, viewPosition, VIEW_CHANGED);
    }

    public cgScrollableComponent getView() {
        return (cgScrollableComponent) getSource();
    }

    public Point getViewPosition() {
        return (Point) getParameter();
    }
}
