package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jgeo.jwellschematic.subsurface.operator.SimpleSubsurfaceObjectOperatorProperties;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;

/**
 * Interface which separates the business of calculating the diameter and depth interval of a <code>Perforation</code>
 * from the code that renders the Jgeo<sup>TM</sup> geometry for the perforation shape.
 */
public interface PerforationDiameterStrategy
{
    /**
     * Sets the diameter and depth interval of a Jgeo<sup>TM</sup> perforation shape.
     *
     * @param perf the perforation
     * @param operator_props the operator properties
     * @param current_obj_dia_measurement the current outer and inner diameter measurements of the <code>perf</code>.
     * @param max_od max OD
     * @throws SubsurfaceObjectVisitorException thrown if any problems are involved with setting the bounds of the shape.
     */
    public void setPerforationDiameter(Perforation perf,
                                       SimpleSubsurfaceObjectOperatorProperties operator_props,
                                       DiameterMeasurement current_obj_dia_measurement,
                                       double max_od)
            throws SubsurfaceObjectVisitorException;
}
