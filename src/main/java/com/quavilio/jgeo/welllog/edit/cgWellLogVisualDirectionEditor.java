package com.quavilio.jgeo.welllog.edit;

/**
 * Base class of cgWellLogVisualEditor.
 */

public abstract class cgWellLogVisualDirectionEditor implements cgWellLogVisualEditor
{
    /**
     * When true, depth runs along x and values along y; editors swap axes on this flag.
     */
    private boolean _horizontal = false;
    
    /**
     * Set whether horizontal or not.
     * @param horizontal true if is horizontal.
     */
    public void setHorizontal(boolean horizontal)
    {
        _horizontal = horizontal;
    }
    /**
     * Returns if is horizontal.
     * @return true if is horizontal.
     */
    public boolean isHorizontal()
    {
        return _horizontal;
    }
}
