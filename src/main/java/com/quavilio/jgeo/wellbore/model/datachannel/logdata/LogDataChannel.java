/*
 * Pairs one IndexValues array with one LogCurveValues array under a channel name, and rejects
 * pairs of different lengths. The typed getters look values up through the class-keyed map
 * inherited from DataChannel, so each cast is to the same class used as the lookup key.
 */
package com.quavilio.jgeo.wellbore.model.datachannel.logdata;

import com.quavilio.jgeo.wellbore.model.datachannel.DataChannel;
import com.quavilio.jgeo.wellbore.model.datachannel.DataChannelValues;

public class LogDataChannel extends DataChannel {
    private String _my_name;
    
    private DataChannelValues [] _my_values;
    
    public LogDataChannel(String channel_name, IndexValues index_values,
                          LogCurveValues curve_values)
    {
        _my_name = channel_name;
        
        // Checked before anything is stored, so a channel never holds axes of different lengths;
        // for example, 100 index depths with 99 curve samples throw here.
        if(index_values.getValues().length != curve_values.getValues().length)
        {
            throw new IllegalArgumentException("The index and curve data values for " +
                                               _my_name + " do not have the same number of values");
        }
        
        _my_values = new DataChannelValues[2];
        _my_values[0] = index_values;
        _my_values[1] = curve_values;
    }
    
    @Override
    public String getName()
    {
        return _my_name;
    }
    
    @Override
    protected DataChannelValues[] getChannelValues()
    {
        return _my_values;
    }
    
    public IndexValues getIndexValues()
    {
        return (IndexValues) getDataChannelValues(IndexValues.class);
    }

    public LogCurveValues getLogCurveValues()
    {
        return (LogCurveValues) getDataChannelValues(LogCurveValues.class);
    }
}
