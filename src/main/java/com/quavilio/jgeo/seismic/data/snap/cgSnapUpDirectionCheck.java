package com.quavilio.jgeo.seismic.data.snap;

/**
 * Searches forward, up to and including the limit index.
 */
class cgSnapUpDirectionCheck implements cgSnapDirectionCheck
{
    public boolean limitCheck(int index, int limit)
    {
        return index < limit;
    }

    public int getIncOrDec(int index)
    {
        return index + 1;
    }
}
