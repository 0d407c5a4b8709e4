package com.quavilio.jgeo.seismic.pipeline.internal.renderer;

/**
 * Turns a trace location in pixels into the pixel column the trace is drawn at.
 */
public class cgLocationConverter
{
    /** The nearest pixel column; halves round up. */
    public int locDoubleToInt(double location)
    {
        return (int) Math.floor(location + 0.5);
    }
}
