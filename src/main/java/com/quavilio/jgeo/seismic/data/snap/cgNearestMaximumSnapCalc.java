package com.quavilio.jgeo.seismic.data.snap;

/**
 * Snaps to the maximum of the nearest positive lobe, or with the local flag to the nearest
 * local maximum.
 */
class cgNearestMaximumSnapCalc extends cgAbstractSnapCalc
{
    private final boolean _local;

    public cgNearestMaximumSnapCalc()
    {
        this(false);
    }

    public cgNearestMaximumSnapCalc(boolean local)
    {
        super(local);
        _local = local;
    }

    public double calculateSnapSample(int sample, float samples[])
    {
        return calculateSnapSample(sample, samples, cgSnapCalcFactory.getInstanceOfSnapCalcCheck(_local ? 3 : 0));
    }
}
