package com.quavilio.jgeo.welllog.model.data;

/**
 * Simple interface for classes which want to be notified about
 * changes on a {@link cgWellLogPointData}. All associated displays
 * must listen to point data change events, so that they will correctly
 * know when to erase/reset their caches and correctly update their
 * displays
 *
 * @see cgWellLogPointData
 */
public interface cgWellLogDataEventListener
{
    /**
     * Notifies all registered listeners about changes on a well log data
     *
     * @param event fired event
     */
    public void dataChanged(cgWellLogDataEvent event);
}
