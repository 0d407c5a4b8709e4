package com.quavilio.jgeo.welllog.model.data;

/** register as listener to be notified whenever a datapoint on a particular
 * well-log is changed */
@Deprecated
public interface cgWellLogDataListener
{
    /**
     * Called for each event passed to cgWellLogAbstractData.notifyWellLogDataListeners.
     */
    public void wellLogDataChange(cgWellLogDataChangeEvent event);
}
