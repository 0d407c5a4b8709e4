package com.quavilio.jgeo.wellbore.model.util;

/**
 * This class is a utility class that holds a number of utility equality comparison methods
 * used by the package contained within this class (com.quavilio.jgeo.wellbore.model.util).
 */
public class DepthIntervalAdapterUtil
{
    /**
     * This method is a helper method that is used to perform an equality comparison 
     * of two DepthIntervalAdapter objects.
     */
    public static boolean equalAdapters( DepthIntervalAdapter adapter_1, DepthIntervalAdapter adapter_2 )
    {
        // Identical references, including two nulls, are equal. Otherwise both arguments must be
        // non-null.
        if( adapter_1 == adapter_2 ) return true;
        if( !adapter_1.getDepthIntervalType().equals( adapter_2.getDepthIntervalType())) return false;
        if( !adapter_1.getDepthIntervalUnits().equals( adapter_2.getDepthIntervalUnits())) return false;
        // Depths are compared exactly, so values that differ only by floating-point rounding count
        // as different.
        if( adapter_1.getDepthIntervalStart() != adapter_2.getDepthIntervalStart()) return false;
        if( adapter_1.getDepthIntervalEnd() != adapter_2.getDepthIntervalEnd()) return false;

        return true;
    }
}
