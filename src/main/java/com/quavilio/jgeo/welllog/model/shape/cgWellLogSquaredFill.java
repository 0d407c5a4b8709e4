package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;

/**
 * This class is used to represent a well fill shape.It should
 * be construct with two well log data.
 */
public class cgWellLogSquaredFill extends cgWellLogFill {

    /**
     * Default constructor
     *
     */
    public cgWellLogSquaredFill() {
    }

    /**
     * Construct with two wellLogData objects.
     *
     * @param from the data the fill starts from.
     * @param to   the data the fill ends at.
     */
    public cgWellLogSquaredFill(cgWellLogData from, cgWellLogData to) {
        super(from, to);
        // A fill built from two data sets has average colouring off. The default constructor
        // leaves it as the superclass sets it.
        super.setAveColor(false);
    }
}
