package com.quavilio.jcontour2d.editor;

import java.util.EventListener;

/**
 * A listener to be notified about the editor actions, such as close.
 */
public interface cgEditorBuilderListener
    extends EventListener
{
    /**
     * Notification about closing editor.
     * @param e The closing editor event.
     */
    void closeEditor(cgEditorBuilderEvent e);
}
