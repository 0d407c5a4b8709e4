package com.quavilio.jgeo.seismic.util;

/**
 * A range of float values, such as an amplitude range.
 */
public class cgRangeFloat
{
    private float _min;
    private float _max;

    public cgRangeFloat(float min, float max)
    {
        _min = min;
        _max = max;
    }

    public float getMin()
    {
        return _min;
    }

    public float getMax()
    {
        return _max;
    }

    public void setRange(float min, float max)
    {
        _min = min;
        _max = max;
    }
}
