package com.quavilio.jgeo.wellbore.model.util;

/**
 * This class is a utility class that holds a number of utility equality comparison methods
 * used by the package contained within this class (com.quavilio.jgeo.wellbore.model.util).
 */
public class DepthIntervalOuterDiameterAdapterUtil
{
    /**
     * Helper method to determine if two DepthIntervalOuterDiamterAdapter objects are equal 
     * based on all non-static method values.
     */
    public static boolean equalAdapters( DepthIntervalOuterDiameterAdapter adapter_1, DepthIntervalOuterDiameterAdapter adapter_2 )
    {
        if( adapter_1 == adapter_2 ) return true;
        // Outer diameter units and value are checked before the depth fields. All values are
        // compared exactly, with no unit conversion.
        if( !adapter_1.getOuterDiameterUnits().equals( adapter_2.getOuterDiameterUnits()))                                    { return false; }
        if( adapter_1.getOuterDiameterValue() != adapter_2.getOuterDiameterValue())                                                   { return false; }

        boolean rtn_val = DepthIntervalAdapterUtil.equalAdapters( adapter_1, adapter_2 );

        return rtn_val;
    }
}
