package com.quavilio.jgeo.seismic.data.snap;

/**
 * Snaps to the minimum of the nearest negative lobe, or with the local flag to the nearest
 * local minimum.
 */
class cgNearestMinimumSnapCalc extends cgAbstractSnapCalc
{
    private final boolean _local;

    public cgNearestMinimumSnapCalc()
    {
        this(false);
    }

    public cgNearestMinimumSnapCalc(boolean local)
    {
        super(local);
        _local = local;
    }

    public double calculateSnapSample(int sample, float samples[])
    {
        return calculateSnapSample(sample, samples, cgSnapCalcFactory.getInstanceOfSnapCalcCheck(_local ? 4 : 1));
    }
}
