package com.quavilio.jgeo.seismic.data.snap;

/**
 * Search rules for a maximum: it lies in a positive lobe, so a pick in a negative lobe first
 * moves to the zero crossing; the larger candidate wins, the forward one on a tie.
 */
class cgNearestMaxCalcCheck implements cgSnapCalcCheck
{
    public boolean signCheck(int sign)
    {
        return sign < 0;
    }

    public int resetSign()
    {
        return 1;
    }

    public boolean sampleCheck(float sample, float best)
    {
        return sample > best;
    }

    public int getMinMaxIndex(int incIndex, int decIndex, float samples[])
    {
        return samples[decIndex] > samples[incIndex] ? decIndex : incIndex;
    }
}
