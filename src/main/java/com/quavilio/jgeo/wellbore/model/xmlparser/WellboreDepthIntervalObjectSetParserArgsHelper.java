/*
 * Middle layer of the args-helper chain that adds one depth interval object set field. It takes
 * over the clearArgs hook as final, nulls its field, and then calls
 * clearWellboreDepthIntervalObjectSetArgs, the next hook down. The default body of that hook warns
 * through the global logger when a subclass has not overridden it.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObjectSet;

import java.util.logging.Logger;

public class WellboreDepthIntervalObjectSetParserArgsHelper extends ParserArgsHelper 
{

    public final void setDepthIntervalObjectSet(WellboreDepthIntervalObjectSet depth_intv_objs)
    {
        _my_depthinv_objs = depth_intv_objs;
    }

    public final WellboreDepthIntervalObjectSet getDepthIntervalObjectSet()
    {
        return _my_depthinv_objs;
    }

    @Override
    protected final void clearArgs()
    {
        _my_depthinv_objs = null;
        clearWellboreDepthIntervalObjectSetArgs();
    }

    protected void clearWellboreDepthIntervalObjectSetArgs()
    {
        // Comparing class names limits the warning to subclasses that inherit this body unchanged.
        if (!WellboreDepthIntervalObjectSetParserArgsHelper.class.getName().equals(getClass().getName())) {
            Logger.global.warning(getClass().getName()+" should override this method");
        }
    }

    private WellboreDepthIntervalObjectSet _my_depthinv_objs;
}
