package com.quavilio.jgeo.wellbore.model.util;

import com.quavilio.jgeo.wellbore.model.util.comparators.DecendingDepthIntervalComparator;

import java.util.Comparator;

/**
 * This class implements a sorting strategy for DepthIntervalAdapter items
 * in a DepthIntervalAdapterOrderedSet.
 *
 * The sorting strategy specified by this class will sort all a DepthIntervalAdapter items
 * in descending order based on depth.
 */
public class DecendingDepthIntervalAdapterSetSortingStrategy extends DepthIntervalAdapterOrderedSetSortingStrategy 
{
    /**
     * Create a comparator to use for determining if a depth interval item should sort before
     * another depth interval item.
     */
    private static Comparator<DepthIntervalAdapter> _my_comparator = new DecendingDepthIntervalComparator();


    /**
     * Uses the same strict rule: only a negative comparison means "before". An item equal in depth
     * to an existing one is inserted after it.
     */
    @Override
    protected boolean first_adapter_before_second( DepthIntervalAdapter adapter1, DepthIntervalAdapter adapter2 ) throws Exception
    {
        boolean first_before_second = false;
        int comp_result = _my_comparator.compare( adapter1, adapter2 );
        if( comp_result < 0 ) {
            first_before_second = true;
        }
        
        return first_before_second;
    }
}
