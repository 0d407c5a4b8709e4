package com.quavilio.jchart.datasource;

/**
 * An interval used in a histogram; the interval is counted as [min, max]
 */
public class cgHistogramInterval implements Cloneable
{
    /**
     * minimum histogram value
     */
    private double _min;
    /**
     * maximum histogram value
     */
    private double _max;
    /**
     * frequency of this histogram bin
     */
    private int _frequency;

    /**
     * The edges are not checked. With min greater than max, addToBin never matches.
     */
    public cgHistogramInterval(double min, double max)
    {
        _min = min;
        _max = max;
        _frequency = 0;
    }

    @Override
    public Object clone()
    {
        try
        {
            // All fields are primitive, so the shallow copy is complete, frequency included.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof cgHistogramInterval)
        {
            cgHistogramInterval h = (cgHistogramInterval) o;
            // == is false for NaN, so two NaN edges are compared explicitly and count as equal.
            if ((Double.isNaN(_min) && Double.isNaN(h._min) || _min == h._min)
                    && (Double.isNaN(_max) && Double.isNaN(h._max) || _max == h._max) && _frequency == h._frequency)
            {
                return true;
            }
        }
        return o == this;
    }

    @Override
    public int hashCode()
    {
        // The casts drop fractions: edges 1.2 and 1.7 hash like 1 and 1, and NaN casts to 0. Equal
        // intervals still hash alike.
        return (int) _min ^ (int) _max ^ _frequency;
    }

    /**
     * returns left edge of this histogram bin, inclusive
     * 
     * @return the left edge of the interval
     */
    public double getMin()
    {
        return _min;
    }

    /**
     * returns right edge of this histogram bin, inclusive
     * 
     * @return the right edge of the interval
     */
    public double getMax()
    {
        return _max;
    }

    /**
     * return interval frequency; interval frequency is count of items within
     * this interval; the interval is inclusive on both sides; in other words,
     * frequency value is obtained for values in the range _min <= x <= _max
     * 
     * @return histogram frequency count
     */
    public int getFrequency()
    {
        return _frequency;
    }

    /**
     * sets interval frequency for a particular interval
     * 
     * @param freq
     *            the frequency
     */
    public void setFrequency(int freq)
    {
        _frequency = freq;
    }

    /**
     * Based on the value, add value to this bin
     * 
     * @param value
     *            the value; a value equal to either edge of the bin range is
     *            added as well
     */
    public boolean addToBin(double value)
    {
        // Both edges are inclusive, so a value on an edge shared by two bins is counted in each
        // bin it is offered to. NaN never matches.
        if (value >= _min && value <= _max)
        {
            _frequency++;
            return true;
        }
        return false;
    }
}
