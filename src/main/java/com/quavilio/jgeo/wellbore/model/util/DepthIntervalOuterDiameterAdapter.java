package com.quavilio.jgeo.wellbore.model.util;

import com.quavilio.util.units.Units;

/**
 * This interface defines the API for working with
 * and accessing/storing the depth interval information
 * and outer diameter information associated with a 
 * wellbore model data object.
 */
public interface DepthIntervalOuterDiameterAdapter extends DepthIntervalAdapter
{
    /**
     * Accessor for the Unit of Measure associated 
     * with the value / number returned from the getOuterDiameterValue() method.
     *
     * @return The Unit of Measure required to interpret the number returned by the getOuterDiamterValue() method.
     */
    public Units getOuterDiameterUnits();


    /**
     * Accessor for the outer diameter value associated with the object.
     *
     * The unit of measure used with the outer diameter value is provided by the 
     * getOuterDiamterUnits() method.
     *
     * @return The outer diameter of the object.
     */
    public double getOuterDiameterValue();
    
}
