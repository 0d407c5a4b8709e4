package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jgeo.welllog.edit.cgWellLogVisualEditor;

import java.awt.AWTEvent;

/**
 * 
 * This event is generated when the pick happens. It could be a 
 * pick, activate, deactivate, move, shape edit
 * 
 */
public class cgVisualEditEvent extends AWTEvent
{
    /**
     * Values for the id passed to the constructor.
     */
    public final static int VISUAL_PICKED = 1;
    public final static int VISUAL_ACTIVATED = 2;
    public final static int VISUAL_DEACTIVATED = 3;
    public final static int VISUAL_MOVESTARTED = 4;
    public final static int VISUAL_MOVED = 5;
    public final static int VISUAL_MOVESTOPPED = 6;

    /**
     * Transient, so a serialized event comes back with a null editor.
     */
    private transient cgWellLogVisualEditor _editor;
    private Object _container;
    private cgShape _visual;
    
    /**
     * Constructor
     * 
     * @param container the container of the visual
     * @param editor  the editor for the visual
     * @param visual  the cgShape object
     * @param id  the event type
     */
    public cgVisualEditEvent(Object container,
                             cgWellLogVisualEditor editor, 
                             cgShape visual, 
                             int id)
    {
        // AWTEvent needs a non-null source. A constant string is used, so getSource never
        // identifies the sender; use getShapeContainer and getVisual instead.
        super("DUMMY SOURCE", id);
        _container = container;
        _editor = editor;
        _visual = visual;
    }
    
    /** 
     * Get the container of the shape
     * @return the container object
     */
    public Object getShapeContainer()
    {
        return _container;
    }

    /**
     * Get the new selected shape
     */
    public cgShape getVisual()
    {
        return _visual;
    }
    
    /**
     * Get the editor for the visual
     */
    public cgWellLogVisualEditor getVisualEditor() 
    {
        return _editor;
    }


}
