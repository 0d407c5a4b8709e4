package com.quavilio.jgeo.wellbore.model.util;

/**
 * This abstract class implements a sorting strategy for 
 * DepthIntervalOuterDiameterAdapter items in a DepthIntervalAdapterOrderedSet.
 * 
 * Implementations of this class can act as a sorting strategy for a 
 * DepthIntervalAdapterOrderedSet.
 * 
 */
public abstract class DepthIntervalOuterDiameterAdapterSetSortingStrategy extends DepthIntervalAdapterOrderedSetSortingStrategy
{    
    @Override
    protected final boolean first_adapter_before_second( DepthIntervalAdapter adapter1, DepthIntervalAdapter adapter2 ) throws Exception
    {
        // Any item that does not implement DepthIntervalOuterDiameterAdapter fails here with
        // ClassCastException. The ordered set's add surfaces that as a RuntimeException.
        DepthIntervalOuterDiameterAdapter od_adapter1 = (DepthIntervalOuterDiameterAdapter)adapter1;
        DepthIntervalOuterDiameterAdapter od_adapter2 = (DepthIntervalOuterDiameterAdapter)adapter2;
    
        return( first_adapter_before_second( od_adapter1, od_adapter2 ));
    }


    /**
     * Subclasses implement this overload. The final bridge above routes sets typed on
     * DepthIntervalAdapter to it.
     */
    protected abstract boolean first_adapter_before_second( DepthIntervalOuterDiameterAdapter adapter1, DepthIntervalOuterDiameterAdapter adapter2 ) throws Exception;

}
