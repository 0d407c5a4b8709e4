package com.quavilio.jgeo.welllog.model.data;

/**
 * Allows conversions to be used in generating the values used to draw a cgWellLogData.
 * Examples would be converting from depth units such as meters to display units such as centimeters,
 * or converting from inches to display units such as centimeters.
 */
public interface cgConversion {
    /** Returns the converted value. */
    public double convert(double value);
}
