/*
 * Holds the Y axis of a log channel: doubles under the fixed name "Log Curve Values", with units
 * kept as a plain string rather than a Units object.
 */
package com.quavilio.jgeo.wellbore.model.datachannel.logdata;

public class LogCurveValues extends LogDataValues {
    private static final String _NAME = "Log Curve Values";

    private String _units_name;

    public LogCurveValues(String units_name, double [] values)
    {
        super(values);
        _units_name = units_name;
    }
    
    @Override
    public String getName()
    {
        return _NAME;
    }
    
    @Override
    public final String getUnitsName()
    {
        return _units_name;
    } 
}
