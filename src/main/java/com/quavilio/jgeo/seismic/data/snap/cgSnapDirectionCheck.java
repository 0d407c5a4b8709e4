package com.quavilio.jgeo.seismic.data.snap;

/**
 * The direction of a search through a trace.
 */
interface cgSnapDirectionCheck
{
    /** True while the search may take another step from index without passing limit. */
    boolean limitCheck(int index, int limit);

    /** The next index. */
    int getIncOrDec(int index);
}
