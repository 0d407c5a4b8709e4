package com.quavilio.jgeo.wellbore.model.util;

import com.quavilio.jgeo.wellbore.model.util.comparators.DecendingOuterDiameterDecendingDepthIntervalComparator;

/**
 * This class implements a sorting strategy for DepthIntervalOuterDiamterAdapter items
 * in a DepthIntervalOuterDiameterAdapterOrderedSet.
 *
 * The sorting strategy specified by this class will sort all a DepthIntervalOuterDiameterAdapter items
 * in descending order based on outer diameter and depth.
 */
public class DecendingDepthIntervalAdapterOuterDiameterSetSortingStrategy extends DepthIntervalOuterDiameterAdapterSetSortingStrategy
{
    /**
     * Create a comparator to use for determining if a depth interval item should sort before
     * another depth interval item.
     */
    private static DecendingOuterDiameterDecendingDepthIntervalComparator _my_comparator =
        new DecendingOuterDiameterDecendingDepthIntervalComparator();


    /**
     * Only a strictly negative comparison counts as "before". When an item compares equal to an
     * existing one, the existing item stays first and the new item is placed after it.
     */
    @Override
    protected final boolean first_adapter_before_second( DepthIntervalOuterDiameterAdapter adapter1, DepthIntervalOuterDiameterAdapter adapter2 ) throws Exception
    {
        boolean rtn_val = false;
        int comp_val = _my_comparator.compare( adapter1, adapter2 );
        // A result of zero falls through to false, so ties never move the incoming item ahead.
        if( comp_val < 0 ){
            rtn_val = true;
        }
        
        return rtn_val;
    }
}
