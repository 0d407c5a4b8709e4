package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;

/**
 * A class defining the contract for a Subsurface object that exists within a
 * depth interval in a borehole.
 */

public abstract class WellboreDepthIntervalObject
   extends SubsurfaceDepthIntervalObject
   implements Cloneable{

   // Construction and Initialization.

   protected WellboreDepthIntervalObject(){};

   public WellboreDepthIntervalObject(DepthInterval interval) {

      super(interval);

   }

   // Cloneable Implmentation.

   public Object clone() {

     WellboreDepthIntervalObject clone;

     // This class implements Cloneable, so a CloneNotSupportedException here is unexpected. It is
     // rethrown as an Error, which lets clone() be public without a checked throws clause.
     try {

       clone = (WellboreDepthIntervalObject)super.clone();

       return clone;
     }
     catch (CloneNotSupportedException cnse) {
       throw new Error ("Unexpected CloneNotSupportedException:  \"" + cnse.getMessage () + "\"", cnse);
     }

   }

}
