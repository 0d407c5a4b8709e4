package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.SimpleSubsurfaceObjectOperatorProperties;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

/**
 * Utility class for calculating the geometry of a depth interval object based on the inner diameter of
 * the wellbore and the max outer diameter in the depth interval.
 */
public class MaxOdDepthIntervalSetBoundsUtil
{

    /**
     * Gets the bounds of the max outer diameter depth interval shape that is returned as an instance of
     * <code>MaxOdDepthIntervalSetBoundsUtilResults</code>, and takes the following parameters:
     *
     * @param operatorProps      the properties used to calculate the diameter and depth interval of a <code>SubsurfaceObject</code>
     * @param currentObjDiaMeasurement the current <code>DiameterMeasurement</code>
     * @param maxOd the max outer diameter of the depth interval
     * @return an instance of type <code>MaxOdDepthIntervalSetBoundsUtilResults</code>
     */
    static MaxOdDepthIntervalSetBoundsUtilResults getMaxOdIntervalBounds(
                                                    SimpleSubsurfaceObjectOperatorProperties operatorProps, 
                                                    DiameterMeasurement currentObjDiaMeasurement,
                                                    double maxOd) throws SubsurfaceObjectVisitorException
    {
        // Checked only when assertions are enabled; otherwise a null operatorProps fails on first
        // use.
        assert operatorProps != null;
        assert currentObjDiaMeasurement != null;

        final double dia_offset = operatorProps.getDiameterOffset();

        // Creates the initial bounds of the object shape.
        cgRect rtn_bounds = getInitialBounds(operatorProps, dia_offset);

        // Attempts to create a max bounds object in case that it is required.
        MaxOdDepthIntervalSetBoundsUtilResults rtn_results = null;
        final double max_od_at_depth = operatorProps.getMaxOuterDiameterForThisDepthInterval();

        // The initial bounds are exactly inner-diameter wide. They are widened only when something
        // at this depth is wider than that; equal widths keep the initial bounds.
        if(max_od_at_depth > rtn_bounds.getWidth()) // If the max outer diameter is larger than the calculated bounds width, new bounds are required.
        {

            // Replaces the initial bounds with bounds spanning the max outer diameter at this depth.
            rtn_results = adjustBounds(rtn_bounds, max_od_at_depth, maxOd);
        }
        else // Else just returns the initial bounds and the current offset.
        {
            rtn_results = new MaxOdDepthIntervalSetBoundsUtilResults(rtn_bounds, dia_offset);
        }

        return rtn_results;
    }

    /**
     * Gets the default bounds (same length as the bounds of the depth interval) of the object.
     *
     * @param opProps the properties used to calculate the diameter and depth interval of a <code>SubsurfaceObject</code>
     * @param offset the horizontal offset
     * @return a new <code>cgRect</code> object that is used to draw the object
     */
    private static cgRect getInitialBounds(SimpleSubsurfaceObjectOperatorProperties opProps, double offset)
    {
        // Half this difference is one wall, so the shape starts just inside the wall: offset 2, OD
        // 9 and ID 7 give x from 3 to 10.
        final double geometry_thickness = opProps.getDiameterMeasurement().getOuterDiameter().getValue() -
                                          opProps.getDiameterMeasurement().getInnerDiameter().getValue();
        final double x_start = offset + geometry_thickness / 2d;
        final double y_start = opProps.getDepthInterval().getDepthIntervalStart();
        final double x_end = opProps.getDiameterMeasurement().getInnerDiameter().getValue() + x_start;
        final double y_end = opProps.getDepthInterval().getDepthIntervalEnd();
        final cgRect rtn_bounds = new cgRect(x_start, y_start, x_end, y_end);

        return rtn_bounds;
    }

    /**
     * The incoming offset is dropped: the widened shape is centred in the model-wide max OD. A
     * model width of 20 and 12 at this depth give x from 4 to 16 and a new offset of 4.
     */
    private static MaxOdDepthIntervalSetBoundsUtilResults adjustBounds(cgRect initialBounds, double maxOdAtDepth, double maxModelOd)
                                                                                          throws SubsurfaceObjectVisitorException
    {
        MaxOdDepthIntervalSetBoundsUtilResults results = null;

        // Creates x_start and end points for new perforation rectangle.
        final double new_x_start = (maxModelOd - maxOdAtDepth) / 2;
        final double new_x_end = new_x_start + maxOdAtDepth;

        // Creates y_start and end points for new perforation rectangle.
        final double new_y_start = initialBounds.getBottom();
        // Keeps the height of the initial bounds, anchored at its bottom edge.
        final double new_y_end = new_y_start + initialBounds.getHeight();
        final cgRect new_perf_bounds = new cgRect(new_x_start, new_y_start, new_x_end, new_y_end);

        results = new MaxOdDepthIntervalSetBoundsUtilResults(new_perf_bounds, new_x_start);

        return results;
    }
}
