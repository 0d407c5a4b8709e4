package com.quavilio.jgeo.wellbore.model.util;

import com.quavilio.util.units.Units;

/**
 * This abstract class defines the API that all sorting strategies
 * used for sorting DepthIntervalAdapter items in sets implemented
 * with DepthIntervalAdapterOrderedSet should use to determine the sort
 * order of a set of depth interval (DepthIntervalAdapter) items.
 */
public abstract class DepthIntervalAdapterOrderedSetSortingStrategy
{
    /**
	 * This method determines whether or not the first adapter / depth interval specified 
     * should be placed before the second adapter / depth interval specified based on the 
     * sorting rules implemented by a sorting strategy used by a DepthIntervalAdapterOrderedSet
     * object.
     * 
     * @return true if the adapter1 object should be placed before the adapter2 object by the 
     *              ordered set determining the sort order.
     */
    protected abstract boolean first_adapter_before_second( DepthIntervalAdapter adapter1, DepthIntervalAdapter adapter2 ) throws Exception;
    
    
    /**
     * This method determines whether or not the first adapter / depth interval specified 
     * should be placed before the second adapter / depth interval specified.
     * 
     * @return true if the adapter1 object should be placed before the adapter2 object by the 
     *              ordered set determining the sort order.
     */
    public final boolean firstadapterIsBeforeSecond( DepthIntervalAdapter adapter1, DepthIntervalAdapter adapter2 ) throws Exception
	{
		// Subclass comparisons may assume both items use the same units and interval type, so
		// their raw depth numbers are directly comparable.
		Units adapter1_units = adapter1.getDepthIntervalUnits();
		Units adapter2_units = adapter2.getDepthIntervalUnits();
		if( !adapter1_units.equals( adapter2_units )){
			// This is a checked exception. DepthIntervalAdapterOrderedSet.add wraps it in a
			// RuntimeException.
			throw new Exception( "The depth units for the given intervals do not match" );
		}
		if( !adapter1.getDepthIntervalType().equals( adapter2.getDepthIntervalType() )){
			throw new Exception( "The depth interval types for the intervals do not match" );
		}

		return first_adapter_before_second( adapter1, adapter2 );
	}

}
