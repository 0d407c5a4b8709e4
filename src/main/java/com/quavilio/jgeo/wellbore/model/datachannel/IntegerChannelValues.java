package com.quavilio.jgeo.wellbore.model.datachannel;

/**
 * A {@link DataChannelValues} representing a sequential axis array that contains
 * sequential values of type int that is paired with an X axis where the X values
 * are of the same size of this axis's array.  The two axes represent a set of data
 * points and therefore must be identically sized.
 */
public interface IntegerChannelValues extends DataChannelValues {
    /**
     * Get the actual values represented by the specific IntegerDataChannel.
     * @return The actual values represented by the specific IntegerDataChannel.
     */
    public int [] getValues();
}
