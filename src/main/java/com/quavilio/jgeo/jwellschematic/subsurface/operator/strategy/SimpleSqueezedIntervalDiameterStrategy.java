/*
 * Builds a squeezed-interval rectangle wider than the outer diameter of the current measurement
 * and stores it in the shared operator properties. The diameter offset is read before setObject
 * and restored at the end, so the call leaves it unchanged.
 */
package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.SimpleSubsurfaceObjectOperatorProperties;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;

/**
 * Class that calculates and sets the geometry for a squeezed interval based on the
 * diameters of the containing geometry.
 */
public class SimpleSqueezedIntervalDiameterStrategy implements SqueezedIntervalDiameterStrategy
{
    public void setSqueezedIntervalDiameter(SqueezedInterval squeeze,
                                            SimpleSubsurfaceObjectOperatorProperties operator_props,
                                            DiameterMeasurement current_obj_dia_measurement,
                                            double max_od)
            throws SubsurfaceObjectVisitorException
    {
        final double dia_offset = operator_props.getDiameterOffset();
        // This must precede the geometry below, which reads the diameters and depth interval back
        // from operator_props.
        operator_props.setObject(squeeze, current_obj_dia_measurement);

        final double geometry_thickness = operator_props.getDiameterMeasurement().getOuterDiameter().getValue() -
                                          operator_props.getDiameterMeasurement().getInnerDiameter().getValue();
        // Unlike the perforation, this shape starts half the wall thickness to the left of the
        // offset. It ends one OD plus a full thickness further right.
        final double shape_x_start = dia_offset - geometry_thickness / 2d;
        final double shape_y_start = operator_props.getDepthInterval().getDepthIntervalStart();
        // Example: OD 5, ID 4 and offset 1 give x from 0.5 to 6.5. The width of 6 is the OD plus
        // the thickness.
        final double shape_x_end = operator_props.getDiameterMeasurement().getOuterDiameter().getValue() + shape_x_start + geometry_thickness;
        final double shape_y_end = operator_props.getDepthInterval().getDepthIntervalEnd();
        cgRect wb_shape_bounds = new cgRect(shape_x_start, shape_y_start, shape_x_end, shape_y_end);
        operator_props.setWellboreDepthIntervalShapeBounds(wb_shape_bounds);

        // Puts back the offset captured before setObject, so later readers see the caller's value.
        operator_props.setDiameterOffset(dia_offset);
    }
}
