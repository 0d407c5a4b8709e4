/*
 * Builds a perforation rectangle exactly as wide as the inner diameter of the current measurement
 * and stores it in the shared operator properties. The rectangle's left edge is the existing
 * diameter offset plus half the wall thickness. The offset is captured before setObject and
 * written back afterwards, so after the call the properties hold the same offset as before.
 */
package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.SimpleSubsurfaceObjectOperatorProperties;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;

/**
 * Class that calculates and sets the geometry for a perforation based on the
 * inner diameter of the wellbore.
 */
public class SimplePerforationDiameterStrategy implements PerforationDiameterStrategy
{
    public void setPerforationDiameter(Perforation perf,
                                       SimpleSubsurfaceObjectOperatorProperties operator_props,
                                       DiameterMeasurement current_obj_dia_measurement,
                                       double max_od)
            throws SubsurfaceObjectVisitorException
    {
        final double dia_offset = operator_props.getDiameterOffset();
        // This runs before the geometry is computed, because the diameters and depth interval
        // below are read back from operator_props.
        operator_props.setObject(perf, current_obj_dia_measurement);

        final double geometry_thickness = operator_props.getDiameterMeasurement().getOuterDiameter().getValue() -
                                          operator_props.getDiameterMeasurement().getInnerDiameter().getValue();
        // Example: OD 5, ID 4 and offset 1 give a thickness of 1 and x from 1.5 to 5.5, which is
        // the inner diameter's width of 4.
        final double shape_x_start = dia_offset + geometry_thickness / 2d;
        final double shape_y_start = operator_props.getDepthInterval().getDepthIntervalStart();
        final double shape_x_end = operator_props.getDiameterMeasurement().getInnerDiameter().getValue() + shape_x_start;
        final double shape_y_end = operator_props.getDepthInterval().getDepthIntervalEnd();
        cgRect wb_shape_bounds = new cgRect(shape_x_start, shape_y_start, shape_x_end, shape_y_end);
        operator_props.setWellboreDepthIntervalShapeBounds(wb_shape_bounds);

        // Restores the offset captured before setObject, whatever that call did to it.
        operator_props.setDiameterOffset(dia_offset);
    }
}
