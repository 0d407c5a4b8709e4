/*
 * Supplies the X axis of a log channel: a double array under the fixed name "Index", with a Units
 * object whose long name and abbreviation are returned on request.
 */
package com.quavilio.jgeo.wellbore.model.datachannel.logdata;

import com.quavilio.util.units.Units;

public class IndexValues extends LogDataValues {
    private static final String _NAME = "Index";
    
    private Units _my_units;
    
    public IndexValues(Units units, double [] values)
    {
        super(values);
        _my_units = units;
    }
    
    @Override
    public String getName()
    {
        return _NAME;
    }
    
    @Override
    public String getUnitsName()
    {
        return _my_units.getLongName();
    }
    
    public String getUnitsAbbreviation()
    {
        return _my_units.getAbbreviation();
    }
}
