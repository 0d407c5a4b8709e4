package com.quavilio.jgeo.seismic.data.snap;

/**
 * Snaps to the nearest zero crossing. The crossing is placed between the two samples of
 * opposite sign by linear interpolation, so the result is usually fractional. A pick on a zero
 * sample stays there; a trace without a crossing leaves the pick unchanged.
 */
class cgNearestZeroCrossingSnapCalc extends cgAbstractSnapCalc
{
    public double calculateSnapSample(int sample, float samples[])
    {
        if (!isSampleRangeValid(sample, samples))
            throw new IllegalArgumentException(_sampleOutOfRangeMsg);
        if (samples[sample] == 0.0f)
            return sample;
        double forward = Double.NaN, backward = Double.NaN;
        for (int i = sample; i + 1 < samples.length; i++)
        {
            if (samples[i] * samples[i + 1] <= 0.0f)
            {
                forward = crossing(i, samples);
                break;
            }
        }
        for (int i = sample; i - 1 >= 0; i--)
        {
            if (samples[i] * samples[i - 1] <= 0.0f)
            {
                backward = crossing(i - 1, samples);
                break;
            }
        }
        if (Double.isNaN(forward))
            return Double.isNaN(backward) ? sample : backward;
        if (Double.isNaN(backward))
            return forward;
        return (forward - sample) <= (sample - backward) ? forward : backward;
    }

    /** Position of the zero between samples i and i+1. */
    private static double crossing(int i, float samples[])
    {
        float a = samples[i], b = samples[i + 1];
        return i + (double) a / ((double) a - b);
    }
}
