package com.quavilio.jgeo.wellbore.model.util.comparators;

import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;

/**
 * This class gives higher priority to the wellbore component priority with deeper
 * start depth and/or larger interval.
 *
 */

public class DecendingDepthIntervalComparator extends AbstractDepthIntervalComparator
{
    /**
     * Holds no fields, so one instance can be shared.
     */
    public DecendingDepthIntervalComparator() {}

    /**
     * This method is called from the base class instance. Note that by the
     * time of this method invocation, two objects are not equal adapters.
     */
    protected int compareAdapters(DepthIntervalAdapter adapter1, double interval_length_1,
                                   DepthIntervalAdapter adapter2, double interval_length_2)
    {
        int comp_value = ComparatorConstants.CompValueNotSet;

        // A smaller start depth sorts first; for example start 1000 against 1200 returns -1.
        if ( adapter1.getDepthIntervalStart() < adapter2.getDepthIntervalStart() )
            comp_value = ComparatorConstants.FirstObjLtSecond;
        else if ( adapter1.getDepthIntervalStart() > adapter2.getDepthIntervalStart() )
            comp_value = ComparatorConstants.FirstObjGtSecond;
        else if ( adapter1.getDepthIntervalStart() == adapter2.getDepthIntervalStart() )
        {
            //
            // same top depth, then longer has higher or larger priority
            //
            if ( interval_length_1 < interval_length_2 )
                comp_value = ComparatorConstants.FirstObjLtSecond;
            else
                comp_value = ComparatorConstants.FirstObjGtSecond;
        }

        return comp_value;
    }
}
