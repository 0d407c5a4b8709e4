package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jgeo.jwellschematic.subsurface.operator.SimpleSubsurfaceObjectOperatorProperties;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;

/**
 * Interface which separates the business of calculating the diameter and depth interval of a
 * <code>SqueezedInterval</code> from the code that renders the Jgeo<sup>TM</sup> geometry for the
 * squeezed interval shape.
 */
public interface SqueezedIntervalDiameterStrategy
{
    /**
     * Sets the diameter and depth interval of a Jgeo<sup>TM</sup> SqueezedInterval shape.
     *
     * @param squeeze the SqueezedInterval
     * @param operator_props the operator properties
     * @param current_obj_dia_measurement the current outer and inner diameter measurements of the <code>SqueezedInterval</code>.
     * @param max_od max OD
     * @throws SubsurfaceObjectVisitorException thrown if any problems are involved with setting the bounds of the shape.
     */
    public void setSqueezedIntervalDiameter(SqueezedInterval squeeze,
                                            SimpleSubsurfaceObjectOperatorProperties operator_props,
                                            DiameterMeasurement current_obj_dia_measurement,
                                            double max_od)
            throws SubsurfaceObjectVisitorException;
}
