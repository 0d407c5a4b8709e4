package com.quavilio.jgeo.wellbore.model.datachannel;

/**
 * Represents a set of {@link DataChannel}s.
 */
public abstract class DataChannelSet {
    /**
     * Returns the name of the DataChannelSet.
     * @return A non-<code>null</code> name for the specific set type.
     */
    public abstract String getName();

    /**
     * Get {@link DataChannel}s managed by the specific DataChannelSet as
     * defined by the concrete subclass.
     * @return The actual {@link DataChannel}s that are managed by the specific
     * DataChannelSet.  If none are managed, this method must return a non-<code>null</code>, 
     * zero-length array.
     */
    protected abstract DataChannel[] getDataChannels();
    
    /**
     * Get the number of {@link DataChannel}s in the specific DataChannelSet as
     * defined by the concrete subclass.
     * @return A non-negative value that represents the number of {@link DataChannel}s
     * in the specific DataChannelSet.
     */
    public final int getDataChannelCount()
    {
        // Subclasses must return a non-null array from getDataChannels(); the count is its length,
        // which ClassMappedDataChannelSet uses as its loop bound.
        return getDataChannels().length;
    }
}
