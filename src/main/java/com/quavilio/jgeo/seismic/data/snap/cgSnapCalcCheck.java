package com.quavilio.jgeo.seismic.data.snap;

/**
 * The rules of an extremum search: which lobe to search in, which sample is better, and which
 * of the forward and backward candidates wins.
 */
interface cgSnapCalcCheck
{
    /** True if a pick of this polarity must first move to the next zero crossing. */
    boolean signCheck(int sign);

    /** The polarity searched after such a move. */
    int resetSign();

    /** True if sample is better than the best value so far. */
    boolean sampleCheck(float sample, float best);

    /** Chooses between the forward and the backward candidate. */
    int getMinMaxIndex(int incIndex, int decIndex, float samples[]);
}
