/*
 * Holds the property key from which a perforation's inner diameter is read.
 */
package com.quavilio.jgeo.jwellschematic.shapes.perforation;

public class PerforationSchematicShapeProps
{
    /**
     * A missing or non-numeric value logs an error and leaves the diameter NaN.
     */
    public final static String InnerDiameterValue = "InnerDiameterValue" ;
}
