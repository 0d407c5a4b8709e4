package com.quavilio.jcarnac2d.edit.attribute;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners of an attribute editor and tells them of the user's changes.
 */
abstract class cgAttributeEditor {

    private final List<cgAttributeEditorListener> _listeners = new ArrayList<cgAttributeEditorListener>();

    public void addAttributeEditorListener(cgAttributeEditorListener listener) {
        _listeners.add(listener);
    }

    protected void fireAttributeChanged() {
        cgAttributeEditorEvent e = new cgAttributeEditorEvent(this);
        for (cgAttributeEditorListener l : new ArrayList<cgAttributeEditorListener>(_listeners)) {
            l.attributeChanged(e);
        }
    }
}
