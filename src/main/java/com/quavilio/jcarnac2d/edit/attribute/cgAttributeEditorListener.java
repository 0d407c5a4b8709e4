package com.quavilio.jcarnac2d.edit.attribute;

import java.util.EventListener;

/**
 * Listens for values the user picks in an attribute editor.
 */
public interface cgAttributeEditorListener extends EventListener {

    void attributeChanged(cgAttributeEditorEvent e);
}
