package com.quavilio.jgeo.wellbore.model.util.comparators;

import com.quavilio.jgeo.wellbore.model.util.DepthIntervalOuterDiameterAdapter;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalOuterDiameterAdapterUtil;

import java.util.Comparator;
import java.util.logging.Logger;

/**
 * This abstract class is similar to AbstractDepthIntervalComparator. Here,
 * the outer diameters are validated before the derived class compares
 * the two adapters.
 *
 */
public abstract class AbstractDepthIntervalOuterDiameterComparator
        implements Comparator<DepthIntervalOuterDiameterAdapter>
{
    //
    // Compare the values of two given adapters.
    //
    public final int compare(DepthIntervalOuterDiameterAdapter adapter1, DepthIntervalOuterDiameterAdapter adapter2)
    {
        int comp_value = ComparatorConstants.CompValueNotSet;

        // As in the depth comparator, equal adapters return 0 before their diameters are checked.
        if ( DepthIntervalOuterDiameterAdapterUtil.equalAdapters(adapter1, adapter2) == true )
            comp_value = ComparatorConstants.FirstObjEqSecond;
        else
        {
            double od_1 = adapter1.getOuterDiameterValue();
            // Only the sign is checked, so a zero outer diameter is accepted.
            if ( od_1 < 0 )
            {
                String err_msg = "The given outer diameter for the first object is negative";
                Logger.global.severe(this.getClass().getName() + " : " + err_msg);
                throw new IllegalStateException(err_msg);
            }

            double od_2 = adapter2.getOuterDiameterValue();
            if ( od_2 < 0 )
            {
                String err_msg = "The given outer diameter for the second object is negative";
                Logger.global.severe(this.getClass().getName() + " : " + err_msg);
                throw new IllegalStateException(err_msg);
            }

            // The diameters are not passed on, so subclasses read them again from the adapters.
            comp_value = compareAdapters(adapter1, adapter2);
        }

        assert( comp_value != ComparatorConstants.CompValueNotSet );

        return comp_value;
    }

    //
    // Derived class must implement this method to provide the priority
    // comparison check.
    //
    abstract protected int compareAdapters(DepthIntervalOuterDiameterAdapter adapter1,
                                           DepthIntervalOuterDiameterAdapter adapter2);
}
