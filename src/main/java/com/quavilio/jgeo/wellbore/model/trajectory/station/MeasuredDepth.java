/*
 * A depth measurement with units whose reported name is always the fixed string MeasuredDepth.
 */
package com.quavilio.jgeo.wellbore.model.trajectory.station;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthMeasurement;
import com.quavilio.util.units.Units;

public class MeasuredDepth extends DepthMeasurement {
    
     private static final String _NAME = "MeasuredDepth";

     public MeasuredDepth(double value, Units units) {
          super(value, units);
     }

  /**
   * Final, so subclasses cannot change the reported name.
   */
  public final String getName() {
    return _NAME;
  }
  
}
