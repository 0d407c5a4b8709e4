/*
 * Wraps one or many LogDataChannels under a set name. The same array answers both the generic
 * getDataChannels and the typed getLogDataChannels, so getDataChannelCount counts its entries.
 */
package com.quavilio.jgeo.wellbore.model.datachannel.logdata;

import com.quavilio.jgeo.wellbore.model.datachannel.DataChannel;
import com.quavilio.jgeo.wellbore.model.datachannel.DataChannelSet;

public class LogDataChannelSet extends DataChannelSet {
    private LogDataChannel [] _rtn_data_channels;
    private String _set_name;
    
    public LogDataChannelSet(String set_name, LogDataChannel log_data_channel)
    {
        _set_name = set_name;
        _rtn_data_channels = new LogDataChannel[1];
        _rtn_data_channels[0] = log_data_channel;
    }
    
    /**
     * The caller's array is stored as given, not copied, so later changes to it show through both
     * getters.
     */
    public LogDataChannelSet(String set_name, LogDataChannel [] log_data_channels)
    {
        _set_name = set_name;
        _rtn_data_channels = log_data_channels;
    }
    
    @Override
    public String getName()
    {
        return _set_name;
    }

    @Override
    protected DataChannel [] getDataChannels()
    {
        return _rtn_data_channels;
    }
    
    public LogDataChannel [] getLogDataChannels()
    {
        return _rtn_data_channels;
    }
}
