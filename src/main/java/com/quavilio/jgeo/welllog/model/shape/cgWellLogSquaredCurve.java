package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jgeo.welllog.model.data.cgDoubleArrayData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.util.geometry.cgSpan;

/**
 * This class is used to represent a well log line.It should be
 * construct with a well log data.
 */
public class cgWellLogSquaredCurve extends cgWellLogCurve {

    /**
     * Default constructor
     *
     */
    public cgWellLogSquaredCurve() {
        super();
    }

    /**
     * Construct with a well log data.
     *
     * @param data
     */
    public cgWellLogSquaredCurve(cgWellLogData data) {
        super(data);
    }

    /**
     * Construct with a well log data instance and A span value.
     *
     * @param data the well log data source.
     * @param span the span value.
     */
    public cgWellLogSquaredCurve(cgWellLogData data, cgSpan span) {
        super(data, span);
    }

    /**
     * Construct with raw depth and value arrays and a null value.
     *
     * @param name       the data name.
     * @param depth      the depth values.
     * @param value      the log values.
     * @param null_value the null value.
     */
    public cgWellLogSquaredCurve(String name, double[] depth, double[] value,
                                 double null_value) {
        // The arrays and null_value are wrapped in a cgDoubleArrayData, which becomes the curve's
        // data source.
        super(new cgDoubleArrayData(name, depth, value, null_value));
    }

    /**
     * Returns a copy of this curve.
     *
     * @return the new object like this one
     */
    public Object clone() {
        // Adds nothing beyond the superclass copy; the cast only narrows the type.
        return (cgWellLogSquaredCurve) super.clone();
    }
}
