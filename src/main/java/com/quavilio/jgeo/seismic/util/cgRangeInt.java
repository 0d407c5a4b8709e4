package com.quavilio.jgeo.seismic.util;

/**
 * An inclusive range of integers, such as a range of sample or trace indices.
 */
public class cgRangeInt
{
    private int _min;
    private int _max;

    public cgRangeInt()
    {
        this(0, 0);
    }

    public cgRangeInt(int min, int max)
    {
        _min = min;
        _max = max;
    }

    public int getMin()
    {
        return _min;
    }

    public int getMax()
    {
        return _max;
    }

    public void setMin(int min)
    {
        _min = min;
    }

    public void setMax(int max)
    {
        _max = max;
    }

    public void setRange(int min, int max)
    {
        _min = min;
        _max = max;
    }

    public void setRange(cgRangeInt range)
    {
        setRange(range.getMin(), range.getMax());
    }

    /**
     * Returns the number of values in the range: 3..7 holds 5.
     */
    public int getRange()
    {
        return _max - _min + 1;
    }

    /**
     * Moves the range so that it starts at min, keeping its size.
     */
    public void moveTo(int min)
    {
        _max += min - _min;
        _min = min;
    }
}
