package com.quavilio.jcarnac2d.edit.attribute;

import java.util.EventObject;

/**
 * Tells that the user changed the value of an attribute editor; the source is the editor.
 */
public class cgAttributeEditorEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public cgAttributeEditorEvent(Object editor) {
        super(editor);
    }
}
