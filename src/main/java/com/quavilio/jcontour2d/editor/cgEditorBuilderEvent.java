package com.quavilio.jcontour2d.editor;

import java.awt.AWTEvent;

/**
 * The event class to notify all the listeners about an editor action.
 * This event is associated with the editor close action as the only one
 * the editor has.
 */
public class cgEditorBuilderEvent
    extends AWTEvent
{
    private static final long serialVersionUID = 1750250372451388887L;

    /**
     * The action event ID constant.
     */
    public static final  int EDITOR_CLOSE = 100;

    /**
     * Create a new event.
     * @param source    The source object reference to support listener
     *                  multiplexing (one listener can listen to more than
     *                  one source).
     * @param id        The action event type (EDITOR_CLOSE currently).
     */
    public cgEditorBuilderEvent(Object source, int id) {
        // Listeners in this package act only when the ID equals EDITOR_CLOSE and ignore other
        // values.
        super(source, id);
    }
}
