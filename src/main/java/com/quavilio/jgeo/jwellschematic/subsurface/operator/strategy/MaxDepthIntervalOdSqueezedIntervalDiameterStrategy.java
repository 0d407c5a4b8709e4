/*
 * Places a squeezed-interval shape that can widen to the largest outer diameter in its depth
 * interval. The rectangle math is done by MaxOdDepthIntervalSetBoundsUtil, and its bounds and
 * horizontal offset are stored in the shared operator properties.
 */
package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jgeo.jwellschematic.subsurface.operator.SimpleSubsurfaceObjectOperatorProperties;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;

/**
 * Class that calculates and sets the geometry for a squeezed interval based
 * on the inner diameter of the wellbore and the max outer diameter
 * in the depth interval.
 */
public class MaxDepthIntervalOdSqueezedIntervalDiameterStrategy implements SqueezedIntervalDiameterStrategy
{
    public void setSqueezedIntervalDiameter(SqueezedInterval squeeze,
                                            SimpleSubsurfaceObjectOperatorProperties operator_props,
                                            DiameterMeasurement current_obj_dia_measurement,
                                            double max_od)
            throws SubsurfaceObjectVisitorException
    {
        final double dia_offset = operator_props.getDiameterOffset();
        // This call must come first, since the helper reads the measurement, the depth interval
        // and the depth's max OD from operator_props.
        operator_props.setObject(squeeze, current_obj_dia_measurement);

        final MaxOdDepthIntervalSetBoundsUtilResults bounds_results = MaxOdDepthIntervalSetBoundsUtil.getMaxOdIntervalBounds(operator_props,
                                                                                                                             current_obj_dia_measurement,
                                                                                                                             max_od);
        // Example: with max_od 9 and a max OD of 7 at this depth, widening gives an offset of 1
        // and a shape from x 1 to 8. Otherwise the original offset is kept.
        operator_props.setDiameterOffset(bounds_results.getOffset());
        operator_props.setWellboreDepthIntervalShapeBounds(bounds_results.getBounds());
    }
}
