package com.quavilio.jgeo.seismic.data.snap;

/**
 * Searches backward; a limit of 1 lets the search reach index 0.
 */
class cgSnapDownDirectionCheck implements cgSnapDirectionCheck
{
    public boolean limitCheck(int index, int limit)
    {
        return index >= limit;
    }

    public int getIncOrDec(int index)
    {
        return index - 1;
    }
}
