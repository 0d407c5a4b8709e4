/*
 * Names a kind of depth interval by a short name and a long name.
 */
package com.quavilio.jgeo.wellbore.model.measurement.depth;

public interface DepthIntervalType {

    public String getName();

    public String getLongName();

}
