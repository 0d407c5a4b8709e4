/*
 * Carries the parsed wellbore parts from WellboreDataParser.endParsingElement to createWellbore:
 * name, trajectory, geometry, completion, log data channels and a depth interval set. The helper
 * chain adds history, properties and a depth interval object set on top of these. Setters and
 * getters are plain field access. Clearing goes through the inherited clearAllArgs, which ends by
 * calling clearWellboreDepthIntervalObjectSetArgs here.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser;

import com.quavilio.jgeo.wellbore.model.datachannel.logdata.LogDataChannelSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObjectSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectory;

public class WellboreDataParserCreationArgs extends WellboreDepthIntervalObjectSetParserArgsHelper
{

    public void setName(String wb_name)
    {
        _wb_name = wb_name;
    }

    public void setWellboreTrajectory(WellboreTrajectory wb_trajectory)
    {
        _wb_trajectory = wb_trajectory;
    }

    public void setWellboreGeometry(WellboreGeometry wb_geometry)
    {
        _wb_geometry = wb_geometry;
    }

    public void setLogDataChannelSet(LogDataChannelSet logdata_channel_set)
    {
        _logdata_channel_set = logdata_channel_set;
    }

    public void setSubsurfaceCompletion(SubsurfaceCompletion completion)
    {
        _subsurface_completion = completion;
    }

    /**
     * Stores a field separate from the inherited setDepthIntervalObjectSet field; createWellbore
     * reads only this one.
     */
    public void setWellboreDepthIntervalObjectSet(WellboreDepthIntervalObjectSet depth_intv_set)
    {
        _wb_depth_intv_set = depth_intv_set;
    }

    public String getWellboreName()
    {
        // Checked only when the JVM runs with assertions enabled; otherwise a null name is
        // returned as is.
        assert _wb_name != null;
        return _wb_name;
    }

    public WellboreTrajectory getWellboreTrajectory()
    {
        return _wb_trajectory;
    }

    public WellboreGeometry getWellboreGeometry()
    {
        return _wb_geometry;
    }

    public LogDataChannelSet getLogDataChannelSet()
    {
        return _logdata_channel_set;
    }

    public SubsurfaceCompletion getSubsurfaceCompletion()
    {
        return _subsurface_completion;
    }

    public WellboreDepthIntervalObjectSet getWellboreDepthIntervalObjectSet()
    {
        return _wb_depth_intv_set;
    }

    /**
     * Reached from the inherited clearArgs after that class has nulled its own field. Without this
     * override the base hook would only log a warning, and these six fields would survive into the
     * next element.
     */
    @Override
    protected void clearWellboreDepthIntervalObjectSetArgs()
    {
        _wb_name = null;
        _wb_trajectory = null;
        _wb_geometry = null;
        _subsurface_completion = null;
        _logdata_channel_set = null;
        _wb_depth_intv_set = null;
    }

    private String _wb_name;
    private WellboreTrajectory _wb_trajectory;
    private WellboreGeometry _wb_geometry;
    private SubsurfaceCompletion _subsurface_completion;
    private LogDataChannelSet _logdata_channel_set;
    private WellboreDepthIntervalObjectSet _wb_depth_intv_set;
}
