package com.quavilio.jgeo.wellbore.model.datachannel;

/**
 * A {@link DataChannelValues} representing a sequential axis array that contains
 * sequential values of type double that is paired with an X axis where the X values
 * are of the same size of this axis's array.  The two axes represent a set of data
 * points and therefore must be identically sized.
 */
public interface DoubleChannelValues extends DataChannelValues {
   /**
    * Get the actual values represented by the specific DataChannel.
    * @return The actual values represented by the specific DataChannel.
    */
   public double [] getValues();
}
