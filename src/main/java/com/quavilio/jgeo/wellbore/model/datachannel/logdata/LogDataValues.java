/*
 * Base for log axes that stores a double array and returns that same array from getValues, leaving
 * name and units to subclasses.
 */
package com.quavilio.jgeo.wellbore.model.datachannel.logdata;

import com.quavilio.jgeo.wellbore.model.datachannel.DoubleChannelValues;

public abstract class LogDataValues implements DoubleChannelValues {
    private double [] _my_values;
    
    public LogDataValues(double [] values)
    {
        _my_values = values;
    }
    
    @Override
    public final double[] getValues()
    {
        return _my_values;
    }
}
