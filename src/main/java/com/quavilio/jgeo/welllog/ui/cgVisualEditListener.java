package com.quavilio.jgeo.welllog.ui;

import java.util.EventListener;

/**
 * An interface listens to changes inside the layered
 * visual
 */
public interface cgVisualEditListener extends EventListener
{
    /**
     * This gets called after the shape is edited( picked, activated, 
     * moved, deactivated etc )
     * 
     * @param event an instance of a default visual edit event
     */
    public void visualUpdated(cgVisualEditEvent event);
}
