package com.quavilio.jgeo.wellbore.model.datachannel;

import java.util.HashMap;

/**
 * Wellbore Model DataChannel.
 *
 * A DataChannel represents a collection of {@link DataChannelValues} arrays that bear
 * a common X Axis.  For example, a LogDataChannel is a collection of {@link LogDataValues}
 * Y axis arrays that bear a common X axis (which is an {@link IndexValues} Y axis array).
 */
public abstract class DataChannel {
    /**
     * Creates a map to provided fast retrieval of Wellbore Model DataChannelValues sets in
     * the specific DataChannel.  This map is of the Class of the Wellbore Model DataChannelValue
     * sets associated with the specific DataChannel to those DataChannelValue sets.
     * 
     * The map is built lazily on first lookup.
     */
    private HashMap<Class, DataChannelValues> _my_data_channel_map;
    
    /**
     * Returns the name of the specific DataChannel.
     * @return A non-<code>null</code> {@link String} that represents the name of the specific
     * WellboreModelDataChannel.
     */
    public abstract String getName();
    
    /**
     * Returns the number of {@link DataChannelValues} sets in the specific DataChannel.
     * @return A non-negative int which is the number of {@link DataChannelValues} sets in the specific DataChannel.
     */
    public final int getDataChannelValuesCount()
    {
        // Relies on getChannelValues() returning a non-null array, as its contract requires; zero
        // values gives a count of 0.
        return getChannelValues().length;
    }
    
    /**
     * Returns the actual {@link DataChannelValues} Y axes that are managed by the specific DataChannel.
     * @return The actual {@link DataChannelValues} Y axes that are managed by the specific DataChannel.
     * If none are managed, this method must return a non-<code>null</code>, zero-length array.
     */
    protected abstract DataChannelValues[] getChannelValues();
    
    /**
     * Get values obtained for the specific DataChannel column as defined by
     * the concrete subclass.
     * @param values_class The Class of the wanted {@link DataChannelValues}.
     * @return {@link DataChannelValues} managed by the specific DataChannel that are associated with the
     * given Class, or <code>null</code> if the given Class has no associated DataChannelValues.
     */
    public final DataChannelValues getDataChannelValues(Class values_class)
    {
        DataChannelValues rtn_values = null;

        // Built once from getChannelValues() on the first lookup; values a subclass exposes later
        // are not reflected.
        if(_my_data_channel_map == null)
        {
            _my_data_channel_map = new HashMap<Class, DataChannelValues>();
            DataChannelValues [] values_array = getChannelValues();
            // Every element must be non-null, since getClass() is called on each one.
            for(DataChannelValues channel_values : values_array)
            {
                // Keyed by the exact runtime class; if two values share a class, the later one in
                // the array wins.
                _my_data_channel_map.put(channel_values.getClass(), channel_values);
            }
        }

        // Only an exact class matches, so an interface such as DoubleChannelValues or any
        // superclass yields null.
        if(_my_data_channel_map.containsKey(values_class))
        {
            rtn_values = _my_data_channel_map.get(values_class);
        }
        
        return rtn_values;
    }
}
