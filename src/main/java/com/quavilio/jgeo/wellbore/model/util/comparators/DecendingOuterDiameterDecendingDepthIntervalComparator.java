package com.quavilio.jgeo.wellbore.model.util.comparators;

import com.quavilio.jgeo.wellbore.model.util.DepthIntervalOuterDiameterAdapter;

/**
 *
 * This comparator orders by descending outer diameter, then by depth interval.
 */
public class DecendingOuterDiameterDecendingDepthIntervalComparator
    extends AbstractDepthIntervalOuterDiameterComparator
{

    /**
     * One shared instance is enough because that comparator holds no state.
     */
    private static DecendingDepthIntervalComparator _depth_intv_comparator =
            new DecendingDepthIntervalComparator();

    public DecendingOuterDiameterDecendingDepthIntervalComparator() {};

    //
    // Compare by outer diameter first, then by depth interval
    //
    protected int compareAdapters(DepthIntervalOuterDiameterAdapter adapter1,
                                  DepthIntervalOuterDiameterAdapter adapter2)
    {
        int comp_value = ComparatorConstants.CompValueNotSet;

        // Diameters are compared exactly as doubles, so only identical values fall through to the
        // depth check.
        if ( adapter1.getOuterDiameterValue() != adapter2.getOuterDiameterValue() )
        {
            //
            // The larger OD has the higher priority
            //
            if ( adapter1.getOuterDiameterValue() > adapter2.getOuterDiameterValue() )
                comp_value = ComparatorConstants.FirstObjLtSecond;
            else
                comp_value = ComparatorConstants.FirstObjGtSecond;
        }
        else
        {
            //
            // We are at the group that all have the same OD. Need to make extra check
            // on depth start and interval.
            //
            comp_value = _depth_intv_comparator.compare(adapter1, adapter2);
        }

        return comp_value;
    }
}
