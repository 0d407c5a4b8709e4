package com.quavilio.jgeo.wellbore.model.datachannel;

import java.util.HashMap;

/**
 * Enforces one-to-one relationship between Class and the corresponding {@link
 * DataChannel} in the set.  That is, if we pass a class to {@link getDataChannel},
 * we will get one DataChannel to which the Class maps.
 */
public abstract class ClassMappedDataChannelSet extends DataChannelSet {
    private HashMap<Class<? extends DataChannel>, DataChannel> _my_data_channel_map;
    
    public final DataChannel getDataChannel(Class<? extends DataChannel> data_channel_class)
    {
        DataChannel rtn_channel = null;
        
        // The map is built on the first lookup and never rebuilt, so channels returned by
        // getDataChannels() after that first call are never found.
        if(_my_data_channel_map == null)
        {
            _my_data_channel_map = new HashMap<Class<? extends DataChannel>, DataChannel>();
            DataChannel [] data_channels = getDataChannels();
            
            for(int i = 0;  i < getDataChannelCount();  i++)
            {
                // Each concrete channel class may appear once; this is checked only with
                // assertions enabled, and otherwise the later channel replaces the earlier one.
                assert(!_my_data_channel_map.containsKey(data_channels[i].getClass()));
                _my_data_channel_map.put(data_channels[i].getClass(), data_channels[i]);
            }
        }

        // Keys are exact runtime classes, so passing a superclass returns null.
        if(_my_data_channel_map.containsKey(data_channel_class))
        {
            rtn_channel = _my_data_channel_map.get(data_channel_class);
        }
        
        return rtn_channel;
    }
}
