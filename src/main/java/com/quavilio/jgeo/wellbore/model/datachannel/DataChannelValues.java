package com.quavilio.jgeo.wellbore.model.datachannel;

/**
 * Holds the data aggregated in the {@link DataChannel}. An accompanying {@link
 * DataChannel} delivers the data for the axis represented by this set of values.
 * There may be N-many associated DataChannelValues in a single {@link DataChannel}.
 * Other DataChannelValues in the {@link DataChannel} will share the axis value
 * type of the X axis they are associated with.
 */
public interface DataChannelValues {
    /**
     * Get a String representation of the values data format or type (i.e., the axis
     * that the DataChannelValues represents).  Units may have a String representation
     * which can be obtained using {@link getUnitsName}.
     * @return A non-<code>null</code>, non-zero-length {@link String} representation
     * of the values in the specific DataChannelValues.
     */
    public String getName();
    /**
     * Get the String representation of the UNITS the data in the specific DataChannelValues object
     * represents.
     *
     * @return A non-<code>null</code>, non-zero-length String value associated with the specific
     * DataChannelValues object.
     */
    public String getUnitsName();
}
