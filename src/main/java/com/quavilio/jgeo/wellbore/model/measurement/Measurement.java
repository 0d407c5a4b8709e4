/*
 * Contract for a named measurement that has units and an equality check taking another
 * Measurement.
 */
package com.quavilio.jgeo.wellbore.model.measurement;

import com.quavilio.util.units.Units;

public interface Measurement {

    // Getters

    public Units getUnits();

    public String getName();

    // Equals

    public boolean equals(Measurement comp_measurement);

}
