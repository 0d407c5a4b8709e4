/*
 * Places a perforation shape that can widen to the largest outer diameter in its depth interval.
 * The rectangle math is done by MaxOdDepthIntervalSetBoundsUtil, and the chosen bounds and
 * horizontal offset are written back into the shared operator properties.
 */
package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jgeo.jwellschematic.subsurface.operator.SimpleSubsurfaceObjectOperatorProperties;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;

/**
 * Class that calculates and sets the geometry for a perforation based
 * on the inner diameter of the wellbore and the max outer
 * diameter in the depth interval.
 */
public class MaxDepthIntervalOdPerforationDiameterStrategy implements PerforationDiameterStrategy
{
    public void setPerforationDiameter(Perforation perf,
                                       SimpleSubsurfaceObjectOperatorProperties operator_props,
                                       DiameterMeasurement current_obj_dia_measurement,
                                       double max_od)
            throws SubsurfaceObjectVisitorException
    {
        final double dia_offset = operator_props.getDiameterOffset();
        // This must run before the bounds call, because the helper reads the diameter measurement,
        // the depth interval and this depth's max OD back out of operator_props.
        operator_props.setObject(perf, current_obj_dia_measurement);

        MaxOdDepthIntervalSetBoundsUtilResults bounds_results = MaxOdDepthIntervalSetBoundsUtil.getMaxOdIntervalBounds(operator_props,
                                                                                                                      current_obj_dia_measurement,
                                                                                                                      max_od);
        // If the shape was widened, the offset becomes (max_od minus this depth's max OD) / 2.
        // Otherwise it is the offset the properties held.
        operator_props.setDiameterOffset(bounds_results.getOffset());
        operator_props.setWellboreDepthIntervalShapeBounds(bounds_results.getBounds());
    }
}
