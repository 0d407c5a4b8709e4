/*
 * Shared return codes for the comparators; CompValueNotSet marks a result not yet assigned.
 */
package com.quavilio.jgeo.wellbore.model.util.comparators;

class ComparatorConstants
{
    /**
     * Comparator return values
     */
    final static int CompValueNotSet = 100;
    final static int FirstObjLtSecond = -1;
    final static int FirstObjEqSecond = 0;
    final static int FirstObjGtSecond = 1;
}
