package com.quavilio.jgeo.welllog.model.data;

/** Most cgWellLogData objects represent single value data. This iterator
 * additionally gives access to a second value for each sample.
 *
 * An iterator obtained from a range can be cast to cgWellLogIterator2
 * where both values are needed.
 */
public interface cgWellLogIterator2 extends cgWellLogIterator
{
    /**
     * Second value of the current sample; setValue2 writes at the same position.
     */
    public double getValue2 ();
    public void setValue2(double val2);
}
