package com.quavilio.jgeo.seismic.pipeline;

/**
 * What a variable-spaced trace display needs to know about its trace axis: the unit of the
 * distances the traces are placed at, -5 for feet (scaled per inch) or -4 for metres (scaled
 * per centimetre).
 */
public class cgVSTraceRasterizerData
{
    private final int _distanceTraceAxisUnits;

    public cgVSTraceRasterizerData(int distanceTraceAxisUnits)
    {
        _distanceTraceAxisUnits = distanceTraceAxisUnits;
    }

    public int getDistanceTraceAxisUnits()
    {
        return _distanceTraceAxisUnits;
    }
}
