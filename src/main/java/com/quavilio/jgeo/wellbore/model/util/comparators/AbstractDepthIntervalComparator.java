package com.quavilio.jgeo.wellbore.model.util.comparators;

import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapterUtil;

import java.util.Comparator;
import java.util.logging.Logger;

/**
 * This class is intended to provide derived classes ( priority comparators )
 * with the initial check on depth values of two depth interval adapters.
 *
 * If the two objects are equal adapters, then they are same and the priority
 * will be Equal or ZERO. Otherwise both interval lengths are validated and
 * the derived class decides the order.
 *
 */
public abstract class AbstractDepthIntervalComparator implements Comparator<DepthIntervalAdapter>
{
    /**
     * Compares two adapter instances based on depth values. If two objects are
     * equal adapters then the comp_value = 0 (the same, Equal), otherwise the
     * derived class decides by implementing compareAdapters.
     *
     * An IllegalStateException is thrown if either depth interval has a
     * negative length.
     */
    public final int compare(DepthIntervalAdapter adapter1, DepthIntervalAdapter adapter2)
    {
        // 100 is outside the -1..1 range of real results, so the assert below can tell a path that
        // never set a result. The assert only runs when assertions are enabled.
        int comp_value = ComparatorConstants.CompValueNotSet;

        // Equality is checked before any length check, so two equal adapters return 0 even if
        // their intervals have negative length.
        if ( DepthIntervalAdapterUtil.equalAdapters(adapter1, adapter2) == true )
            comp_value = ComparatorConstants.FirstObjEqSecond;
        else
        {
            // Length is end minus start; for example start 1200 and end 1500 give 300. A zero
            // length passes the check.
            double interval_length_1 = adapter1.getDepthIntervalEnd() - adapter1.getDepthIntervalStart();
            if ( interval_length_1 < 0 )
            {
                String err_msg = "The given depth interval for the first object has a negative length";
                Logger.global.severe(this.getClass().getName() + " : " + err_msg);
                throw new IllegalStateException(err_msg);
            }

            double interval_length_2 = adapter2.getDepthIntervalEnd() - adapter2.getDepthIntervalStart();
            if ( interval_length_2 < 0 )
            {
                String err_msg = "The given depth interval for the second object has a negative length";
                Logger.global.severe(this.getClass().getName() + " : " + err_msg);
                throw new IllegalStateException(err_msg);
            }

            // Subclasses are only called for unequal adapters and receive lengths already known to
            // be non-negative.
            comp_value = compareAdapters(adapter1, interval_length_1, adapter2, interval_length_2);
        }

        assert( comp_value != ComparatorConstants.CompValueNotSet );

        return comp_value;
    }

    /**
     * Gets both lengths precomputed so subclasses need not recompute or recheck them.
     */
    protected abstract int compareAdapters(DepthIntervalAdapter adapter1, double interval_length_1,
                                            DepthIntervalAdapter adapter2, double interval_length_2);
}
