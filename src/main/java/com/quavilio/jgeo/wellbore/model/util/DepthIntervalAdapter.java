package com.quavilio.jgeo.wellbore.model.util;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthIntervalType;
import com.quavilio.util.units.Units;

/**
 * This interface defines the API for working with
 * and accessing/storing the depth interval information
 * associated with a wellbore model data object.
 */
public interface DepthIntervalAdapter
{
    /**
     * Accessor for the Depth Interval Type 
     * associated with the object's depth interval.
     *
     * @return The Depth Interval Type associated with the object
     */
    public DepthIntervalType getDepthIntervalType();


    /**
     * Accessor for the Depth Units
     * associated with the object.
     *
     * @return The Unit of Measure for associated with the Object's depth.
     */
    public Units getDepthIntervalUnits();


    /**
     * Accessor for the starting depth interval DepthIntervalAdapter object's interval.
     *
     * NOTE: The unit of measure associated with the depth will determine the 
     * value associated with the number returned by this method.  If, for example,
     * the depth information is represented by the unit of measure cm, then a valid
     * number to be returned by this method may be 1000.0.  However, if the depth information is 
     * represented by the unit of measure km, then this same depth may have a depth value stored with
     * it that is 1.0 (e.g. 1000 cm is 1 km).
     *
     * @return The upper depth of the interval
     */
    public double getDepthIntervalStart();


    /**
     * Accessor to the lower depth measurement 
     * associated with the current DepthIntervalAdapter object's interval.
     *
     * NOTE: The unit of measure associated with the depth will determine the 
     * value associated with the number returned by this method.  If, for example,
     * the depth information is represented by the unit of measure cm, then a valid
     * number to be returned by this method may be 1000.0.  However, if the depth information is 
     * represented by the unit of measure km, then this same depth may have a depth value stored with
     * it that is 1.0 (e.g. 1000 cm is 1 km).
     *
     * @return The lower depth of the interval
     */
    public double getDepthIntervalEnd();
}
